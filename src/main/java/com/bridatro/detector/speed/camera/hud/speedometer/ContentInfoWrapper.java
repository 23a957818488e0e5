/*
 * Exposes a view's content payload as its ContentInfo, source, ClipData and flags.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ContentInfo getContentInfo();
    int getSource();
    ClipData getClip();
    int getFlags();
}
