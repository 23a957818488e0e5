package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README "Start"): launches the manifest's launcher activity inside RadarApp,
 * lets it settle, writes target/start-N-Activity.png and prints the visible texts, then follows the
 * activity it starts next the same way. -Dstart.returning=true starts as a returning user;
 * -Dstart.button=true taps the splash's go button, which leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Screens with endless animations (the paywall's arrow) would never let the looper idle: frames
        // run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        if (Boolean.getBoolean("start.returning")) {
            PrefsWriter.putBoolean(app, "has_launched_before", true);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; intent != null && step <= 2; step++) {
            Activity activity = launch(intent);
            show(step, activity);
            if (step == 1 && Boolean.getBoolean("start.button")) {
                activity.findViewById(R.id.btn_splash).performClick();
            }
            intent = step < 2 ? nextStarted(app) : null;
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Waits (up to 10 s) for the activity the app starts next; the splash hands on from a worker thread. */
    static Intent nextStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        System.out.println("no next activity started");
        return null;
    }

    static void show(int step, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        File png = new File("target", "start-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + step + ": " + activity.getClass().getName() + " (" + png.getPath() + ")");
        if (activity.getIntent().getExtras() != null) {
            for (String key : activity.getIntent().getExtras().keySet()) {
                System.out.println("  extra " + key + "=" + activity.getIntent().getExtras().get(key));
            }
        }
        if (printTexts(decor) == 0) {
            System.out.println("  (no visible text)");
        }
    }

    static int printTexts(View view) {
        int count = 0;
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
            count++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
