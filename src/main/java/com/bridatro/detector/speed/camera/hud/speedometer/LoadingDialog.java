/*
 * Dialog whose show behaviour depends on which constructor built it. The activity constructor sets
 * mode 0, loads the loading layout centred and not cancellable by outside taps, and show displays
 * it at once. The context constructor sets mode 1. In that mode, show displays the dialog only if
 * a rating prompt is allowed, the user has not rated, it has been shown at most once before, and
 * two hours have passed since the last showing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

public class LoadingDialog extends Dialog {
    public final int showMode;

    public LoadingDialog(BaseActivity baseActivity) {
        super(baseActivity, R.style.Loading);
        this.showMode = 0;
        setContentView(R.layout.dialog_loading_layout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is the Gravity value that centres the window both horizontally and vertically.
        attributes.gravity = 17;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        switch (this.showMode) {
            case 1:
                if (getContext() == null || !AppUtils.shouldShowRate(getContext())) {
                    return;
                }
                Context context = getContext();
                if (!PrefsWriter.getBoolean(context, "has_rated", false) && PrefsWriter.getInt(context, 0, "rate show count") <= 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // With no stored time the elapsed value equals the whole current time, so the
                    // first check always passes the 7,200,000 ms (two hour) limit.
                    long elapsed = currentTimeMillis - (!sharedPreferences.contains("rate show time") ? 0L : sharedPreferences.getLong("rate show time", 0L));
                    if (elapsed >= 7200000L) {
                        // The count and time are saved before showing, so a show that throws still
                        // counts as an attempt.
                        int showCount = PrefsWriter.getInt(getContext(), 0, "rate show count");
                        PrefsWriter.putInt(getContext(), showCount + 1, "rate show count");
                        Context editorContext = getContext();
                        long now = System.currentTimeMillis();
                        SharedPreferences.Editor editor = PrefsWriter.getEditor(editorContext);
                        editor.putLong("rate show time", now);
                        editor.commit();
                        if (getContext() != null) {
                            try {
                                super.show();
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.show();
                return;
        }
    }

    public LoadingDialog(Context context) {
        super(context);
        this.showMode = 1;
    }
}
