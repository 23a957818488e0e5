package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Rating prompt that back and outside touches cannot close; both buttons store has_rated as true.
 */
public class RateDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    protected RateDialog() {
        super(null);
    }

    /**
     * Left empty so the back key does nothing while the dialog shows.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(LayoutInflater.from(null).inflate(R.layout.dialog_rating, null));
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setLayout(-2, -2);
        // Dims what lies behind the dialog to 60%.
        attributes.dimAmount = 0.6f;
        setCanceledOnTouchOutside(false);
        attributes.gravity = 17;
        window.setAttributes(attributes);
        findViewById(R.id.tv_rate_dialog_five_stars_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsHelper.putBoolean(null, "has_rated", true);
                throw null;
            }
        });
        findViewById(R.id.tv_rate_dialog_refuse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsHelper.putBoolean(null, "has_rated", true);
                throw null;
            }
        });
    }
}
