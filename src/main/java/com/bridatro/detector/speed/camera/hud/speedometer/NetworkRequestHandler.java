/*
 * Collector that calls a method obtained by reflection and writes its results into the
 * SignalsMessage builder. Mode 0 passes a list from params and stores the mapped result as the
 * list code. Any other mode passes a NetworkCapabilities and two Long values, then stores a
 * capability result, two optional estimates and an optional capability code. The constructor picks
 * the clock code by whether the mode is 1. Any throwable from the call is rethrown unchanged by
 * sneakyThrow.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.net.NetworkCapabilities;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class NetworkRequestHandler extends ReflectiveCollector {
    public final int mode;
    public final Map params;

    public NetworkRequestHandler(SignalsBuilder builder, CollectorContext collectorContext, Map map, Clock clock, int i) {
        super("", "", builder, collectorContext, clock.forCode(i == 1 ? 118 : 125));
        this.mode = i;
        this.params = map;
    }

    @Override
    public final void invoke(Method method, SignalsBuilder builder) {
        try {
            switch (this.mode) {
                case 0:
                    List list = (List) this.params.get("");
                    // With no list in params, the call is skipped and the builder is left
                    // unchanged.
                    if (list != null) {
                        Object invoke = method.invoke("", list);
                        // getClass() throws NullPointerException if the reflective call returned
                        // null, before the value is unboxed.
                        invoke.getClass();
                        long longValue = ((Long) invoke).longValue();
                        // Locks on the builder so these writes do not interleave with other code
                        // that synchronizes on it; ensureMutable runs before each set.
                        synchronized (builder) {
                            int b = ListCopier.mapListResult((int) longValue);
                            if (b == 0) {
                                throw null;
                            }
                            builder.ensureMutable();
                            ((SignalsMessage) builder.instance).setListCode(b);
                        }
                        return;
                    }
                    return;
                default:
                    Object invoke2 = method.invoke("", (NetworkCapabilities) this.params.get(""), (Long) this.params.get(""), (Long) this.params.get(""));
                    invoke2.getClass();
                    Object[] objArr = (Object[]) invoke2;
                    synchronized (builder) {
                        long longValue2 = ((Long) ((Object[]) invoke2)[0]).longValue();
                        builder.ensureMutable();
                        ((SignalsMessage) builder.instance).setCapabilityResult(longValue2);
                        long longValue3 = ((Long) objArr[1]).longValue();
                        // Negative estimates are not written. For example, a result of {5L, -1L,
                        // 20L} sets capability result 5 and second estimate 20 only.
                        if (longValue3 >= 0) {
                            builder.ensureMutable();
                            ((SignalsMessage) builder.instance).setFirstEstimate(longValue3);
                        }
                        long longValue4 = ((Long) objArr[2]).longValue();
                        if (longValue4 >= 0) {
                            builder.ensureMutable();
                            ((SignalsMessage) builder.instance).setSecondEstimate(longValue4);
                        }
                        // The fourth element is optional: a shorter array or a null there leaves
                        // the capability code unset.
                        if (objArr.length > 3) {
                            Object obj = objArr[3];
                            if (obj != null) {
                                int b2 = ListCopier.mapCapabilityResult((int) ((Long) obj).longValue());
                                if (b2 == 0) {
                                    throw null;
                                }
                                builder.ensureMutable();
                                ((SignalsMessage) builder.instance).setCapabilityCode(b2);
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable t) {
            throw NetworkRequestHandler.<RuntimeException>sneakyThrow(t);
        }
    }

    // Rethrows the reflective call's exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
