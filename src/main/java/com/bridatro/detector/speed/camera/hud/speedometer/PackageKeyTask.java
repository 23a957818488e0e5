/*
 * A background task that appends an identifier derived from the app's package to a signal builder.
 * It first writes the marker "E". It then fetches a per-package cached AtomicReference, which is
 * filled once under double-checked locking by a reflective call. Finally it writes the Base64 form
 * of that string. Both writes go through this.d and its b field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageKeyTask extends oe5 {
    public final Context context;
    public static final ae2 CACHE = new ae2(17);

    public PackageKeyTask(nd5 runner, fa5 builder, int index, Context context) {
        super(
                runner, "1bSMI9gtrb/6DFih4hkOd9khQZ24/v9AA5GSj7Q51UAxl5p5xEQJQqApre3l/qe1",
                "sKQcJmt2Y5CCra93mMKp8imJbWnEO7kxeAvbY1EsgKo=",
                builder, index, 29
        );

        this.context = context;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // The marker is written before the potentially slow reflective lookup, so it is present
        // even if that lookup throws.
        kz7 signals = this.d;
        signals.e();
        ((ya5) signals.b).A("E");
        Context context = this.context;
        // The reference is shared by every task with the same package name. Locking on it and
        // re-reading inside the lock means concurrent tasks do not both invoke e when the value is
        // already set.
        AtomicReference reference = CACHE.F(context.getPackageName());
        String instanceIdResult = (String) reference.get();
        if (instanceIdResult == null) {
            synchronized (reference) {
                instanceIdResult = (String) reference.get();
                if (instanceIdResult == null) {
                    // e is invoked with a null receiver, so it must be a static method that takes
                    // the Context. A null result leaves the cache empty, and getBytes below then
                    // throws.
                    instanceIdResult = (String) e.invoke(null, context);
                    reference.set(instanceIdResult);
                }
            }
        }

        instanceIdResult = (String) reference.get();
        signals = this.d;
        synchronized (signals) {
            // Flags 11 are Base64.URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1), so the result is
            // one line with no '=' padding. The bytes use the platform default charset.
            instanceIdResult = Base64.encodeToString((instanceIdResult).getBytes(), 11);
            signals.e();
            ((ya5) signals.b).A(instanceIdResult);
        }
    }
}
