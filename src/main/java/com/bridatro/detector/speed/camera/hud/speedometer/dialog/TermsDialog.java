/*
 * Shows the terms and conditions in a centred dialog that only the OK button closes, with text
 * chosen by whether a trial is offered.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public class TermsDialog extends Dialog {

    public final boolean withTrial;

    public TermsDialog(Context context, boolean withTrial) {
        super(context);
        this.withTrial = withTrial;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms_and_conditions);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 77.8% of the screen width, truncated; for example, 1080 px gives 840.24,
        // which becomes 840.
        lp.width = Float.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels * 0.778f).intValue();
        getWindow().setAttributes(lp);
        TextView termsContent = findViewById(R.id.tv_terms_des);
        // The text is set after setContentView, because tv_terms_des exists only once the layout
        // is inflated.
        termsContent.setText(withTrial ? R.string.terms_and_conditions_with_trial : R.string.terms_and_conditions);
    }
}
