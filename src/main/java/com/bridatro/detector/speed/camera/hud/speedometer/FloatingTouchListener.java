/*
 * A single touch listener whose behaviour is chosen by the mode given at construction, with target
 * cast to a different type in each mode. Mode 0 schedules or cancels a tooltip's hide task. Mode 1
 * drags a floating overlay view owned by the foreground service, clamps it to the screen, and
 * closes it when released over the delete target. Mode 2 passes events to a gesture detector only
 * while the touched view is checked. Any other mode may record the down event and then triggers a
 * click. Mode 1 needs ACTION_DOWN to run first, because it seeds the last touch position and the
 * float size that ACTION_MOVE reads.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.service.MyForegroundService;

import org.greenrobot.eventbus.EventBus;

public final class FloatingTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; target must be of the type that branch casts to, or onTouch
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public FloatingTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                TooltipHolder holder = (TooltipHolder) target;
                HideTask hideTask = holder.hideTask;
                Handler handler = holder.handler;
                PopupWindow popup = holder.popup;

                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                // A press is tested against the popup's width and height, using x and y relative
                // to the touched view. A press inside the showing popup posts the hide task for
                // 250 ms later. Releasing the finger removes it, so the task runs only if the
                // press is held at least 250 ms.
                if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
                    handler.postDelayed(hideTask, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(hideTask);
                }
                // Returning false leaves the event to other handlers.
                return false;
            case 1:
                final MyForegroundService service = (MyForegroundService) target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        service.deleteView.setVisibility(View.VISIBLE);
                        // Raw screen coordinates are stored so each MOVE can apply only the change
                        // since the previous event.
                        service.lastTouchX = event.getRawX();
                        service.lastTouchY = event.getRawY();
                        service.floatWidth = service.floatView.getWidth();
                        service.floatHeight = service.floatView.getHeight();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Example: x = 100, last raw X = 300 and new raw X = 340 give x = 140. The
                        // checks below then clamp x into 0..screenWidth - floatWidth, and y the
                        // same way.
                        service.layoutParams.x = (int) (service.layoutParams.x + (event.getRawX() - service.lastTouchX));
                        service.layoutParams.y = (int) (service.layoutParams.y + (event.getRawY() - service.lastTouchY));

                        if (service.layoutParams.x < 0) {
                            service.layoutParams.x = 0;
                        }
                        if (service.layoutParams.y < 0) {
                            service.layoutParams.y = 0;
                        }
                        if (service.layoutParams.x > service.screenWidth - service.floatWidth) {
                            service.layoutParams.x = service.screenWidth - service.floatWidth;
                        }
                        if (service.layoutParams.y > service.screenHeight - service.floatHeight) {
                            service.layoutParams.y = service.screenHeight - service.floatHeight;
                        }

                        service.windowManager.updateViewLayout(service.floatView, service.layoutParams);
                        // Saving the position after the layout update keeps the next change
                        // relative to this event, not to the down point.
                        service.lastTouchX = event.getRawX();
                        service.lastTouchY = event.getRawY();
                        // The view's screen left and top are recovered as raw minus view-relative
                        // coordinates. Its horizontal centre and bottom edge are then tested
                        // against the delete view, whose rectangle is computed as centred at the
                        // bottom of the screen.
                        final float desViewLeft = event.getRawX() - event.getX();
                        final float desViewTop = event.getRawY() - event.getY();
                        final float desViewCenterX = desViewLeft + service.floatView.getWidth() / 1.0f / 2.0f;
                        final float desViewBottomY = desViewTop + service.floatView.getHeight();

                        final float deleteViewLeft = (service.screenWidth - service.deleteView.getWidth()) / 1.0f / 2.0f;
                        final float deleteViewRight = deleteViewLeft + service.deleteView.getWidth();
                        final float deleteViewTopY = service.screenHeight - service.deleteView.getHeight();

                        // overDelete is read again on ACTION_UP, and the red icon shows that
                        // releasing now will close the window.
                        if (desViewCenterX >= deleteViewLeft && desViewCenterX <= deleteViewRight && desViewBottomY >= deleteViewTopY) {
                            service.overDelete = true;
                            service.deleteView.setImageResource(R.drawable.icon_windows_delete_red);
                        } else {
                            service.overDelete = false;
                            service.deleteView.setImageResource(R.drawable.icon_windows_delete);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // 디바이스 화면에서 손을 떼면 화면 삭제
                        if (service.overDelete) {
                            // Both overlay views are removed. The service flag, activity flag,
                            // close listener, event bus message and saved preference are all set
                            // to closed, so every reader of them agrees.
                            service.windowManager.removeView(service.floatView);
                            service.windowManager.removeView(service.deleteView);
                            MyForegroundService.floatWindowShown = false;
                            NewMainActivity.isFloatWindowOpen = false;
                            if (MyForegroundService.closeListener != null) {
                                MyForegroundService.closeListener.onClose();
                            }
                            EventBus.getDefault().post(ComposeKeyUpdater.mapOf("FloatWindows", "2"));
                            PrefsWriter.putBoolean(service, "is_open_float_windows", false);
                            MyForegroundService.onFloatWindowClosed(service);
                        }
                        // The delete target is hidden after every release, whether or not the
                        // window was closed.
                        service.deleteView.setVisibility(View.GONE);
                        return true;
                }
                return true;
            case 2:
                // Events reach the gesture detector only while the checkable view is checked, and
                // its result decides whether the event is consumed.
                if (((Checkable) v).isChecked()) {
                    return ((GestureDetector) target).onTouchEvent(event);
                }
                return false;
            default:
                // The down event is stored only when the record-touch flag is on. clicked is set
                // and performClick fires for every action, and returning false lets the view keep
                // its own handling.
                if ((Boolean) AppSettings.instance.flagStore.get(Flags.recordTouchEvents) && event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((ClickHandler) target).touchRecorder.downEvent = event;
                }
                ((ClickHandler) target).clickTracker.clicked = true;
                if (v != null) {
                    v.performClick();
                }
                return false;
        }
    }
}
