/*
 * Packs five captured values and a mode into one ValueFunction; invoke casts them to the types the
 * selected mode needs. Mode 0 folds the latest value from a session source into a running total
 * and reports whether one was found. Any other mode looks up a named entry in a list, then either
 * starts a load on a controller or resets it and launches an ad configuration. Callers must pass
 * values of exactly the types each mode casts to, or invoke throws ClassCastException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ConfigurableAction
        implements ValueFunction {
    // selects which of the two actions invoke() performs
    public final int mode;
    public final Object first;
    public final Object second;
    public final Serializable third;
    public final Object fourth;
    public final Serializable fifth;

    public ConfigurableAction(Object object, Object object2, Serializable object3, Object object4, Serializable object5, int n) {
        this.mode = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
        this.fifth = object5;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Object object2 = this.fifth;
        Object object3 = this.fourth;
        Object object4 = this.third;
        Object object5 = this.second;
        Object object6 = this.first;
        switch (n) {
            default: {
                Object object7;
                LoadingController loadingController = (LoadingController) object6;
                ComponentHost componentHost = (ComponentHost) object5;
                String string = (String) object4;
                Options2 options2 = (Options2) object3;
                String label = (String) object2;
                List arrayList = (List) object;
                // Linear search for the first entry whose name equals label. object7 stays null
                // when no entry matches, for example with an empty list.
                Iterator iterator = arrayList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        object7 = null;
                        break;
                    }
                    Object element = iterator.next();
                    NamedValue it = (NamedValue) element;
                    if (!it.name.equals(label)) continue;
                    object7 = element;
                    break;
                }
                NamedValue namedValue = (NamedValue) object7;
                // A load starts only when a match exists and no load is in flight. A call made
                // while a load is in flight clears inFlight and launches the fallback instead of
                // starting a second load.
                if (namedValue != null && !loadingController.inFlight) {
                    loadingController.inFlight = true;
                    loadingController.startLoad(componentHost, namedValue.name, namedValue.value, string, options2);
                } else {
                    loadingController.inFlight = false;
                    AdConfig adConfig = new AdConfig(componentHost, null, 0);
                    Launcher.launch$default(ScopeProvider.getScope(loadingController), null, adConfig, 3);
                }
                return UnitValue.UNIT;
            }
            case 0: {
                SessionTracker sessionManager = (SessionTracker) object6;
                ValueRef valueRef = (ValueRef) object5;
                OutputRef outputRef = (OutputRef) object4;
                MappingFunction mappingFn = (MappingFunction) object3;
                PurchaseFlags purchaseFlags = (PurchaseFlags) object2;
                float floatValue = (Float) object;
                MouseWheelScrollDelta latest = SessionTracker.latestValue((SourceNode) sessionManager.source);
                // When there is no new value, nothing is recorded or changed and false is
                // returned.
                if (latest != null) {
                    sessionManager.record(latest);
                    MouseWheelScrollDelta total = ((MouseWheelScrollDelta) valueRef.value).plus(latest);
                    valueRef.value = total;
                    // The new total is mapped to a float and stored in outputRef. The flag becomes
                    // true when that output differs from the argument by more than NumberUtils
                    // treats as near zero.
                    purchaseFlags.flag = !NumberUtils.isNearZero((outputRef.value = mappingFn.apply(mappingFn.toFloat(total.value))) - floatValue);
                }
                return latest != null;
            }
        }
    }
}
