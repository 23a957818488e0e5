/*
 * Shows a picker for the warning percentage and passes the picked string to a listener when OK is
 * pressed. The picker's select callback stores each choice in selectedValue, and the OK button
 * dismisses the dialog and then hands that value to the listener.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.PickerScrollView;

public class WarningPercentageDialog extends Dialog {
    public final PickerScrollView picker;
    public OnClickButtonListener listener;
    /**
     * Stays null until the picker reports a choice, so pressing OK without scrolling passes null
     * to the listener.
     */
    public String selectedValue;

    public WarningPercentageDialog(Context context) {
        super(context, R.style.WarningPercentageDialogTheme);
        setContentView(R.layout.dialog_warning_percentage);
        picker = findViewById(R.id.picker_scrollView);
        // Sets the picker text to white.
        picker.setTextColor(Color.parseColor("#FFFFFF"));
        picker.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(String content) {
                selectedValue = content;
            }
        });
        TextView distanceContent = findViewById(R.id.tv_warning_distance_dialog_content);
        TextView title = findViewById(R.id.tv_warning_percentage_dialog_title);
        // Shows the extra content line, which is part of the shared layout, and sets the title to
        // the warning percentage text.
        distanceContent.setVisibility(View.VISIBLE);
        title.setText(R.string.warning_percentage);
        Button btnOK = findViewById(R.id.btn_warning_percentage_dialog_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is called, and the listener is
                // skipped when none is set.
                dismiss();
                if (listener != null) {
                    listener.onButtonClick(selectedValue);
                }
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public interface OnClickButtonListener {
        void onButtonClick(String warningPercentage);
    }
}
