/*
 * Static helpers for the purchase flow: one rewrites a string through a regex, the other starts a
 * purchase. launchPurchase wraps the activity and callback in a BillingRequest and puts that
 * request in a BillingJob. It then launches the job as a LaunchTask on the activity's lifecycle
 * coroutine scope, so the work is bound to that activity's lifecycle.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe;

import billing.launch.core.LaunchConfig;
import billing.launch.core.LaunchTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bridatro.detector.speed.camera.hud.speedometer.AppDispatchers;
import com.bridatro.detector.speed.camera.hud.speedometer.AppScopes;
import com.bridatro.detector.speed.camera.hud.speedometer.ActionCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.BillingClientHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.BillingJob;
import com.bridatro.detector.speed.camera.hud.speedometer.BillingRequest;
import com.bridatro.detector.speed.camera.hud.speedometer.ByteHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.Checks;
import com.bridatro.detector.speed.camera.hud.speedometer.CoroutineContextHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.CoroutineUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.DefaultScope;
import com.bridatro.detector.speed.camera.hud.speedometer.IoDispatcher;
import com.bridatro.detector.speed.camera.hud.speedometer.MainDispatcher;

import java.util.regex.Pattern;

@StabilityInferred(parameters = 0)
public final class BillingHelperExt {

    /**
     * Compiles the pattern anew on each call and returns the matcher's replaceAll result, which is
     * asserted non-null before it is returned.
     */
    public static String removeWhitespace(String input) {
        Pattern compile = Pattern.compile("");
        Checks.checkExpressionValueIsNotNull(compile, "compile(...)");
        String replaceAll = compile.matcher(input).replaceAll("");
        Checks.checkExpressionValueIsNotNull(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    /**
     * activity must be non-null because it supplies both the request context and the lifecycle
     * scope; callback is passed into the request with no null check here.
     */
    public static void launchPurchase(AppCompatActivity activity, ActionCallback callback) {
        Checks.checkParameterIsNotNull(activity, "context");
        // The returned holder is discarded; the call is made before the request and job are built.
        BillingClientHolder.getInstance();
        BillingRequest request = new BillingRequest(activity, callback);
        BillingJob job = new BillingJob(request, 2);
        // The androidx lifecycleScope is cancelled when the activity is destroyed, so a purchase
        // launched on it stops with the activity.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        byte[] bytes = {};
        LaunchConfig.INSTANCE.getClass();
        Checks.checkParameterIsNotNull(lifecycleScope, ByteHelper.decode(bytes, new byte[]{}));
        ByteHelper.decode(new byte[]{}, new byte[]{});
        IoDispatcher ioDispatcher = AppDispatchers.IO;
        CoroutineContextHolder mainContext = MainDispatcher.context;
        DefaultScope.INSTANCE.getClass();
        // Run the purchase job on the lifecycle scope, combining the main context with the IO scope
        CoroutineUtils.launchIn$default(lifecycleScope, mainContext.plus(AppScopes.INSTANCE.getIO()), null, new LaunchTask(job, null), 2);
    }
}
