/*
 * Builder contract: set the data URI, flags and extras, then build a ContentPayload.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.net.Uri;
import android.os.Bundle;

public interface UriRequestBuilder {
    void setData(Uri uri);
    ContentPayload build();
    void setFlags(int i);
    void setExtras(Bundle startExtras);
}
