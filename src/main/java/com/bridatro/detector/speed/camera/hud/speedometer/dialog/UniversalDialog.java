/*
 * Builds a centred, 280 dp wide confirmation dialog with a message, a cancel button and a confirm
 * button whose text, colour and action come from the caller. The confirm button runs the caller's
 * Runnable, if there is one, before the dialog closes. When trackingEnabled is set, a tap on
 * cancel or confirm and the back key each log one analytics event.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.Analytics;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.DimenUtil;

public class UniversalDialog extends Dialog {
    /**
     * Callers turn this on to log clicks; trackingName becomes the prefix of the logged value.
     */
    public boolean trackingEnabled = false;
    public String trackingName = "back";

    public UniversalDialog(Context context, String message, String btnTxt, int btnTxtColor, Runnable finish) {
        super(context);
        View layout = getLayoutInflater().inflate(R.layout.dialog_universal, null);
        setContentView(layout);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Converts 280 dp to pixels, so the dialog has the same physical width on every screen
        // density.
        lp.width = DimenUtil.dpToPx(280f);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        ((TextView) layout.findViewById(R.id.tv_des)).setText(message);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public final Runnable action = null;

            @Override
            public final void onClick(View v) {
                Runnable runnable = this.action;
                if (runnable != null) {
                    runnable.run();
                }
                if (UniversalDialog.this.trackingEnabled) {
                    // With the default name the value logged is "back,cancel".
                    Analytics.logEvent("radar_detector_finish_dialog_click", UniversalDialog.this.trackingName + ",cancel");
                }
                UniversalDialog.this.dismiss();
            }
        });
        TextView tvFinish = layout.findViewById(R.id.tv_ensure);
        tvFinish.setText(btnTxt);
        tvFinish.setTextColor(btnTxtColor);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            // Captures the caller's Runnable; a null finish is allowed, and the click then only
            // logs and dismisses.
            public final Runnable action = finish;

            @Override
            public final void onClick(View v) {
                Runnable runnable = this.action;
                if (runnable != null) {
                    // The action runs before dismiss, so it still sees the dialog as showing.
                    runnable.run();
                }
                if (UniversalDialog.this.trackingEnabled) {
                    Analytics.logEvent("radar_detector_finish_dialog_click", UniversalDialog.this.trackingName + ",finish");
                }
                UniversalDialog.this.dismiss();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // The back key also closes the dialog, and it logs a ",close" value, for example
        // "back,close".
        super.onBackPressed();
        if (this.trackingEnabled) {
            Analytics.logEvent("radar_detector_finish_dialog_click", this.trackingName + ",close");
        }
    }
}
