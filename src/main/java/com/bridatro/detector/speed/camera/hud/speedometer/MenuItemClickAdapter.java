/*
 * Adapts menu-item clicks either by reflection or by delegation, chosen by kind.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class[] MENU_ITEM_PARAMS = {MenuItem.class};
    public final int kind;
    public Object holder;
    public Object listener;

    public MenuItemClickAdapter(MenuItemMapper mapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.holder = mapper;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                Object target = this.listener;
                Method method = (Method) this.holder;
                try {
                    // A boolean-returning method decides whether the click is consumed; any other
                    // method is treated as consuming it. Any exception from the call is reported
                    // and the click counts as not handled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(target, menuItem)).booleanValue();
                    }
                    method.invoke(target, menuItem);
                    return true;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return false;
                }
            default:
                // Kind 1 maps the item through the mapper before handing it to the wrapped
                // listener.
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemMapper) this.holder).map(menuItem));
        }
    }

    /**
     * Kind 0 leaves holder and listener null; they must be set to a Method and its target before a
     * click arrives.
     */
    public MenuItemClickAdapter() {
        this.kind = 0;
    }
}
