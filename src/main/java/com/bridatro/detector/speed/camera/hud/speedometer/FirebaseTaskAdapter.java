/*
 * Implements several callback interfaces in one class, and the kind integer picks how each
 * callback behaves. create returns an executor or delegates to the installations registrar.
 * then(Task) turns a result Bundle into a token string or throws IOException. The static helpers
 * each build a message from their arguments and always throw.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseTaskAdapter implements FloatTransform, ComponentFactory, Continuation, ValueMapper, SuccessContinuation, ActivityResultCallback {
    public final int kind;

    /**
     * Fixes kind at 27, which falls to the default branch in both create and then(Task).
     */
    public FirebaseTaskAdapter(final AdapterSource source) {
        this.kind = 27;
    }

    public FirebaseTaskAdapter(final int kind) {
        this.kind = kind;
    }

    @Override
    public float identityScale(float value) {
        return value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 4 to 6 each return a ScheduledExecutorService from a different registrar field,
        // and kind 7 returns DirectExecutor.INSTANCE. Every other kind, 27 included, hands the
        // container to FirebaseInstallationsRegistrar.
        switch (this.kind) {
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 5:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 7:
                LazyValue lazy = ExecutorsRegistrar.a;
                return DirectExecutor.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        FullScreenWebViewDisplay.n((ActivityResult) result);
    }

    /**
     * Each message is the given text followed by the values in argument order, so
     * throwIntArgument(5, "bad ") throws with "bad 5.".
     */
    public static void throwIntArgument(int value, String message) {
        throw new IllegalArgumentException(message + value + '.');
    }

    public static void throwStateWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwStateWithPair(String message, Object first, Object second) {
        throw new IllegalStateException(message + first + second);
    }

    public static void throwArgumentWithValues(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(message + first + second + third + fourth);
    }

    public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(message + value, cause);
    }

    public static void throwStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * A malformed format makes String.format throw IllegalFormatException, itself an
     * IllegalArgumentException, before this line's exception is built.
     */
    public static void throwFormattedArgument(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends to the caller's builder, so that builder is left holding the full message.
     */
    public static void throwStateFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIntArgumentMessage(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwStateWithMessage(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    // Throws the checked IOException without declaring it.
    public static void throwIoException(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwStateWithValues(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(message + first + second + third + fourth);
    }

    /**
     * Unlike throwIoException, this declares its checked exception, so callers must handle or
     * declare ProtocolException.
     */
    public static void throwProtocolException(String message) throws ProtocolException {
        throw new ProtocolException(message);
    }

    @Override
    public Task then(Object value) {
        ConfigEntry entry = (ConfigEntry) value;
        return Tasks.forResult((Void) null);
    }
    @Override
    public Object then(Task task) {
        // Kinds 8 and 9 return fixed values without reading the task; every other kind reads the
        // Bundle.
        switch (this.kind) {
            case 8:
                return 403;
            case 9:
                return -1;
            default:
                // With the Tasks API, an IOException failure is rethrown as is, and other failures
                // come out wrapped in RuntimeExecutionException.
                Bundle result = (Bundle) task.getResult(IOException.class);
                String token;
                if (result != null) {
                    // Lookup order: registration_id wins if present, then the unregistered value;
                    // only when both are null is error consulted.
                    String registrationId = result.getString("registration_id");
                    if (registrationId == null) {
                        registrationId = result.getString("unregistered");
                        if (registrationId != null) {
                            token = registrationId;
                            return token;
                        }

                        String error = result.getString("error");
                        // An empty error string means the reset case, and it throws with message
                        // INSTANCE_ID_RESET.
                        if ("".equals(error)) {
                            throwIoException("INSTANCE_ID_RESET");
                            token = null;
                            return token;
                        }

                        // No error key gives SERVICE_NOT_AVAILABLE, and any other error text
                        // becomes the IOException message as is.
                        if (error == null) {
                            result.toString();
                            new Throwable();
                            throwIoException("SERVICE_NOT_AVAILABLE");
                            token = null;
                        } else {
                            throwIoException(error);
                            token = null;
                        }
                    } else {
                        token = registrationId;
                    }
                } else {
                    // A null Bundle is reported the same way as a missing error key.
                    throwIoException("SERVICE_NOT_AVAILABLE");
                    token = null;
                }

                return token;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
