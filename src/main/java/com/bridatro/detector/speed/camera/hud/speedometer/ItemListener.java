/*
 * Listener with two callbacks: one receives added items as an ArrayList, the other receives items
 * as any List.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;
import java.util.List;

public interface ItemListener {
    void onItemsAdded(ArrayList itemStorages);

    void onItemsSet(List itemStorages);
}
