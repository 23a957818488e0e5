/*
 * Builds an object on demand from two stored arguments, and kind chooses how. Kind 0 dispatches an
 * EntryTask built from a component entry and its host, kind 1 creates a ContextBoundStore from a
 * context and a name, and every other kind builds a DataCollectionFlag. For the flag, a boolean
 * stored in device-protected shared preferences comes first, then the application's manifest
 * meta-data; if neither has the key, the flag is enabled.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ServiceProvider2 implements InstanceProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second depend on kind, and get casts them without checking, so a
     * mismatch throws ClassCastException.
     */
    public ServiceProvider2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                ComponentEntry entry = (ComponentEntry) this.first;
                ComponentHost host = (ComponentHost) this.second;
                return host.dispatcher.dispatch(new EntryTask(host, entry));
            case 1:
                Context context = (Context) this.first;
                String str = (String) this.second;
                return new ContextBoundStore(context, str);
            // Catches every kind other than 0 and 1. Here first must be an AppInstance and second
            // a Context.
            default:
                AppInstance app = (AppInstance) this.first;
                Context context2 = (Context) this.second;
                String storageKey = app.getStorageKey();
                ConfigComponent configComponent = (ConfigComponent) app.components.get(ConfigComponent.class);
                DataCollectionFlag flag = new DataCollectionFlag();
                boolean z = true;
                // Device-protected storage can be read before the user unlocks the device.
                Context createDeviceProtectedStorageContext = context2.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(storageKey), 0);
                // A value already stored in preferences wins, and the manifest is read only when
                // that key is absent.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                // If neither source has the key, z keeps its initial value of
                                // true.
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        // Package info unavailable: keep the default (enabled).
                    }
                }
                flag.enabled = z;
                return flag;
        }
    }
}
