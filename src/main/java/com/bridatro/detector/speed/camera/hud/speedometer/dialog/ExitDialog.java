/*
 * Centered confirmation dialog with exit and cancel buttons; both close it, and only exit then
 * calls onExit on clickListener when one is set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public class ExitDialog extends Dialog {
    /**
     * Assigned by callers after construction; left null, the exit button only dismisses.
     */
    public OnClickButtonListener clickListener;

    public interface OnClickButtonListener {
        void onExit();
    }

    public ExitDialog(Context context) {
        super(context, R.style.WarningPercentageDialogTheme);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btn_exit_dialog_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so onExit runs after the dialog has been asked to
                // close.
                ExitDialog.this.dismiss();
                if (ExitDialog.this.clickListener != null) {
                    ExitDialog.this.clickListener.onExit();
                }
            }
        });
        findViewById(R.id.btn_exit_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitDialog.this.dismiss();
            }
        });
        Window window = getWindow();
        // Attributes changed after setContentView and written back with setAttributes to centre
        // the window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
