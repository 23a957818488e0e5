package com.bridatro.detector.speed.camera.hud.speedometer;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;

/**
 * Offers a user without a subscription a free trial of the floating speed window: it shows the
 * trials left, and its button closes it and starts one through TaggedDelegate.startFreeTrial (or,
 * without the location permission, shows its hint).
 */
public class TrialDialog extends Dialog {
    /** "free trial time" counts down from this. */
    public static final int FREE_TRIALS = 3;

    public final NewMainActivity activity;

    public TrialDialog(NewMainActivity activity, int trialsLeft) {
        super(activity, R.style.WarningPercentageDialogTheme);
        this.activity = activity;
        setContentView(R.layout.dialog_free_trial);
        ((TextView) findViewById(R.id.tv_trials_left)).setText(activity.getString(R.string.free_trials_left, trialsLeft));
        // A kind no other handler uses: its target is the callback, as startFreeTrial reads it.
        TaggedDelegate handler = new TaggedDelegate(new TrialPromptCallback(this, trialsLeft), 26);
        findViewById(R.id.btn_start_trial).setOnClickListener(v -> {
            dismiss();
            // Without the location permission the window would show no speed: no trial is used.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                handler.showLocationPermissionHint();
            } else {
                handler.startFreeTrial();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
    }
}
