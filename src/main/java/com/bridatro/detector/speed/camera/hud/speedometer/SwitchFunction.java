/*
 * Maps a task result to a follow-up Task3 in one of two ways chosen by kind. Kind 0 reads a
 * StatusResult's code and, for a fixed set of codes, calls the handler when the holder's
 * Measurement config is enabled, then returns an empty completed task. Any other kind submits a
 * RequestRunner for the coordinator and request to the client from the coordinator's provider and
 * returns that task.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SwitchFunction implements ResultMapper {
    public final Object first;
    public final Object second;
    public final int kind;

    public SwitchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Task3 apply(Object obj) {
        Task3 task3;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                FailureHandler handler = (FailureHandler) firstValue;
                ConfigHolder holder = (ConfigHolder) secondValue;
                // Only the listed codes reach the config check; every other code does nothing, and
                // both paths return CompletedTasks.EMPTY.
                switch (((StatusResult) obj).statusCode) {
                    case 29501:
                    case 29537:
                    case 29538:
                    case 29539:
                    case 29540:
                    case 29541:
                    case 29542:
                    case 29543:
                    case 29544:
                    case 29547:
                        if (((Measurement) holder.config).enabled) {
                            handler.handleFailure();
                            break;
                        }
                        break;
                }
                return CompletedTasks.EMPTY;
            default:
                RequestCoordinator coordinator = (RequestCoordinator) firstValue;
                PendingRequest request = (PendingRequest) secondValue;
                // A client is fetched from the provider each time this runs.
                task3 = ((ClientHolder) coordinator.clientProvider.get()).submit(new RequestRunner(coordinator, request));
                break;
        }
        return task3;
    }
}
