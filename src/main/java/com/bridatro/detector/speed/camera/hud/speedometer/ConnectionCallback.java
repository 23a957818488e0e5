/*
 * Handles a failed connection: when result.S() is true the owner calls connectService with its
 * requested scopes, otherwise the failure goes to the owner's failureHandler.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionCallback implements ConnectionListener {
   public final ConnectionOwner owner;

   public ConnectionCallback(ConnectionOwner owner) {
      Objects.requireNonNull(owner);
      this.owner = owner;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      if (result.S()) {
         this.owner.connectService(null, this.owner.requestedScopes());
      } else {
         ErrorHandler handler = this.owner.failureHandler;
         // With no failureHandler set, the failure is dropped without any notice.
         if (handler != null) {
            handler.handleFailure(result);
         }
      }

   }
}
