/*
 * Broadcast receiver that tracks transitions between Wi-Fi, mobile and offline and notifies a
 * listener. The first broadcast after the class loads is ignored. Later ones run only for one
 * specific action. Each accepted event takes a time stamp and reads the active network, mapped to
 * 0 for Wi-Fi, 1 for mobile and -1 for offline. The listener is called only when that state
 * differs from the last one. All tracking state is static and so shared by every instance, while
 * the listener belongs to each instance.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // skipFirst is static, so only one broadcast per process is dropped, not one per receiver
        // instance.
        if (skipFirst) {
            skipFirst = false;
            return;
        }
        // getAction() must be non-null here, because equals is called on its result.
        String content = intent.getAction();
        if (content.equals(decode(
                new byte[]{38, -59, -79, -6, -60, -104, -19, -127, 41, -50, -95, -90, -56, -98, -25, -63, 105, -24,
                        -102, -58, -27, -76, -54, -5, 14, -3, -100, -36, -14, -82, -54, -25, 6, -27, -110, -51},
                new byte[]{71, -85, -43, -120, -85, -15, -119, -81}))) {
            // The current time is formatted with a digits-only pattern and parsed as a long. A
            // pattern producing non-digits would make Long.valueOf throw.
            long time = Long.valueOf(
                    new SimpleDateFormat(decode(
                            new byte[]{84, -108, -98, 3, -50, 58, 65, 21, 69, -123, -118, 23, -16, 4},
                            new byte[]{45, -19, -25, 122, -125, 119, 37, 113})).format(
                            new Date()));
            // An event is dropped when its stamp equals any of the three stored stamps. Two
            // broadcasts that format to the same time value as a recorded transition therefore
            // count once.
            if (
                    time != lastWifiStamp &&
                            time != lastMobileStamp &&
                            time != lastOfflineStamp
            ) {

                ConnectivityManager manager =
                        (ConnectivityManager) context
                                .getSystemService(
                                        decode(
                                                new byte[]{-108, 117, -90, -119, 86, 73, 60, -19, -127, 115, -68, -98},
                                                new byte[]{-9, 26, -56, -25, 51, 42, 72, -124})
                                );
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                int newNetworkType = -1;
                if (networkInfo != null && networkInfo.isConnected()) {
                    // getType() 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE. Any other
                    // connected type leaves the state at -1, the same as offline.
                    if (networkInfo.getType() == 1)
                        newNetworkType = 0;
                    else if (networkInfo.getType() == 0)
                        newNetworkType = 1;
                } // else is offline
                // Because lastNetworkType starts at -3, the first accepted event always counts as
                // a transition. For example, a Wi-Fi result of 0 differs from -3, so the listener
                // gets 0.
                if (newNetworkType == 0 && lastNetworkType != 0) {
                    lastWifiStamp = time;
                    lastNetworkType = newNetworkType;
                    decode(new byte[]{-1, -68, -18, 106, 126, -119, 65},
                            new byte[]{-120, -43, -120, 3, -111, 53, -37, 79});
                    if (listener != null)
                        listener.a(0);
                } else if (newNetworkType == 1 && lastNetworkType != 1) {
                    lastMobileStamp = time;
                    lastNetworkType = newNetworkType;
                    decode(new byte[]{77, 8, -60, -127, 33, 64, 44, -12, 58, 122, -49, -5, 67, 82, 81},
                            new byte[]{-85, -99, 116, 103, -84, -18, -53, 73});
                    if (listener != null)
                        listener.a(0);
                } else if (newNetworkType == -1 && lastNetworkType != -1) {
                    lastOfflineStamp = time;
                    lastNetworkType = newNetworkType;
                    decode(new byte[]{-35, -40, 86, 25, 88, 125, -55, 41, -89, -96, 74, 100},
                            new byte[]{59, 79, -10, -2, -27, -20, 46, -110});
                    if (listener != null)
                        listener.a(1);
                }
            }
        }
    }

    // XORs the data with the repeating key and reads the result as UTF-8
    private static String decode(byte[] data, byte[] key) {
        int i = 0;
        int k = 0;
        while (i < data.length) {
            if (k >= key.length) {
                k = 0;
            }
            // The data array is XORed in place, so each caller passes a freshly built array
            // literal. Reusing one would decode it twice and corrupt it.
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * -3 matches none of the three states (0, 1, -1), so no event can be suppressed before a state
     * is first recorded.
     */
    public static int lastNetworkType = -3;
    public static long lastWifiStamp;
    public static long lastMobileStamp;

    public static long lastOfflineStamp;

    static {
        decode(new byte[]{15, -82, 48}, new byte[]{91, -17, 119, 68, 126, -70, -112, 13});
        skipFirst = true;
    }

    /**
     * Set from outside. It may be null, in which case transitions are still recorded but nobody is
     * notified.
     */
    public ScreenReceiver listener;
    public static boolean skipFirst;
}
