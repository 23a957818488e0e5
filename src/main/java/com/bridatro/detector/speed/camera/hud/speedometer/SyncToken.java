/*
 * Runs one of many small, unrelated jobs chosen by the integer taskId fixed at construction, so
 * one Runnable class can be posted to handlers and executors for each job. The largest branches
 * (8, 9 and 21) each run one viewability pass. Each pass sorts tracked sessions into visible and
 * not-visible sets held in a shared view-state holder, turns each set into JSON, hands the JSON to
 * a serial executor queue, then clears the shared sets for the next pass. Branches 10, 11 and 22
 * schedule work on the matching tracker's handler. Other branches log analytics events, purge
 * executors, read the display size, quit a looper, or end the process when it is in the
 * background.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold no state but taskId, and run() switches on it, so the same instance can be run
 * again and again and does the same job each time. Ids 0 to 24 have their own branches, and any
 * other value reaches the default branch.
 */
public final class SyncToken
implements Runnable {
    /**
     * Selects the branch taken by run() and toString(). It is final and set once by a constructor.
     * The ProcessWatcher constructor fixes it at 25, which has no case of its own and so runs the
     * default background check.
     */
    public final int taskId;

    /**
     * Shared preset instances for ids 12, 15 and 24, usable wherever a Runnable is needed without
     * building a new one. Of the three, only id 15 does visible work, which is logging a debug
     * line.
     */
    public static final SyncToken TASK_TWELVE = new SyncToken(12);
    public static final SyncToken TASK_FIFTEEN = new SyncToken(15);
    public static final SyncToken TASK_TWENTY_FOUR = new SyncToken(24);

    /**
     * The argument is never read. Every instance made this way gets taskId 25 and therefore runs
     * the default branch, which ends the process when it is in the background.
     */
    public SyncToken(ProcessWatcher processWatcher) {
        this.taskId = 25;
    }

    @Override
    public final void run() {
        int i = this.taskId;

        switch (i) {
            case 0: {
                // Runs only while a request is in flight and the wanted value still equals the
                // current counter. Clearing inFlight afterwards means a second run does nothing
                // until other code sets the flag again.
                if (ShutdownState.inFlight && ShutdownState.adviseWanted == ShutdownState.counter) {
                    ByteUtils.digest(new byte[]{}, new byte[]{});
                    ByteUtils.digest(new byte[]{}, new byte[]{});
                    ShutdownState.inFlight = false;
                }
                break;
            }
            case 1: {
                try {
                    int traceDepth = TraceVerbose.traceDepth;
                    // The section opened here is closed in the finally block, so it is ended even
                    // though break leaves the try early or load() throws. Trace needs begin and
                    // end calls paired on the same thread.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // load() is reached only when a loader instance already exists, so running
                    // this task before the loader is set up does nothing.
                    if (EmojiLoader.instance != null) {
                        EmojiLoader.get().load();
                    }
                    break;
                }
                finally {
                    Trace.endSection();
                }
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                // Records a click event with an empty parameter; cases 4 and 5 differ only in the
                // event name they send.
                Analytics.logEvent("map_navigation_page_click", "");
                break;
            }
            case 5: {
                Analytics.logEvent("main_page_click", "");
                break;
            }
            case 6: {
                Tracker.getInstance().track(Params.create("BackToTheDesktop", "1"));
                break;
            }
            case 7: {
                try {
                    // Iterates over a copy of the registry's key set, so removing shut-down
                    // executors from the registry inside the loop does not disturb the iteration.
                    // Shut-down executors are dropped from the registry; live ones have cancelled
                    // tasks cleared from their work queue by purge().
                    for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap<ScheduledThreadPoolExecutor, ?>) ExecutorRegistry.executors).keySet())) {
                        if (scheduledThreadPoolExecutor.isShutdown()) {
                            ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                            continue;
                        }
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                catch (Throwable throwable) {
                    // Any Throwable from the loop is reported here instead of propagating out of
                    // run(). Executors after the one that failed are left untouched until the next
                    // run.
                    ErrorReporter2.report(throwable);
                }
                break;
            }
            case 8: {
                // One viewability pass for the first tracker. It classifies every active,
                // unfinished session, enqueues one JSON task per not-visible session and one batch
                // task for all visible ones, then empties the holder's collections. Those
                // collections are fields shared across passes, so the clearing at the end is what
                // keeps one pass's results out of the next.
                final ViewabilityTracker viewabilityTracker = ViewabilityTracker.instance;
                viewabilityTracker.views.clear();
                Iterator sessionIterator = Collections.unmodifiableCollection(SessionRegistry.instance.sessions).iterator();
                while (sessionIterator.hasNext()) {
                    sessionIterator.next();
                }
                System.nanoTime();
                RetryTask retryTask = viewabilityTracker.retryTask;
                ExecutorHolder executorHolder = viewabilityTracker.executorHolder;
                ExecutorQueue executorQueue = (ExecutorQueue) executorHolder.queue;
                // Every per-pass collection below belongs to viewStateHolder and is reused on each
                // run. This branch fills them during classification and reads them while building
                // JSON, so the order classify, build, clear must be kept.
                ViewStateHolder viewStateHolder = viewabilityTracker.viewStateHolder;
                HashMap notVisibleReasons = (HashMap) viewStateHolder.notVisibleReasons;
                HashMap adIdsByView = (HashMap) viewStateHolder.adIdsByView;
                HashSet blockedViews = (HashSet) viewStateHolder.blockedViews;
                HashMap viewsById = (HashMap) viewStateHolder.viewsById;
                HashSet visibleIds = (HashSet) viewStateHolder.visibleIds;
                HashSet notVisibleIds = (HashSet) viewStateHolder.notVisibleIds;
                SessionRegistry sessionRegistry = SessionRegistry.instance;
                if (sessionRegistry != null) {
                    Iterator iterator2 = Collections.unmodifiableCollection(sessionRegistry.sessions).iterator();
                    while (iterator2.hasNext()) {
                        TrackedView trackedView = (TrackedView) iterator2.next();
                        View view = (View) trackedView.viewRef.get();
                        // Inactive or finished sessions go into neither set and get no JSON in
                        // this pass.
                        if (!trackedView.active || trackedView.finished) continue;
                        String adSessionId = trackedView.id;
                        // A session whose view has been collected counts as not visible with an
                        // empty reason. It gets no viewsById entry, so the later lookup for its
                        // view yields null.
                        if (view == null) {
                            notVisibleIds.add(adSessionId);
                            notVisibleReasons.put(adSessionId, "");
                            continue;
                        }
                        String reason = null;
                        if (!view.isAttachedToWindow()) {
                            reason = "notAttached";
                        } else {
                            // focusCache is a WeakHashMap keyed by view, so its entries disappear
                            // once a view is collected. A view that has window focus has its entry
                            // removed and is treated as FALSE. A view without focus reuses its
                            // cached value, or is cached as FALSE the first time it is seen.
                            WeakHashMap focusCache = (WeakHashMap) viewStateHolder.focusCache;
                            Boolean hasFocus;
                            if (view.hasWindowFocus()) {
                                focusCache.remove(view);
                                hasFocus = Boolean.FALSE;
                            } else if (focusCache.containsKey(view)) {
                                hasFocus = (Boolean) focusCache.get(view);
                            } else {
                                hasFocus = Boolean.FALSE;
                                focusCache.put(view, hasFocus);
                            }
                            // With hasFocus FALSE, the obstruction walk decides visibility. A
                            // cached TRUE gives the reason noWindowFocus instead, and the code
                            // below skips such sessions entirely.
                            if (!hasFocus) {
                                // walk up the hierarchy until a view reports an obstruction
                                HashSet<View> checkedViews = new HashSet<View>();
                                View currentView = view;
                                // The checker is asked about the view and then each ancestor in
                                // turn. The first non-null answer becomes the reason and ends the
                                // walk. If the walk passes the top of the tree with no answer,
                                // every view it checked goes into blockedViews and reason stays
                                // null, which marks the session visible.
                                while (true) {
                                    if (currentView == null) {
                                        blockedViews.addAll(checkedViews);
                                        break;
                                    }
                                    String obstruction = ObstructionChecker.checkView(currentView);
                                    if (obstruction != null) {
                                        reason = obstruction;
                                        break;
                                    }
                                    checkedViews.add(currentView);
                                    ViewParent viewParent = currentView.getParent();
                                    // A parent that is not itself a View ends the walk at the top
                                    // of the hierarchy.
                                    if (viewParent instanceof View) {
                                        currentView = (View) viewParent;
                                        continue;
                                    }
                                    currentView = null;
                                }
                            } else {
                                reason = "noWindowFocus";
                            }
                        }
                        // Visible sessions are recorded in visibleIds, and in adIdsByView keyed by
                        // their view, for the batch JSON built later in this pass.
                        if (reason == null) {
                            visibleIds.add(adSessionId);
                            adIdsByView.put(view, adSessionId);
                            Iterator iterator3 = trackedView.listeners.iterator();
                            if (iterator3.hasNext()) {
                                throw IteratorUtil.fail(iterator3);
                            }
                            continue;
                        }
                        // Sessions with noWindowFocus land in neither set and produce no JSON this
                        // pass. The reference comparison matches because reason holds the same
                        // literal that was assigned above.
                        if (reason == "noWindowFocus") continue;
                        notVisibleIds.add(adSessionId);
                        viewsById.put(adSessionId, view);
                        notVisibleReasons.put(adSessionId, reason);
                    }
                }
                // One timestamp, taken after classification, is shared by every task enqueued in
                // this pass.
                long nanoTime = System.nanoTime();
                JsonFactory jsonFactory = (JsonFactory) retryTask.jsonFactory;
                // Each not-visible session gets its own JSON object and its own task, carrying a
                // one-element id set and a final argument of 0. The visible sessions below share
                // one task that carries 1.
                if (notVisibleIds.size() > 0) {
                    for (String adSessionId : (HashSet<String>) notVisibleIds) {
                        JSONObject jsonObject = jsonFactory.createJson(null);
                        View view = (View) viewsById.get(adSessionId);
                        AdSessionHelper adSessionHelper = (AdSessionHelper) retryTask.adSessionHelper;
                        String reason = (String) notVisibleReasons.get(adSessionId);
                        // Every id added to notVisibleIds is paired with a notVisibleReasons
                        // entry, so this block runs for each of them. describe() receives null for
                        // sessions whose view was collected, because those have no viewsById
                        // entry.
                        if (reason != null) {
                            JSONObject viewState = adSessionHelper.describe(view);
                            // A JSONException from either put is swallowed. A field that fails to
                            // go in is simply missing, while the rest of the object is still
                            // merged and sent.
                            try {
                                viewState.put("adSessionId", adSessionId);
                            }
                            catch (JSONException jsonException) {}
                            try {
                                viewState.put("notVisibleReason", reason);
                            }
                            catch (JSONException jsonException) {}
                            JsonUtil.merge(jsonObject, viewState);
                        }
                        JsonUtil.finish(jsonObject);
                        HashSet<String> sessionIds = new HashSet<String>();
                        sessionIds.add(adSessionId);
                        // The task is appended to the queue's pending deque. If the queue has no
                        // current task, the deque is polled straight away and the head is started
                        // on the queue's executor; otherwise the new task stays pending in arrival
                        // order.
                        SessionTask sessionTask = new SessionTaskLoad(executorHolder, sessionIds, jsonObject, nanoTime, 0);
                        sessionTask.queue = executorQueue;
                        ArrayDeque pending = (ArrayDeque) executorQueue.pending;
                        pending.add(sessionTask);
                        if (executorQueue.current == null) {
                            SessionTask nextTask = (SessionTask) pending.poll();
                            executorQueue.current = nextTask;
                            if (nextTask != null) {
                                nextTask.executeOnExecutor((ThreadPoolExecutor) executorQueue.executor);
                            }
                        }
                    }
                }
                // All visible sessions share one JSON object built from their root views. When
                // none are visible, an empty task is enqueued instead, so each pass still places
                // one task for the visible side on the queue.
                if (visibleIds.size() > 0) {
                    JSONObject jsonObject = jsonFactory.createJson(null);
                    ArrayList<View> rootViews = new ArrayList<View>();
                    SessionRegistry sessionRegistry2 = SessionRegistry.instance;
                    if (sessionRegistry2 != null) {
                        Collection sessions = Collections.unmodifiableCollection(sessionRegistry2.sessions);
                        // The identity map records root views already collected, so sessions
                        // sharing a window add its root only once. The expected-size hint grows
                        // with the session count: for example, 4 sessions give 11.
                        IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<View, View>(sessions.size() * 2 + 3);
                        nextSession:
                        for (TrackedView trackedView : (Collection<TrackedView>) sessions) {
                            View view = (View) trackedView.viewRef.get();
                            // Only views that are still referenced, attached and shown contribute
                            // a root view.
                            if (view == null || !view.isAttachedToWindow() || !view.isShown()) continue;
                            View currentView = view;
                            // If the view or any ancestor has an alpha of exactly 0, the session
                            // contributes no root view; the labelled continue moves straight to
                            // the next session.
                            while (currentView != null) {
                                if (currentView.getAlpha() == 0.0f) {
                                    continue nextSession;
                                }
                                ViewParent viewParent = currentView.getParent();
                                if (viewParent instanceof View) {
                                    currentView = (View) viewParent;
                                    continue;
                                }
                                currentView = null;
                            }
                            View rootView = view.getRootView();
                            if (rootView == null || identityHashMap.containsKey(rootView)) continue;
                            identityHashMap.put(rootView, rootView);
                            float z = rootView.getZ();
                            // keep root views ordered by elevation
                            int n = rootViews.size();
                            // Scanning back past roots with a higher Z gives ascending Z order,
                            // with ties kept in arrival order. Example: with roots at Z 0 and 2, a
                            // new root at Z 1 stops at index 1, giving 0, 1, 2. A second root at Z
                            // 1 then goes after the first one.
                            while (n > 0 && rootViews.get(n - 1).getZ() > z) {
                                --n;
                            }
                            rootViews.add(n, rootView);
                        }
                    }
                    // Roots are written into the shared JSON object lowest Z first, so higher
                    // windows are recorded after the ones beneath them.
                    for (View rootView : rootViews) {
                        viewabilityTracker.recordView(rootView, (AdSessionHelper) jsonFactory.adSessionHelper, jsonObject, false);
                    }
                    JsonUtil.finish(jsonObject);
                    SessionTask sessionTask = new SessionTaskLoad(executorHolder, visibleIds, jsonObject, nanoTime, 1);
                    sessionTask.queue = executorQueue;
                    ArrayDeque pending = (ArrayDeque) executorQueue.pending;
                    pending.add(sessionTask);
                    if (executorQueue.current == null) {
                        SessionTask nextTask = (SessionTask) pending.poll();
                        executorQueue.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) executorQueue.executor);
                        }
                    }
                } else {
                    // With no visible session, an empty task takes the place of the visible task
                    // and uses the same start-if-idle rule.
                    SessionTask sessionTaskEmpty = new SessionTaskEmpty(executorHolder);
                    sessionTaskEmpty.queue = executorQueue;
                    ArrayDeque pending = (ArrayDeque) executorQueue.pending;
                    pending.add(sessionTaskEmpty);
                    if (executorQueue.current == null) {
                        SessionTask nextTask = (SessionTask) pending.poll();
                        executorQueue.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) executorQueue.executor);
                        }
                    }
                }
                // Resetting every shared map and set, and the active flag, leaves the holder empty
                // for the next pass. Anything held in these collections must be read before this
                // point, because nothing survives it.
                adIdsByView.clear();
                ((HashMap) viewStateHolder.cache).clear();
                viewsById.clear();
                blockedViews.clear();
                visibleIds.clear();
                notVisibleIds.clear();
                notVisibleReasons.clear();
                viewStateHolder.active = false;
                System.nanoTime();
                ArrayList pendingChecks = viewabilityTracker.pendingChecks;
                if (pendingChecks.size() > 0) {
                    Iterator checkIterator = pendingChecks.iterator();
                    if (checkIterator.hasNext()) {
                        throw IteratorUtil.fail(checkIterator);
                    }
                }
                break;
            }
            case 9: {
                // The same pass as case 8, for the second tracker, with three additions. Sessions
                // shown in a picture-in-picture activity are recorded and always get the
                // obstruction walk when attached. Visible sessions register their referenced views
                // in pendingViews. The pass ends by reading the device lock state.
                final ViewabilityTrackerV2 viewabilityTrackerV2 = ViewabilityTrackerV2.instance;
                viewabilityTrackerV2.views.clear();
                Iterator sessionIterator = Collections.unmodifiableCollection(SessionRegistryV2.instance.sessions).iterator();
                while (sessionIterator.hasNext()) {
                    sessionIterator.next();
                }
                System.nanoTime();
                SessionContextV2 sessionContextV2 = viewabilityTrackerV2.sessionContext;
                ExecutorHolderV2 executorHolderV2 = viewabilityTrackerV2.executorHolder;
                ExecutorQueueV2 executorQueueV2 = (ExecutorQueueV2) executorHolderV2.queue;
                ViewStateHolderV2 viewStateHolderV2 = viewabilityTrackerV2.viewStateHolder;
                HashMap notVisibleReasons = (HashMap) viewStateHolderV2.notVisibleReasons;
                HashMap pendingViews = (HashMap) viewStateHolderV2.pendingViews;
                HashMap adIdsByView = (HashMap) viewStateHolderV2.adIdsByView;
                HashSet blockedViews = (HashSet) viewStateHolderV2.blockedViews;
                HashSet pictureInPictureIds = (HashSet) viewStateHolderV2.pictureInPictureIds;
                HashMap viewsById = (HashMap) viewStateHolderV2.viewsById;
                HashSet visibleIds = (HashSet) viewStateHolderV2.visibleIds;
                HashSet notVisibleIds = (HashSet) viewStateHolderV2.notVisibleIds;
                SessionRegistryV2 sessionRegistryV2 = SessionRegistryV2.instance;
                if (sessionRegistryV2 != null) {
                    Iterator iterator4 = Collections.unmodifiableCollection(sessionRegistryV2.sessions).iterator();
                    while (iterator4.hasNext()) {
                        TrackedViewV2 trackedViewV2 = (TrackedViewV2) iterator4.next();
                        View view = (View) trackedViewV2.viewRef.get();
                        String adSessionId = trackedViewV2.id;
                        // The id is read before this check, but inactive or finished sessions are
                        // still skipped before anything is recorded for them.
                        if (!trackedViewV2.active || trackedViewV2.finished) continue;
                        if (view == null) {
                            notVisibleIds.add(adSessionId);
                            notVisibleReasons.put(adSessionId, "");
                            continue;
                        }
                        Context context = view.getContext();
                        Activity activity = null;
                        // Unwraps the context chain until an Activity is found. A context that is
                        // not a ContextWrapper stops the search, which leaves activity null and
                        // inPictureInPicture false.
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                        boolean inPictureInPicture = false;
                        if (activity != null) {
                            inPictureInPicture = activity.isInPictureInPictureMode();
                        }
                        // Picture-in-picture ids are collected for the whole pass and cleared
                        // together with the other sets at the end.
                        if (inPictureInPicture) {
                            pictureInPictureIds.add(adSessionId);
                        }
                        String reason = null;
                        if (!view.isAttachedToWindow()) {
                            reason = "notAttached";
                        } else {
                            WeakHashMap focusCache = (WeakHashMap) viewStateHolderV2.focusCache;
                            Boolean hasFocus;
                            if (view.hasWindowFocus()) {
                                focusCache.remove(view);
                                hasFocus = Boolean.FALSE;
                            } else if (focusCache.containsKey(view)) {
                                hasFocus = (Boolean) focusCache.get(view);
                            } else {
                                hasFocus = Boolean.FALSE;
                                focusCache.put(view, hasFocus);
                            }
                            // Picture-in-picture forces the obstruction walk even when a cached
                            // focus value of TRUE would otherwise give noWindowFocus.
                            if (!hasFocus || inPictureInPicture) {
                                // walk up the hierarchy until a view reports an obstruction
                                HashSet<View> checkedViews = new HashSet<View>();
                                View currentView = view;
                                while (true) {
                                    if (currentView == null) {
                                        blockedViews.addAll(checkedViews);
                                        break;
                                    }
                                    String obstruction = ObstructionCheckerV2.checkView(currentView);
                                    if (obstruction != null) {
                                        reason = obstruction;
                                        break;
                                    }
                                    checkedViews.add(currentView);
                                    ViewParent viewParent = currentView.getParent();
                                    if (viewParent instanceof View) {
                                        currentView = (View) viewParent;
                                        continue;
                                    }
                                    currentView = null;
                                }
                            } else {
                                reason = "noWindowFocus";
                            }
                        }
                        if (reason == null) {
                            visibleIds.add(adSessionId);
                            adIdsByView.put(view, adSessionId);
                            // Each referenced view that is still alive maps to one pending entry
                            // holding every visible ad id that refers to it; the first id creates
                            // the entry and later ones are appended. Example: sessions a and b
                            // both referencing view V give one entry for V holding a and b.
                            ArrayList refs = trackedViewV2.refHolder.refs;
                            int size = refs.size();
                            for (int index = 0; index < size; index++) {
                                ViewRefV2 viewRefV2 = (ViewRefV2) refs.get(index);
                                View refView = (View) viewRefV2.viewRef.get();
                                if (refView == null) continue;
                                PendingViewV2 pendingViewV2 = (PendingViewV2) pendingViews.get(refView);
                                if (pendingViewV2 != null) {
                                    pendingViewV2.adIds.add(adSessionId);
                                    continue;
                                }
                                pendingViews.put(refView, new PendingViewV2(viewRefV2, adSessionId));
                            }
                            continue;
                        }
                        // As in case 8, noWindowFocus sessions are left out of both sets and get
                        // no JSON.
                        if (reason == "noWindowFocus") continue;
                        notVisibleIds.add(adSessionId);
                        viewsById.put(adSessionId, view);
                        notVisibleReasons.put(adSessionId, reason);
                    }
                }
                long nanoTime = System.nanoTime();
                // JSON objects in this pass come from helperV2, while not-visible views are
                // described by helperV3 from the same session context.
                AdSessionHelperV2 adSessionHelperV2 = (AdSessionHelperV2) sessionContextV2.helperV2;
                if (notVisibleIds.size() > 0) {
                    for (String adSessionId : (HashSet<String>) notVisibleIds) {
                        JSONObject jsonObject = adSessionHelperV2.createJson(null);
                        View view = (View) viewsById.get(adSessionId);
                        AdSessionHelperV3 adSessionHelperV3 = (AdSessionHelperV3) sessionContextV2.helperV3;
                        String reason = (String) notVisibleReasons.get(adSessionId);
                        if (reason != null) {
                            JSONObject viewState = adSessionHelperV3.describe(view);
                            try {
                                viewState.put("adSessionId", adSessionId);
                            }
                            catch (JSONException jsonException) {}
                            try {
                                viewState.put("notVisibleReason", reason);
                            }
                            catch (JSONException jsonException) {}
                            JsonUtilV2.merge(jsonObject, viewState);
                        }
                        JsonUtilV2.finish(jsonObject);
                        HashSet<String> sessionIds = new HashSet<String>();
                        sessionIds.add(adSessionId);
                        // One task per not-visible session with a single-id set and flag 0,
                        // started at once only when the queue has no current task.
                        SessionTaskV2 sessionTaskV2 = new SessionTaskLoadV2(executorHolderV2, sessionIds, jsonObject, nanoTime, 0);
                        sessionTaskV2.queue = executorQueueV2;
                        ArrayDeque pending = (ArrayDeque) executorQueueV2.pending;
                        pending.add(sessionTaskV2);
                        if (executorQueueV2.current == null) {
                            SessionTaskV2 nextTask = (SessionTaskV2) pending.poll();
                            executorQueueV2.current = nextTask;
                            if (nextTask != null) {
                                nextTask.executeOnExecutor((ThreadPoolExecutor) executorQueueV2.executor);
                            }
                        }
                    }
                }
                if (visibleIds.size() > 0) {
                    JSONObject jsonObject = adSessionHelperV2.createJson(null);
                    ArrayList<View> rootViews = new ArrayList<View>();
                    SessionRegistryV2 sessionRegistryV3 = SessionRegistryV2.instance;
                    if (sessionRegistryV3 != null) {
                        Collection sessions = Collections.unmodifiableCollection(sessionRegistryV3.sessions);
                        // Same expected-size hint as case 8, sized from the session count so
                        // sessions sharing a window add its root only once.
                        IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<View, View>(sessions.size() * 2 + 3);
                        nextSession:
                        for (TrackedViewV2 trackedViewV2 : (Collection<TrackedViewV2>) sessions) {
                            View view = (View) trackedViewV2.viewRef.get();
                            if (view == null || !view.isAttachedToWindow() || !view.isShown()) continue;
                            View currentView = view;
                            while (currentView != null) {
                                if (currentView.getAlpha() == 0.0f) {
                                    continue nextSession;
                                }
                                ViewParent viewParent = currentView.getParent();
                                if (viewParent instanceof View) {
                                    currentView = (View) viewParent;
                                    continue;
                                }
                                currentView = null;
                            }
                            View rootView = view.getRootView();
                            if (rootView == null || identityHashMap.containsKey(rootView)) continue;
                            identityHashMap.put(rootView, rootView);
                            float z = rootView.getZ();
                            // keep root views ordered by elevation
                            int n = rootViews.size();
                            while (n > 0 && rootViews.get(n - 1).getZ() > z) {
                                --n;
                            }
                            rootViews.add(n, rootView);
                        }
                    }
                    for (View rootView : rootViews) {
                        // Root views are recorded lowest Z first into the one JSON object for all
                        // visible sessions, using the helper held by helperV2.
                        viewabilityTrackerV2.recordView(rootView, (AdSessionHelperV3) adSessionHelperV2.helperV3, jsonObject, false);
                    }
                    JsonUtilV2.finish(jsonObject);
                    SessionTaskV2 sessionTaskV3 = new SessionTaskLoadV2(executorHolderV2, visibleIds, jsonObject, nanoTime, 1);
                    sessionTaskV3.queue = executorQueueV2;
                    ArrayDeque pending = (ArrayDeque) executorQueueV2.pending;
                    pending.add(sessionTaskV3);
                    if (executorQueueV2.current == null) {
                        SessionTaskV2 nextTask = (SessionTaskV2) pending.poll();
                        executorQueueV2.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) executorQueueV2.executor);
                        }
                    }
                } else {
                    // With no visible session, an empty task stands in for the visible batch so
                    // the queue still receives one task for that side.
                    SessionTaskV2 sessionTaskEmptyV2 = new SessionTaskEmptyV2(executorHolderV2);
                    sessionTaskEmptyV2.queue = executorQueueV2;
                    ArrayDeque pending = (ArrayDeque) executorQueueV2.pending;
                    pending.add(sessionTaskEmptyV2);
                    if (executorQueueV2.current == null) {
                        SessionTaskV2 nextTask = (SessionTaskV2) pending.poll();
                        executorQueueV2.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) executorQueueV2.executor);
                        }
                    }
                }
                // Clears every shared collection and the active flag so the next pass starts
                // empty; unlike case 8 this also empties pendingViews and the picture-in-picture
                // ids.
                adIdsByView.clear();
                pendingViews.clear();
                viewsById.clear();
                blockedViews.clear();
                visibleIds.clear();
                notVisibleIds.clear();
                notVisibleReasons.clear();
                viewStateHolderV2.active = false;
                pictureInPictureIds.clear();
                System.nanoTime();
                ArrayList pendingChecks = viewabilityTrackerV2.pendingChecks;
                if (pendingChecks.size() > 0) {
                    Iterator checkIterator = pendingChecks.iterator();
                    if (checkIterator.hasNext()) {
                        throw IteratorUtil.fail(checkIterator);
                    }
                }
                // After the pass, the lock state is read through the tracker's stored context, and
                // the step is skipped if that context is gone. The listener is notified with the
                // current value, which is then kept in lastLocked.
                ProcessStateTrackerV2 processStateTrackerV2 = ProcessStateTrackerV2.instance;
                Context context = (Context) processStateTrackerV2.contextRef.get();
                if (context == null) break;
                boolean deviceLocked = ((KeyguardManager) context.getSystemService("keyguard")).isDeviceLocked();
                processStateTrackerV2.notifyLockState(processStateTrackerV2.lockListener, deviceLocked);
                processStateTrackerV2.lastLocked = deviceLocked;
                break;
            }
            case 10: {
                // Schedules the tracker's work on its handler: postTask runs when the handler's
                // looper reaches it, and delayedTask runs about 200 ms later. With no handler set,
                // nothing is scheduled.
                Handler handler = ViewabilityTracker.handler;
                if (handler != null) {
                    handler.post(ViewabilityTracker.postTask);
                    ViewabilityTracker.handler.postDelayed(ViewabilityTracker.delayedTask, 200L);
                    break;
                }
                break;
            }
            case 11: {
                // Same scheduling as case 10, for the second tracker's handler and tasks.
                Handler handler = ViewabilityTrackerV2.handler;
                if (handler != null) {
                    handler.post(ViewabilityTrackerV2.postTask);
                    ViewabilityTrackerV2.handler.postDelayed(ViewabilityTrackerV2.delayedTask, 200L);
                    break;
                }
                break;
            }
            case 12: {
                break;
            }
            case 13: {
                try {
                    // The lookup result is stored in DigestLatch.digest. If the algorithm is
                    // unavailable, the exception is ignored and the field keeps its previous
                    // value. The countDown in finally runs either way, so threads waiting on the
                    // latch are released even when the lookup fails.
                    DigestLatch.digest = MessageDigest.getInstance("");
                }
                catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                }
                finally {
                    DigestLatch.latch.countDown();
                }
                break;
            }
            case 14: {
                break;
            }
            case 15: {
                List pings = PingRegistry.pings;
                // Only logs a debug line; the ping list read just above is not changed.
                ByteUtils.logDebug("Pinged SB successfully.");
                break;
            }
            case 16: {
                // myLooper() returns the calling thread's looper, so this task must run on the
                // thread whose loop should stop. On a thread with no looper it returns null and
                // the call throws.
                Looper.myLooper().quit();
                break;
            }
            case 17: {
                break;
            }
            case 18: {
                break;
            }
            case 19: {
                break;
            }
            case 20: {
                Point point;
                // Reads the full display size into a new Point. screenSize is replaced only when a
                // window manager is available; otherwise its previous value stays.
                if (JsonUtilV3.windowManager != null) {
                    point = new Point(0, 0);
                    JsonUtilV3.windowManager.getDefaultDisplay().getRealSize(point);
                } else {
                    point = null;
                }
                if (point != null) {
                    JsonUtilV3.screenSize = point;
                    break;
                }
                break;
            }
            case 21: {
                // The same pass once more, for the third tracker, over ViewRegistry entries
                // instead of sessions. It matches case 9 in its picture-in-picture and
                // referenced-view handling, and its lock-state step also stops when the keyguard
                // service is unavailable.
                final ViewabilityTrackerV3 viewabilityTrackerV3 = ViewabilityTrackerV3.instance;
                ViewStateHolderV2 viewStateHolderV2 = viewabilityTrackerV3.viewStateHolder;
                HashSet visibleIds = (HashSet) viewStateHolderV2.visibleIds;
                ExecutorHolderV3 executorHolderV3 = viewabilityTrackerV3.executorHolder;
                ExecutorContextV3 executorContextV3 = (ExecutorContextV3) executorHolderV3.context;
                viewabilityTrackerV3.views.clear();
                Iterator entryIterator = Collections.unmodifiableCollection(ViewRegistry.instance.entries).iterator();
                while (entryIterator.hasNext()) {
                    entryIterator.next();
                }
                System.nanoTime();
                HashMap notVisibleReasons = (HashMap) viewStateHolderV2.notVisibleReasons;
                HashMap pendingViews = (HashMap) viewStateHolderV2.pendingViews;
                HashMap adIdsByView = (HashMap) viewStateHolderV2.adIdsByView;
                HashSet blockedViews = (HashSet) viewStateHolderV2.blockedViews;
                HashSet pictureInPictureIds = (HashSet) viewStateHolderV2.pictureInPictureIds;
                HashSet notVisibleIds = (HashSet) viewStateHolderV2.notVisibleIds;
                HashMap viewsById = (HashMap) viewStateHolderV2.viewsById;
                ViewRegistry viewRegistry = ViewRegistry.instance;
                if (viewRegistry != null) {
                    Iterator iterator6 = Collections.unmodifiableCollection(viewRegistry.entries).iterator();
                    while (iterator6.hasNext()) {
                        ViewTrackingEntry viewTrackingEntry = (ViewTrackingEntry) iterator6.next();
                        View view = (View) viewTrackingEntry.viewRef.get();
                        String adSessionId = viewTrackingEntry.id;
                        // Inactive or finished entries are skipped before picture-in-picture or
                        // visibility is recorded for them.
                        if (!viewTrackingEntry.active || viewTrackingEntry.finished) continue;
                        if (view == null) {
                            notVisibleIds.add(adSessionId);
                            notVisibleReasons.put(adSessionId, "");
                            continue;
                        }
                        // Walks the wrapper chain to the hosting Activity; without one,
                        // picture-in-picture is taken as false.
                        Context context = view.getContext();
                        Activity activity = null;
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                        boolean inPictureInPicture = false;
                        if (activity != null) {
                            inPictureInPicture = activity.isInPictureInPictureMode();
                        }
                        if (inPictureInPicture) {
                            pictureInPictureIds.add(adSessionId);
                        }
                        String reason = null;
                        if (!view.isAttachedToWindow()) {
                            reason = "notAttached";
                        } else {
                            WeakHashMap focusCache = (WeakHashMap) viewStateHolderV2.focusCache;
                            Boolean hasFocus;
                            if (view.hasWindowFocus()) {
                                focusCache.remove(view);
                                hasFocus = Boolean.FALSE;
                            } else if (focusCache.containsKey(view)) {
                                hasFocus = (Boolean) focusCache.get(view);
                            } else {
                                hasFocus = Boolean.FALSE;
                                focusCache.put(view, hasFocus);
                            }
                            // As in case 9, the obstruction walk runs when the focus value is
                            // FALSE or the activity is in picture-in-picture mode.
                            if (!hasFocus || inPictureInPicture) {
                                // walk up the hierarchy until a view reports an obstruction
                                HashSet<View> checkedViews = new HashSet<View>();
                                View currentView = view;
                                while (true) {
                                    if (currentView == null) {
                                        blockedViews.addAll(checkedViews);
                                        break;
                                    }
                                    String obstruction = ObstructionCheckerV3.checkView(currentView);
                                    if (obstruction != null) {
                                        reason = obstruction;
                                        break;
                                    }
                                    checkedViews.add(currentView);
                                    ViewParent viewParent = currentView.getParent();
                                    if (viewParent instanceof View) {
                                        currentView = (View) viewParent;
                                        continue;
                                    }
                                    currentView = null;
                                }
                            } else {
                                reason = "noWindowFocus";
                            }
                        }
                        if (reason == null) {
                            visibleIds.add(adSessionId);
                            adIdsByView.put(view, adSessionId);
                            // Groups visible ad ids by each live referenced view, creating an
                            // entry for the first id and appending later ones.
                            ArrayList refs = viewTrackingEntry.refHolder.refs;
                            int size = refs.size();
                            for (int index = 0; index < size; index++) {
                                ViewRef viewRef = (ViewRef) refs.get(index);
                                View refView = (View) viewRef.viewRef.get();
                                if (refView == null) continue;
                                PendingView pendingView = (PendingView) pendingViews.get(refView);
                                if (pendingView != null) {
                                    pendingView.adIds.add(adSessionId);
                                    continue;
                                }
                                pendingViews.put(refView, new PendingView(viewRef, adSessionId));
                            }
                            continue;
                        }
                        // noWindowFocus entries are dropped from both sets, exactly as in the
                        // other passes.
                        if (reason == "noWindowFocus") continue;
                        notVisibleIds.add(adSessionId);
                        viewsById.put(adSessionId, view);
                        notVisibleReasons.put(adSessionId, reason);
                    }
                }
                SessionContextV3 sessionContextV3 = viewabilityTrackerV3.sessionContext;
                long nanoTime = System.nanoTime();
                JsonFactoryV2 jsonFactoryV2 = (JsonFactoryV2) sessionContextV3.jsonFactory;
                // Not-visible entries each get their own JSON object and a task with a one-id set
                // and flag 0.
                if (notVisibleIds.size() > 0) {
                    for (String adSessionId : (HashSet<String>) notVisibleIds) {
                        JSONObject jsonObject = jsonFactoryV2.createJson(null);
                        View view = (View) viewsById.get(adSessionId);
                        AdSessionHelperV2 adSessionHelperV2 = (AdSessionHelperV2) sessionContextV3.helperV2;
                        String reason = (String) notVisibleReasons.get(adSessionId);
                        if (reason != null) {
                            JSONObject viewState = adSessionHelperV2.describe(view);
                            try {
                                viewState.put("adSessionId", adSessionId);
                            }
                            catch (JSONException jsonException) {}
                            try {
                                viewState.put("notVisibleReason", reason);
                            }
                            catch (JSONException jsonException) {}
                            JsonUtilV3.merge(jsonObject, viewState);
                        }
                        JsonUtilV3.finish(jsonObject);
                        HashSet<String> sessionIds = new HashSet<String>();
                        sessionIds.add(adSessionId);
                        SessionTaskV3 sessionTaskV3 = new SessionTaskLoadV3(executorHolderV3, sessionIds, jsonObject, nanoTime, 0);
                        sessionTaskV3.queue = executorContextV3;
                        ArrayDeque pending = (ArrayDeque) executorContextV3.pending;
                        pending.add(sessionTaskV3);
                        if (executorContextV3.current == null) {
                            SessionTaskV3 nextTask = (SessionTaskV3) pending.poll();
                            executorContextV3.current = nextTask;
                            if (nextTask != null) {
                                nextTask.executeOnExecutor((ThreadPoolExecutor) executorContextV3.executor);
                            }
                        }
                    }
                }
                if (visibleIds.size() > 0) {
                    JSONObject jsonObject = jsonFactoryV2.createJson(null);
                    ArrayList<View> rootViews = new ArrayList<View>();
                    ViewRegistry viewRegistry2 = ViewRegistry.instance;
                    if (viewRegistry2 != null) {
                        Collection entries = Collections.unmodifiableCollection(viewRegistry2.entries);
                        int size = entries.size();
                        // size + size + 3 is the same expected-size hint used in the other passes:
                        // for example, 5 entries give 13.
                        IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<View, View>(size + size + 3);
                        nextEntry:
                        for (ViewTrackingEntry viewTrackingEntry : (Collection<ViewTrackingEntry>) entries) {
                            View view = (View) viewTrackingEntry.viewRef.get();
                            if (view == null || !view.isAttachedToWindow() || !view.isShown()) continue;
                            View currentView = view;
                            while (currentView != null) {
                                if (currentView.getAlpha() == 0.0f) {
                                    continue nextEntry;
                                }
                                ViewParent viewParent = currentView.getParent();
                                if (viewParent instanceof View) {
                                    currentView = (View) viewParent;
                                    continue;
                                }
                                currentView = null;
                            }
                            View rootView = view.getRootView();
                            if (rootView == null || identityHashMap.containsKey(rootView)) continue;
                            identityHashMap.put(rootView, rootView);
                            float z = rootView.getZ();
                            // keep root views ordered by elevation
                            int n = rootViews.size();
                            while (n > 0 && rootViews.get(n - 1).getZ() > z) {
                                --n;
                            }
                            rootViews.add(n, rootView);
                        }
                    }
                    int size = rootViews.size();
                    for (int index = 0; index < size; index++) {
                        // Roots are recorded in ascending Z order into one JSON object for all
                        // visible entries.
                        viewabilityTrackerV3.recordView(rootViews.get(index), (AdSessionHelperV2) jsonFactoryV2.adSessionHelper, jsonObject, false);
                    }
                    JsonUtilV3.finish(jsonObject);
                    // Visible entries share one task with flag 1; it starts at once only when the
                    // queue has no current task.
                    SessionTaskV3 sessionTaskV3 = new SessionTaskLoadV3(executorHolderV3, visibleIds, jsonObject, nanoTime, 1);
                    sessionTaskV3.queue = executorContextV3;
                    ArrayDeque pending = (ArrayDeque) executorContextV3.pending;
                    pending.add(sessionTaskV3);
                    if (executorContextV3.current == null) {
                        SessionTaskV3 nextTask = (SessionTaskV3) pending.poll();
                        executorContextV3.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) executorContextV3.executor);
                        }
                    }
                } else {
                    // With no visible entry, an empty task takes the visible task's place in the
                    // queue.
                    SessionTaskV3 sessionTaskEmptyV3 = new SessionTaskEmptyV3(executorHolderV3);
                    sessionTaskEmptyV3.queue = executorContextV3;
                    ArrayDeque pending = (ArrayDeque) executorContextV3.pending;
                    pending.add(sessionTaskEmptyV3);
                    if (executorContextV3.current == null) {
                        SessionTaskV3 nextTask = (SessionTaskV3) pending.poll();
                        executorContextV3.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) executorContextV3.executor);
                        }
                    }
                }
                // Empties every shared collection and resets the active flag, so the next pass
                // begins with an empty holder.
                adIdsByView.clear();
                pendingViews.clear();
                viewsById.clear();
                blockedViews.clear();
                visibleIds.clear();
                notVisibleIds.clear();
                notVisibleReasons.clear();
                viewStateHolderV2.active = false;
                pictureInPictureIds.clear();
                System.nanoTime();
                ArrayList pendingChecks = viewabilityTrackerV3.pendingChecks;
                if (pendingChecks.size() > 0) {
                    Iterator checkIterator = pendingChecks.iterator();
                    if (checkIterator.hasNext()) {
                        throw IteratorUtil.fail(checkIterator);
                    }
                }

                ProcessStateTracker processStateTracker = ProcessStateTracker.instance;
                Context context = (Context) processStateTracker.contextRef.get();
                if (context == null) break;
                // The keyguard service lookup is checked for null here, so a missing service skips
                // the lock-state update instead of failing.
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                if (keyguardManager == null) break;
                boolean deviceLocked = keyguardManager.isDeviceLocked();
                processStateTracker.notifyLockState(processStateTracker.lockListener, deviceLocked);
                processStateTracker.lastLocked = deviceLocked;
                break;
            }
            case 22: {
                // Same scheduling as case 10, for the third tracker: one immediate post and one
                // about 200 ms later, or nothing when no handler is set.
                Handler handler = ViewabilityTrackerV3.handler;
                if (handler != null) {
                    handler.post(ViewabilityTrackerV3.postTask);
                    ViewabilityTrackerV3.handler.postDelayed(ViewabilityTrackerV3.delayedTask, 200L);
                    break;
                }
                break;
            }
            case 23: {
                break;
            }
            case 24: {
                break;
            }
            default: {
                // Reached by taskId 25 from the ProcessWatcher constructor and by any other id
                // outside 0 to 24. getMyMemoryState fills in the calling process's importance. A
                // RuntimeException counts as foreground, so the process keeps running when its
                // state cannot be read.
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                boolean inBackground;
                try {
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    String string = String.valueOf(runningAppProcessInfo.importance);
                    new StringBuilder(string.length() + 17);
                    // an importance of 400 or more means the process is no longer in the foreground
                    inBackground = runningAppProcessInfo.importance >= 400;
                }
                catch (RuntimeException runtimeException) {
                    inBackground = false;
                }
                // When the importance check reports background, the process ends itself:
                // killProcess targets its own pid, and System.exit(0) follows.
                if (new Boolean(inBackground)) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                break;
            }
        }
    }

    /**
     * Only id 2, whose branch in run() does nothing, gets a fixed name; every other id uses
     * Object's default text of class name and hash.
     */
    @Override
    public String toString() {
        switch (this.taskId) {
            case 2: {
                return "EmptyRunnable";
            }
        }
        return super.toString();
    }

    /**
     * Accepts any int without checking. Ids 0 to 24 pick their own branch, and every other value,
     * negative ones included, reaches the default background check that can end the process.
     */
    public SyncToken(int n) {
        this.taskId = n;
    }
}
