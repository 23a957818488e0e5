/*
 * Fragment base that inflates the layout given by getLayoutId, binds ButterKnife views, pads an
 * action bar under a translucent status bar, and passes permission results to a PermissionUtils
 * helper. onViewCreated creates that helper before it calls the onReady hook, so subclasses may
 * use it from onReady on, and both permission callbacks depend on it already being set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.PermissionUtils;

abstract public class BaseFragment extends Fragment {
    public abstract int getLayoutId();
    public void onReady() {
    }

    public PermissionUtils permissionUtils;
    private Unbinder unbinder;
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 200, repeats a permission request that PermissionUtils still marks as in
        // progress, with its saved permissions and listener.
        if (requestCode == 200) {
            if (permissionUtils.requesting) {
                permissionUtils.requestPermissions(permissionUtils.permissions, permissionUtils.resultListener);
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle instanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(this.getLayoutId(), container, false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionUtils.onRequestPermissionsResult(requestCode, permissions);
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        getChildFragmentManager();
        // Push the action bar below the status bar
        if (((BaseActivity) getActivity()).isTranslucentStatus()) {
            View toolBarView = view.findViewById(R.id.actionbar);
            if (toolBarView != null) {
                // Reads the platform status_bar_height dimension and uses it as top padding for a
                // view with id actionbar, if the layout has one.
                final int statusBarId = getActivity().getResources()
                        .getIdentifier("status_bar_height", "dimen", "android");
                toolBarView.setPadding(0, getActivity().getResources().getDimensionPixelOffset(statusBarId), 0, 0);
            }
        }
        permissionUtils = new PermissionUtils(getActivity());
        this.onReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onViewCreated; the null check covers a view
        // destroyed before binding happened.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
