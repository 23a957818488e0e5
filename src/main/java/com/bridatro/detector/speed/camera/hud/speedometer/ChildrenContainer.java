/*
 * A composite node that owns child nodes keyed by id and keeps their lifecycle in step with its
 * own. addChild registers attach and detach callbacks, hooks the detach callback into the child's
 * event bus through this container's handler and into its executor listeners, then prepares the
 * child with this container's scheduler and policy. onStart and onStop enable or disable every
 * child. onDestroy releases each child, removes its listeners and empties the map, and onDetach is
 * passed on to each child.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChildrenContainer extends ChildNode {
   public final HashMap children = new HashMap();
   /**
    * Must be set before addChild runs; addChild calls getClass on it, so a null handler throws
    * NullPointerException.
    */
   public Handler handler;

   public abstract PeriodId transform(Object id, PeriodId periodId);

   public abstract void onChildCreated(Object id, ChildNode child, SourceInfo info);

   public void onChildTimeout(long time, Object id) {
   }

   public void onChildRemoved(Object id) {
   }

   public final void addChild(Integer id, ChildNode child) {
      HashMap children = this.children;
      // Rejects an id that is already in the map through the argument check, so each id can be
      // added only once.
      Check.checkArgument(children.containsKey(id) ^ true);
      AttachCallback caller = new AttachCallback(this, id);
      DetachCallback listener = new DetachCallback(this, id);
      children.put(id, new ChildEntry(child, caller, listener));
      EventBus eventBus = child.eventBus;
      Handler handler = this.handler;
      handler.getClass();
      ((CopyOnWriteArrayList)eventBus.listeners).add(new HandlerListener(handler, listener));
      handler = this.handler;
      handler.getClass();
      ExecutorListener executorListener = new ExecutorListener(listener);
      ExecutorHolderV3 executorHolder = child.executorHolder;
      ((CopyOnWriteArrayList)executorHolder.listeners).add(executorListener);
      Scheduler scheduler = this.scheduler;
      scheduler.getClass();
      Policy policy = this.policy;
      policy.getClass();
      // The getClass calls on scheduler and policy throw NullPointerException if either is null,
      // before the child is prepared.
      child.prepare(caller, scheduler, policy);
      // a new child stays disabled while this container has no enabled callers
      if (this.enabledCallers.isEmpty()) {
         child.disable(caller);
      }

   }

   @Override
   public final void onStart() {
      Iterator entries = this.children.values().iterator();

      while(entries.hasNext()) {
         ChildEntry entry = (ChildEntry)entries.next();
         entry.node.enable(entry.key);
      }

   }

   @Override
   public final void onStop() {
      Iterator entries = this.children.values().iterator();

      while(entries.hasNext()) {
         ChildEntry entry = (ChildEntry)entries.next();
         entry.node.disable(entry.key);
      }

   }

   @Override
   public void onDestroy() {
      HashMap children = this.children;
      Iterator entries = children.values().iterator();

      while(entries.hasNext()) {
         ChildEntry entry = (ChildEntry)entries.next();
         // Each child is released with the same caller key it was prepared with, and both listener
         // registrations made in addChild are removed before the map is cleared.
         ChildNode node = entry.node;
         node.release(entry.key);
         DetachCallback callback = entry.callback;
         node.removeEventListener(callback);
         node.removeExecutorListener(callback);
      }

      children.clear();
   }

   @Override
   public void onDetach() {
      Iterator entries = this.children.values().iterator();

      while(entries.hasNext()) {
         ((ChildEntry)entries.next()).node.onDetach();
      }

   }
}
