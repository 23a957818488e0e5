/*
 * Base for components that take their collaborators from a ComponentBuilder, casting each builder
 * field once in the constructor and keeping it in a final field. As a DestroyListener, onDestroy
 * destroys the display controller, while release stops the lifecycle helper and unregisters this
 * component from the session tracker; subclasses may override release. logReadyEvents reports
 * tracked items to the metrics recorder behind a feature flag.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class BaseComponent implements DestroyListener {
    public final PrimaryService primaryService;
    public final RequestData requestData;
    public final ViewBinder viewBinder;
    public final LifecycleHelper lifecycleHelper;
    public final TimerScheduler timerScheduler;
    public final NetworkMonitor networkMonitor;
    public final StorageManager storageManager;
    public final SessionTracker sessionTracker;
    public final DisplayController displayController;
    public final EventRouter eventRouter;
    public final MetricsRecorder metricsRecorder;

    /**
     * Each cast throws ClassCastException if the builder holds an object of another type; null
     * builder fields are kept as null.
     */
    public BaseComponent(ComponentBuilder builder) {
        this.primaryService = (PrimaryService) builder.primaryService;
        this.requestData = (RequestData) builder.requestData;
        this.viewBinder = (ViewBinder) builder.viewBinder;
        this.lifecycleHelper = (LifecycleHelper) builder.lifecycleHelper;
        this.timerScheduler = (TimerScheduler) builder.timerScheduler;
        this.networkMonitor = (NetworkMonitor) builder.networkMonitor;
        this.storageManager = (StorageManager) builder.storageManager;
        this.sessionTracker = (SessionTracker) builder.sessionTracker;
        this.displayController = (DisplayController) builder.displayController;
        this.eventRouter = (EventRouter) builder.eventRouter;
        this.metricsRecorder = (MetricsRecorder) builder.metricsRecorder;
    }

    @Override
    public final void onDestroy() {
        this.displayController.destroy();
    }

    public void release() {
        this.lifecycleHelper.stop();
        this.sessionTracker.unregister(this);
    }

    // Records a timestamp for every tracked item that carries type 1
    public final void logReadyEvents() {
        TrackedItemList items = this.requestData.trackedItems;
        // metricsRecorder is checked for null here, while the other collaborators are used without
        // checks.
        if (items == null || items.isEmpty() || this.metricsRecorder == null) {
            return;
        }
        FlagKey flagKey = FlagKeys.reportTrackedItems;
        FlagRegistry flagRegistry = FlagRegistry.instance;
        // The flag's Boolean is unboxed without a check, so the registry's map must hold an entry
        // for this key.
        if (((Boolean) flagRegistry.values.get(flagKey)).booleanValue() && !items.isEmpty()) {
            TrackedItemIterator listIterator = items.listIterator(0);
            while (listIterator.hasNext()) {
                TrackedItem item = (TrackedItem) listIterator.next();
                int[] types = item.types;
                // The break stops at the first type 1, so an item is recorded at most once; for
                // example types {3, 1, 1} give one record with that item's id.
                for (int type : types) {
                    if (type == 1) {
                        long id = item.id;
                        ServiceRegistry.instance.getClass();
                        this.metricsRecorder.record(1, id, System.currentTimeMillis());
                        break;
                    }
                }
            }
        }
    }
}
