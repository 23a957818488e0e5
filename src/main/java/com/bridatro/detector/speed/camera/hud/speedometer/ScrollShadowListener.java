/*
 * On every scroll change, works out whether the dialog has a visible button and updates the
 * MDRootLayout flags for the scrolling container, then redraws the root. WebViews are measured
 * here from their scroll position and scaled content height, while other containers are passed to
 * root.b.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class ScrollShadowListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MDRootLayout root;
    public final ViewGroup container;
    public final boolean showTopShadow;

    public ScrollShadowListener(MDRootLayout root, ViewGroup container, boolean showTopShadow) {
        this.root = root;
        this.container = container;
        this.showTopShadow = showTopShadow;
    }

    @Override
    public void onScrollChanged() {
        boolean hasButton = false;
        // hasButton is true if any non-null entry in root.a is not GONE.
        for (MDButton button : root.a) {
            if (button != null && button.getVisibility() != View.GONE) {
                hasButton = true;
                break;
            }
        }
        if (container instanceof WebView) {
            final WebView wv = (WebView) container;
            // root.e is only touched when showTopShadow is set, so otherwise it keeps its earlier
            // value.
            if (showTopShadow) {
                root.e = root.c != null && root.c.getVisibility() != View.GONE &&
                        wv.getScrollY() + wv.getPaddingTop() > 0;
            }
            if (hasButton) {
                // sy is the lowest visible content pixel: scrollY 100 with height 500 and
                // paddingBottom 0 gives 600, and with content height 400 at scale 2 (800) root.f
                // becomes true.
                float sy = wv.getScrollY() + wv.getMeasuredHeight() - wv.getPaddingBottom();
                root.f = sy < wv.getContentHeight() * wv.getScale();
            } else root.f = false;
        } else {
            root.b(container, showTopShadow, hasButton);
        }
        root.invalidate();
    }
}
