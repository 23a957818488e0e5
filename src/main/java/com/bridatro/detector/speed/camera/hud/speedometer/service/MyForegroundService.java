/*
 * On creation the service goes to the foreground with an ongoing, low-importance notification,
 * adds two overlay windows, and subscribes to location updates once a second to show the current
 * speed. The static floatWindowShown flag records that both views were added. onDestroy removes
 * the views only when the flag is set, then clears it. onFloatWindowClosed ends the service, which
 * leads to onDestroy. The drag fields and views are public, and the service itself is passed to
 * FloatingTouchListener.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.FloatingTouchListener;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

/**
 * Keeps the floating speed window over other apps while it runs in the foreground with its
 * notification. The window is dragged by FloatingTouchListener mode 1 and closed when dropped on
 * the delete view at the bottom of the screen.
 */
public class MyForegroundService extends Service {
    /**
     * The channel is created on Android O and later before the notification is built.
     */
    private static final String CHANNEL_ID = "float_window";
    /**
     * startForeground needs a nonzero id.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Set after both views are added and cleared once they are removed in onDestroy.
     */
    public static boolean floatWindowShown;
    /**
     * Set from outside; CloseNotificationReceiver calls it before stopping the service.
     */
    public static OnCloseListener closeListener;

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View floatView;
    public ImageView deleteView;
    private TextView tvSpeed;
    private TextView tvSpeedUnit;
    public float lastTouchX;
    public float lastTouchY;
    public int floatWidth;
    public int floatHeight;
    public int screenWidth;
    public int screenHeight;
    public boolean overDelete;

    public interface OnCloseListener {
        void onClose();
    }

    /** The window is gone: the service and its notification end too. */
    public static void onFloatWindowClosed(MyForegroundService service) {
        // stopForeground(true) also removes the notification; stopSelf then leads to onDestroy,
        // which removes the windows and stops location.
        service.stopForeground(true);
        service.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground comes first, so the service is in the foreground before the overlays are
        // added and location starts.
        startForeground(NOTIFICATION_ID, buildNotification());
        showFloatWindow();
        // Fixes arrive every 1000 ms at showSpeed until stopGpsUpdates runs in onDestroy.
        LocationHelper.requestLocation(1000, this, this::showSpeed);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated, so the window does not
        // come back on its own.
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW keeps the notification silent; creating a channel that already exists
            // again does no harm.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.hud_float_channel), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // context is set before buildRemoteViews fills the custom view from a fresh
        // NotificationBean.
        MyForegroundNotification notification = new MyForegroundNotification();
        notification.context = this;
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ph_icon)
                .setCustomContentView(notification.buildRemoteViews(new NotificationBean()))
                .setOngoing(true)
                .build();
    }

    private void showFloatWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Android O and later need TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;

        floatView = LayoutInflater.from(this).inflate(R.layout.layout_float_window, null);
        tvSpeed = floatView.findViewById(R.id.tv_speed);
        tvSpeedUnit = floatView.findViewById(R.id.tv_speed_unit);
        // The unit is read once here for the label, while showSpeed reads it again for each fix.
        tvSpeedUnit.setText(isKmh() ? R.string.kmh : R.string.mph);
        // FLAG_NOT_FOCUSABLE lets keys and the keyboard go to the app underneath while the window
        // still takes touches.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        // Starts at the left edge, a quarter of the way down; on a 2400-pixel-high display, y =
        // 600.
        layoutParams.y = screenHeight / 4;
        // Receives the service itself, whose windowManager, layoutParams and deleteView are
        // public.
        floatView.setOnTouchListener(new FloatingTouchListener(this, 1));

        deleteView = new ImageView(this);
        deleteView.setImageResource(R.drawable.icon_windows_delete);
        deleteView.setVisibility(View.GONE);
        // FLAG_NOT_TOUCHABLE passes touches through the delete icon, so it never takes the drag's
        // events itself.
        WindowManager.LayoutParams deleteParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        deleteParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        // The delete view is added first, so the floating window, added after it, lies above it
        // when dragged over it.
        windowManager.addView(deleteView, deleteParams);
        windowManager.addView(floatView, layoutParams);
        // Set only after both addView calls return, so onDestroy removes views only when both were
        // added.
        floatWindowShown = true;
    }

    private boolean isKmh() {
        // SAVE_UNIT 1 is km/h; the default of 2 and any other value mean mph.
        return PrefsWriter.getInt(this, 2, "SAVE_UNIT") == 1;
    }

    /** Location speed is in m/s; shown in km/h or mph as the unit is set. */
    private void showSpeed(Location location) {
        // A null fix, or one arriving before the views are built, is skipped.
        if (location == null || tvSpeed == null) {
            return;
        }
        // For example, 25 m/s × 3.6 = 90 km/h, or 25 × 2.23694 = 55.92, which rounds to 56 mph.
        tvSpeed.setText(String.valueOf(Math.round(location.getSpeed() * (isKmh() ? 3.6f : 2.23694f))));
    }

    @Override
    public void onDestroy() {
        // Location stops first, so no fix reaches showSpeed while the views are being removed.
        LocationHelper.stopGpsUpdates();
        // The flag keeps a destroy that comes before the windows were added from calling
        // removeView.
        if (floatWindowShown) {
            windowManager.removeView(floatView);
            windowManager.removeView(deleteView);
            floatWindowShown = false;
        }
        super.onDestroy();
    }
}
