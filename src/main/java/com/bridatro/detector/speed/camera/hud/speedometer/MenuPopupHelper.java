/*
 * Shows a menu as a list and opens submenus in dialogs. initialize binds the menu model and
 * refreshes the list adapter, and a click on a list item runs the matching item through the menu
 * with this helper as presenter. canHandle builds a dialog for a submenu using a fresh nested
 * helper. Menu closes and submenu openings are passed to the callback when one is set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupHelper implements InterstitialManager, AdapterView.OnItemClickListener {
    public MenuModel menu;
    public MenuListAdapter adapter;
    public ListenerCallback callback;
    public Context context;
    public LayoutInflater inflater;
    public ExpandedMenuView menuView;

    @Override
    public final boolean canHandle(SubMenuModel subMenu) {
        // A submenu with no visible items is declined and no dialog is created; an accepted one
        // always returns true.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogController dialogController = new MenuDialogController();
        dialogController.menu = subMenu;
        DialogBuilder builder = new DialogBuilder(subMenu.context);
        DialogParams params = (DialogParams) builder.params;
        // The nested helper and the dialog controller point at each other: the controller holds
        // the helper as presenter and receives its callbacks.
        MenuPopupHelper presenter = new MenuPopupHelper(params.context);
        dialogController.presenter = presenter;
        presenter.callback = dialogController;
        subMenu.addPresenter(presenter, subMenu.context);
        MenuPopupHelper dialogPresenter = dialogController.presenter;
        MenuListAdapter listAdapter = dialogPresenter.adapter;
        // The adapter is created lazily and kept on the nested helper, so a later reset or
        // initialize on that helper refreshes it.
        if (listAdapter == null) {
            listAdapter = new MenuListAdapter(dialogPresenter);
            dialogPresenter.adapter = listAdapter;
        }
        params.adapter = listAdapter;
        params.onClickListener = dialogController;
        View view = subMenu.headerView;
        // A custom header view takes precedence; the submenu's icon and title are used only when
        // there is none.
        if (view != null) {
            params.customTitleView = view;
        } else {
            params.icon = subMenu.headerIcon;
            params.title = subMenu.headerTitle;
        }
        params.keyListener = dialogController;
        (dialogController.dialog = builder.create()).setOnDismissListener(dialogController);
        // The window type and flags are changed after create but before show, so they are in place
        // when the dialog window first appears.
        WindowManager.LayoutParams attributes = dialogController.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        dialogController.dialog.show();
        // This helper's own callback, not the nested helper's, is told that the submenu opened.
        ListenerCallback adsProvider = this.callback;
        if (adsProvider != null) {
            adsProvider.onOpenSubMenu(subMenu);
        }
        return true;
    }

    public MenuPopupHelper(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final void initialize(Context context, MenuModel menuBuilder) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menuBuilder;
        MenuListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void configure(MenuModel rootMenu, boolean toggleVisibility) {
        ListenerCallback callback = this.callback;
        // Closing is only reported to the callback; the menu itself is not touched here.
        if (callback != null) {
            callback.onCloseMenu(rootMenu, toggleVisibility);
        }
    }

    @Override
    public final boolean shouldShow(MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean shouldHide(MenuItemModel item) {
        return false;
    }

    @Override
    public final void reset() {
        MenuListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setListener(ListenerCallback adViewCallback) {
        throw null;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Requires initialize to have set menu and an adapter to exist. The clicked position maps
        // to the adapter's item, which is performed with flag 0.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }
}
