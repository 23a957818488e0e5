/*
 * Interface for a node that exposes its parent, depth and key.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface KeyedNode {
    KeyedNode getParent();

    int getDepth();

    Object getKey();
}
