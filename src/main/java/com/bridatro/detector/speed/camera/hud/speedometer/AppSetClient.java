/*
 * Gets the App Set ID through a task-based client. One static TaskExecutor named AppSet.API is
 * built when the class loads, and every instance passes it to the base class. getAppSetIdInfo
 * first checks availability and only then builds one call and submits it through execute.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetClient extends ApiClientBase implements AppSetIdClient {
    public static final TaskExecutor API;
    public final AvailabilityChecker availability;
    public final Context context;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ApiClientBuilder clientBuilder = new ApiClientBuilder(7);
        API = new TaskExecutor("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetClient(Context context, AvailabilityChecker availability) {
        super(context, API, ApiConstants.NONE, Dispatcher.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task getAppSetIdInfo() {
        // A nonzero result from the availability check against 212800000 returns a task that has
        // already failed with status code 17, so no call is submitted.
        if (this.availability.checkAvailability(this.context, 212800000) != 0) {
            return Tasks.forException(new ApiFailure(new Status(17, null, null, null)));
        }
        ApiCallBuilder builder = ApiCallBuilder.create();
        builder.features = new Feature[]{zze.zza};
        // The runner gets this client, which lets the call reach the client's context and
        // base-class state.
        builder.runner = new AppSetIdCall(this);
        builder.autoResolve = false;
        builder.methodKey = 27601;
        return execute(0, builder.build());
    }
}
