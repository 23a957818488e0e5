/*
 * TextView that shrinks its font by 1sp on each draw where the text wraps onto more than one line.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoShrinkText extends AppCompatTextView {
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getLineCount() > 1) {
            float sizePx = getTextSize();
            float density = getResources().getDisplayMetrics().scaledDensity;
            // Converts pixels to sp with scaledDensity because setTextSize(float) takes sp. At
            // 20sp on two lines it sets 19sp, and the resulting relayout redraws and repeats the
            // check.
            float sizeSp = sizePx / density;
            // Stops at 12sp, AppCompat's own autosize minimum, where the text may still wrap.
            if (sizeSp - 1 >= 12) {
                setTextSize(sizeSp - 1);
            }
        }
    }

    public AutoShrinkText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoShrinkText(Context context) {
        super(context);
    }
}
