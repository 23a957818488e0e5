/*
 * A ViewHolderBase subclass whose filtering always yields an empty result and whose constructor
 * passes the view, session, events and options to the superclass.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class ViewAdapter extends ViewHolderBase {
   @Override
   public final FilterResult filterEmpty(Set items) {
      Set empty = Collections.EMPTY_SET;
      return new FilterResult(empty);
   }

   public ViewAdapter(View view, AdSessionInfo session, AdEventSink events, AdViewOptions options) {
      super(view, session, events, options);
   }
}
