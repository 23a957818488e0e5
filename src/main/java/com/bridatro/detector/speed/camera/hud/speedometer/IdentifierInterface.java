/*
 * A Binder IInterface exposing an identifier string and a list of entries.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IInterface;

import java.util.ArrayList;

public interface IdentifierInterface extends IInterface {
    ArrayList getEntries();

    String getIdentifier();
}
