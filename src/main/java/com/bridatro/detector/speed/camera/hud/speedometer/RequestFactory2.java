/*
 * Builds an ad request pipeline from one of three component graphs, chosen by which constructor
 * created the factory. Each constructor records a mode (0 for a SessionContextV2 source, 1 for a
 * TaskQueue, 2 for a SessionState) alongside the shared dependencies. build fills the
 * RequestBuilder with the request, the arguments, an executor wrapping the load listener and
 * context, and optional extras or session gated by settings flags. It then constructs the
 * component, obtains its pipeline and calls execute on the result of prepare. build writes into
 * the same RequestBuilder instance on every call.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

public final class RequestFactory2 extends RequestFactoryBase {
   public final int mode;
   public final ServiceModule dependencies;
   public final RequestBuilder listener;
   public final ContextHolder config;
   /**
    * Holds a SessionContextV2, TaskQueue or SessionState depending on mode, and build casts it
    * back to the matching type.
    */
   public final Object source;
   public final CacheRequestTracker callbacks;
   public final ExtrasHolder extras;

   /**
    * Mode 1: the source is a TaskQueue.
    */
   public RequestFactory2(ServiceModule dependencies, RequestBuilder listener, TaskQueue source, ContextHolder config, CacheRequestTracker callbacks, ExtrasHolder extras) {
      this.mode = 1;
      this.dependencies = dependencies;
      this.listener = listener;
      this.source = source;
      this.config = config;
      this.callbacks = callbacks;
      this.extras = extras;
   }

   /**
    * Mode 2: the source is a SessionState, which may be null; build attaches it only when it is
    * non-null and ATTACH_SESSION is on.
    */
   public RequestFactory2(ServiceModule dependencies, RequestBuilder listener, ContextHolder config, SessionState source, CacheRequestTracker callbacks, ExtrasHolder extras) {
      this.mode = 2;
      this.dependencies = dependencies;
      this.listener = listener;
      this.config = config;
      this.source = source;
      this.callbacks = callbacks;
      this.extras = extras;
   }

   /**
    * Mode 0: the source is a SessionContextV2.
    */
   public RequestFactory2(ServiceModule dependencies, SessionContextV2 source, RequestBuilder listener, ContextHolder config, CacheRequestTracker callbacks, ExtrasHolder extras) {
      this.mode = 0;
      this.dependencies = dependencies;
      this.source = source;
      this.listener = listener;
      this.config = config;
      this.callbacks = callbacks;
      this.extras = extras;
   }

   // the mode picks which component graph builds the request pipeline
   @Override
   public final RequestOutcome build(AdRequestInfo request, Bundle args, AdLoadListener loadListener, AdLoadContext loadContext) {
      int mode = this.mode;
      ServiceModule dependencies = this.dependencies;
      ExtrasHolder extras = this.extras;
      Object source = this.source;
      CacheRequestTracker callbacks = this.callbacks;
      RequestBuilder builder = this.listener;
      RequestPipeline pipeline;
      ComponentHolder holder;
      BooleanFlag flag;
      switch(mode) {
      case 0:
         SessionContextV2 sessionContext = (SessionContextV2)source;
         builder.request = request;
         builder.args = args;
         // The executor bundles loadContext, loadListener and callbacks so the pipeline can report
         // back through them, and every mode builds it the same way.
         builder.executor = new ExecutorQueue(27, loadContext, loadListener, callbacks);
         flag = AdFlags.ATTACH_EXTRAS;
         // Extras are copied into the builder only when the ATTACH_EXTRAS setting is true;
         // otherwise builder.extras is left unchanged.
         if ((Boolean)SettingsRegistry.INSTANCE.store.get(flag)) {
            builder.extras = extras;
         }

         ServiceModule parent = dependencies.parent;
         holder = new ComponentHolder(builder);
         ControllerHolder controller = new ControllerHolder(null, 21);
         ContextHolder config = this.config;
         FutureUtils.requireInstance(config, ContextHolder.class);
         FutureUtils.requireInstance(sessionContext, SessionContextV2.class);
         // The component receives the parent of dependencies rather than dependencies itself, and
         // the pipeline comes from its provider and is cast to RequestPipeline.
         pipeline = (RequestPipeline)(new SessionRequestComponent(parent, controller, sessionContext, new ComponentModule(8), config, holder, new AdHelper2(26, false), null, null)).provider.zzb();
         // execute receives whatever prepare returns, so the pipeline is prepared and run in one
         // step and its outcome is returned directly.
         return pipeline.execute(pipeline.prepare());
      case 1:
         TaskQueue taskQueue = (TaskQueue)source;
         builder.request = request;
         builder.args = args;
         builder.executor = new ExecutorQueue(27, loadContext, loadListener, callbacks);
         flag = AdFlags.ATTACH_EXTRAS;
         if ((Boolean)SettingsRegistry.INSTANCE.store.get(flag)) {
            builder.extras = extras;
         }

         ServiceModule queueParent = dependencies.parent;
         holder = new ComponentHolder(builder);
         ContextHolder queueConfig = this.config;
         FutureUtils.requireInstance(queueConfig, ContextHolder.class);
         FutureUtils.requireInstance(taskQueue, TaskQueue.class);
         // Follows the same flow as mode 0, but the QueuedRequestComponent takes the TaskQueue and
         // gets no ControllerHolder.
         pipeline = (RequestPipeline)(new QueuedRequestComponent(queueParent, new ComponentModule(8), queueConfig, holder, new AdHelper2(26, false), taskQueue, null, null)).provider.zzb();
         return pipeline.execute(pipeline.prepare());
      // Mode 2 is the only path that can attach a session, and the only one that runs no instance
      // check on the source.
      default:
         builder.request = request;
         builder.args = args;
         builder.executor = new ExecutorQueue(27, loadContext, loadListener, callbacks);
         flag = AdFlags.ATTACH_SESSION;
         SettingsRegistry settings = SettingsRegistry.INSTANCE;
         SessionState session;
         if ((Boolean)settings.store.get(flag)) {
            session = (SessionState)source;
            if (session != null) {
               builder.session = session;
            }
         }

         flag = AdFlags.ATTACH_EXTRAS;
         if ((Boolean)settings.store.get(flag)) {
            builder.extras = extras;
         }

         ServiceModule root = dependencies.parent;
         ContextHolder contextHolder = this.config;
         FutureUtils.requireInstance(contextHolder, ContextHolder.class);
         // Here the pipeline comes from the component's zza method rather than from a provider
         // field.
         pipeline = new BasicRequestComponent(root, new ComponentModule(8), contextHolder, new ComponentHolder(builder), new AdHelper2(26, false), null, null).zza();
         return pipeline.execute(pipeline.prepare());
      }
   }
}
