/*
 * A single-method factory that turns KeyMaterial into a Primitive and may fail with
 * GeneralSecurityException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
   Primitive create(KeyMaterial key) throws GeneralSecurityException;
}
