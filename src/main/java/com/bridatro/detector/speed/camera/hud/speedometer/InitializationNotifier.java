/*
 * Runnable that reports a Unity Ads initialization outcome to a listener. Mode 0 calls
 * onInitializationComplete directly, and any other mode passes the listener to
 * UnityAdsImplementation.c.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationNotifier implements Runnable
{
    public final IUnityAdsInitializationListener listener;
    public final int mode;
    
    public InitializationNotifier(final IUnityAdsInitializationListener listener, final int mode){
        this.mode = mode;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                listener.onInitializationComplete();
                break;
            }
            default: {
                UnityAdsImplementation.c(listener);
                break;
            }
        }
    }
}
