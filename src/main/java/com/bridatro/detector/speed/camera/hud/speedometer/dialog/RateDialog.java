/*
 * Builds its view in onCreate: a content-sized, centered window dimming what is behind it at 0.6,
 * with a five-star button that opens the store listing for the running package and a refuse button
 * that only closes.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bridatro.detector.speed.camera.hud.speedometer.LoadingDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Rating prompt that back and outside touches cannot close; both buttons store has_rated as true.
 * It shows only when LoadingDialog's rate gating lets it.
 */
public class RateDialog extends LoadingDialog {
    public static final int DEFAULT_VALUE = 0;

    public RateDialog(Context context) {
        super(context);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_rating, null));
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // setLayout changes the same attributes object fetched above, so the later setAttributes
        // keeps the wrap-content size.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        attributes.dimAmount = 0.6f;
        setCanceledOnTouchOutside(false);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        findViewById(R.id.tv_rate_dialog_five_stars_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the store page opens, so it is saved whichever URI
                // ends up handling the request.
                PrefsWriter.putBoolean(getContext(), "has_rated", true);
                openStorePage();
                dismiss();
            }
        });
        findViewById(R.id.tv_rate_dialog_refuse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsWriter.putBoolean(getContext(), "has_rated", true);
                dismiss();
            }
        });
    }

    /** The app's page in the store app, else in the browser. */
    private void openStorePage() {
        String id = getContext().getPackageName();
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
