// Stand-in for Google Mobile Ads' InitializationStatus (ad services are not rebuilt): each adapter's status by name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map getAdapterStatusMap();
}
