/*
 * Exception whose message is built by TextBuilder.concat from the given text, a space and
 * String.valueOf of the selection parameters, so null parameters appear as "null".
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DetailedException extends Exception {
    public DetailedException(String str, SelectionParams trackSelectionParameters) {
        super(TextBuilder.concat(new StringBuilder(str.length() + 1 + String.valueOf(trackSelectionParameters).length()), str, " ", String.valueOf(trackSelectionParameters)));
    }
}
