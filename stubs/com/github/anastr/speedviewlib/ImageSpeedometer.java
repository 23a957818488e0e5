// Stand-in for speedviewlib's ImageSpeedometer (library not served): a gauge view.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ImageSpeedometer extends View {
    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
