// Stand-ins for the library pieces FloatingTouchListener's modes 0, 2 and 3 touch (a popup's touch interceptor, the ad SDK's click recording); the app itself uses mode 1.
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

/** A popup with the handler and the task that hides it. */
final class TooltipHolder {
    final PopupWindow popup;
    final Handler handler = new Handler(Looper.getMainLooper());
    final HideTask hideTask;

    TooltipHolder(PopupWindow popup) {
        this.popup = popup;
        this.hideTask = new HideTask(popup);
    }
}

final class HideTask implements Runnable {
    final PopupWindow popup;

    HideTask(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}

/** The ad SDK's settings: flag values by name, false unless set. */
final class AppSettings {
    static final AppSettings instance = new AppSettings();
    final FlagStore flagStore = new FlagStore();
}

final class FlagStore {
    final Map<String, Object> values = new HashMap<>();

    Object get(String flag) {
        return values.containsKey(flag) ? values.get(flag) : Boolean.FALSE;
    }
}

final class Flags {
    static final String recordTouchEvents = "record_touch_events";
}

/** The ad SDK's click handler: the last down event it recorded and whether a click came. */
final class ClickHandler {
    final TouchRecorder touchRecorder = new TouchRecorder();
    final ClickTracker clickTracker = new ClickTracker();
}

final class TouchRecorder {
    MotionEvent downEvent;
}

final class ClickTracker {
    boolean clicked;
}
