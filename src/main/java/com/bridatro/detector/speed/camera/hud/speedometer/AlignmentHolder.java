/*
 * One class implements many unrelated interfaces, and the int kind chosen per instance decides the
 * few behaviours that differ: evaluate rounds only for kind 6, and toString names only kinds 9 and
 * 12. Static constants hold alignment bias points, fractions, bias values and one instance for
 * each of several kinds. getLazy and getDefault hand out shared instances of kinds 26 and 0.
 * buildRequest assembles an ad request from a RequestInfo, the ads runtime settings and the
 * device. The remaining methods return fixed answers or are thin wrappers over platform calls.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;

public final class AlignmentHolder implements Listener, Tagged, ContextKey, Lifecycle, Observer, Converter, ActionHandler, Mapper, Transformer, Wrapper, Decoder {
    public static final BiasPoint BOTTOM_CENTER;
    public static final BiasPoint BOTTOM_END;
    public static final BiasPoint BOTTOM_START;
    public static final BiasPoint CENTER;
    public static final BiasPoint CENTER_END;
    public static final BiasPoint CENTER_START;
    public static final Fraction FRACTION_MINUS_ONE;
    public static final Fraction FRACTION_ZERO;
    public static final BiasValue BIAS_MINUS_ONE;
    public static final BiasValue BIAS_ZERO;
    public static final BiasPoint TOP_CENTER;
    public static final BiasPoint TOP_END;
    public static final BiasPoint TOP_START;
    public static final AlignmentHolder KIND_3;
    public static final AlignmentHolder KIND_4;
    public static final FloatBounds UNSPECIFIED_BOUNDS;
    public static final AlignmentHolder ROUNDING;
    public static final AlignmentHolder KIND_7;
    public static final AlignmentHolder KIND_8;
    public static final AlignmentHolder REFERENTIAL_EQUALITY_POLICY;
    public static final AlignmentHolder KIND_10;
    public static final AlignmentHolder KIND_11;
    public static final AlignmentHolder NO_DECLARED_BRAND;
    public static final AlignmentHolder KIND_13;
    public static final AlignmentHolder KIND_14;
    public static final AlignmentHolder KIND_15;
    public static final AlignmentHolder KIND_16;
    public static final AlignmentHolder KIND_17;
    public static final AlignmentHolder KIND_18;
    public static final AlignmentHolder KIND_19;
    public static final AlignmentHolder KIND_20;
    public static final AlignmentHolder KIND_21;
    public static final AlignmentHolder KIND_22;
    public static final AlignmentHolder KIND_23;
    public static AlignmentHolder lazyInstance;
    public static volatile AlignmentHolder defaultInstance;
    public static Stack stack;
    /**
     * Selects per-instance behaviour in evaluate and toString. The DebugDisplay and ActionMenuView
     * constructors fix it at 25 and 24, and the lazy instance uses 26.
     */
    public final int kind;

    static {
        // x runs from -1 at the start edge to 1 at the end edge, and y from -1 at the top to 1 at
        // the bottom, so CENTER is (0, 0).
        TOP_START = new BiasPoint(-1.0f, -1.0f);
        TOP_CENTER = new BiasPoint(0.0f, -1.0f);
        TOP_END = new BiasPoint(1.0f, -1.0f);
        CENTER_START = new BiasPoint(-1.0f, 0.0f);
        CENTER = new BiasPoint(0.0f, 0.0f);
        CENTER_END = new BiasPoint(1.0f, 0.0f);
        BOTTOM_START = new BiasPoint(-1.0f, 1.0f);
        BOTTOM_CENTER = new BiasPoint(0.0f, 1.0f);
        BOTTOM_END = new BiasPoint(1.0f, 1.0f);
        FRACTION_MINUS_ONE = new Fraction(-1.0f);
        FRACTION_ZERO = new Fraction(0.0f);
        BIAS_MINUS_ONE = new BiasValue(-1.0f);
        BIAS_ZERO = new BiasValue(0.0f);
        new BiasValue(1.0f);
        KIND_3 = new AlignmentHolder(3);
        KIND_4 = new AlignmentHolder(4);
        UNSPECIFIED_BOUNDS = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        ROUNDING = new AlignmentHolder(6);
        KIND_7 = new AlignmentHolder(7);
        KIND_8 = new AlignmentHolder(8);
        REFERENTIAL_EQUALITY_POLICY = new AlignmentHolder(9);
        KIND_10 = new AlignmentHolder(10);
        KIND_11 = new AlignmentHolder(11);
        NO_DECLARED_BRAND = new AlignmentHolder(12);
        KIND_13 = new AlignmentHolder(13);
        KIND_14 = new AlignmentHolder(14);
        KIND_15 = new AlignmentHolder(15);
        KIND_16 = new AlignmentHolder(16);
        KIND_17 = new AlignmentHolder(17);
        KIND_18 = new AlignmentHolder(18);
        KIND_19 = new AlignmentHolder(19);
        KIND_20 = new AlignmentHolder(20);
        KIND_21 = new AlignmentHolder(21);
        KIND_22 = new AlignmentHolder(22);
        KIND_23 = new AlignmentHolder(23);
    }

    public AlignmentHolder(int type) {
        this.kind = type;
    }

    public AlignmentHolder(DebugDisplay display) {
        this.kind = 25;
    }

    public static AlignmentHolder getLazy() {
        AlignmentHolder holder = lazyInstance;
        if (holder == null) {
            holder = new AlignmentHolder(26);
            lazyInstance = holder;
        }
        return holder;
    }

    public static AlignmentHolder getDefault() {
        // The volatile field plus the second null check inside the lock mean only one kind-0
        // instance is published, and calls after the first skip locking.
        if (defaultInstance == null) {
            synchronized (AlignmentHolder.class) {
                if (defaultInstance == null) {
                    defaultInstance = new AlignmentHolder(0);
                }
            }
        }
        return defaultInstance;
    }

    public static Modifier fillWeight(Modifier modifier) {
        return modifier.then(new ResizeSpec(1.0f, true));
    }

    public static zzm buildRequest(Context appContext, RequestInfo r) {
        String adUnitId = r.adUnitId;
        Bundle networkExtras = (Bundle) r.extras;
        Set testDevices = (Set) r.testDevices;
        // Test devices become an unmodifiable list copy, or null when the set is empty.
        List unmodifiable = !testDevices.isEmpty() ? Collections.unmodifiableList(new ArrayList(testDevices)) : null;
        Settings settings = AdsRuntime.getInstance().settings;
        AdIdentity identityHelper = ServiceLocator.SHARED.identity;
        Set keywords = (Set) r.keywords;
        String deviceId = AdIdentity.getDeviceId(appContext);
        // True when this device's id is in the request's keywords set or in the runtime settings'
        // testDeviceIds.
        boolean isEmulator = keywords.contains(deviceId) || new ArrayList(settings.testDeviceIds).contains(deviceId);
        // Extras stored under the AdMobAdapter class name as the bundle key; Bundle.getBundle
        // gives null when that key is absent.
        Bundle mediationExtras = networkExtras.getBundle(AdMobAdapter.class.getName());
        String contentUrl = (String) r.contentUrl;
        String mediationId;
        String packageName;
        Context context = appContext.getApplicationContext();
        zzm request;
        if (context != null) {
            packageName = context.getPackageName();
            mediationId = null;
            StackTraceElement[] stackTraceElementArray = Thread.currentThread().getStackTrace();
            int i = 0;
            // Finds the frame that called loadAd on one of the ad classes and takes its caller.
            while (true) {
                // Stops one short of the end so that the caller frame at i + 1 always exists. If
                // no frame matches, mediationId stays null.
                if (i + 1 < stackTraceElementArray.length) {
                    StackTraceElement element = stackTraceElementArray[i];
                    String className = element.getClassName();
                    if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (AdIdentity.AD_CLASS_1.equalsIgnoreCase(className) || AdIdentity.AD_CLASS_2.equalsIgnoreCase(className) || AdIdentity.AD_CLASS_3.equalsIgnoreCase(className) || AdIdentity.AD_CLASS_4.equalsIgnoreCase(className) || AdIdentity.AD_CLASS_5.equalsIgnoreCase(className))) {
                        mediationId = stackTraceElementArray[i + 1].getClassName();
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
            if (packageName != null) {
                // Keeps at most the first three segments of the package name.
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    int i2 = 2;
                    // i2 allows two segments after the first, so com.example.app.debug becomes
                    // com.example.app, and a two-segment name stays whole.
                    while (i2 > 0 && tokenizer.hasMoreElements()) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                        i2--;
                    }
                    packageName = builder.toString();
                }
                // The caller class is kept only when its name does not contain the app's shortened
                // package. A null package name or a null application context also leaves it null.
                if (mediationId == null || mediationId.contains(packageName)) {
                    mediationId = null;
                }
            } else {
                mediationId = null;
            }
        } else {
            mediationId = null;
        }

        boolean designedForFamilies = r.designedForFamilies;
        Settings currentSettings = AdsRuntime.getInstance().settings;
        String publisherId = currentSettings.publisherId;
        int coppa = currentSettings.coppa;
        // Math.max keeps maxRating at -1 or above. Collections.max picks between null and
        // publisherId by RequestOrder.COMPARATOR, and a null publisherId becomes an empty string.
        // A non-zero coppa value is converted, while zero becomes -1.
        request = new zzm(8, -1L, mediationExtras, -1, unmodifiable, isEmulator, Math.max(r.maxRating, -1), false, contentUrl, null, null, adUnitId, networkExtras, (Bundle) r.customTargeting, Collections.unmodifiableList(new ArrayList((Set) r.blockedAdCategories)), (String) r.publisherProvidedId, mediationId, designedForFamilies, null, -1, Collections.max(Arrays.asList(new String[]{null, publisherId == null ? "" : publisherId}), RequestOrder.COMPARATOR), new ArrayList((ArrayList) r.categories), 60000, (String) r.requestAgent, TextBuilder.convert(1), r.timeout, 0L, coppa != 0 ? TextBuilder.convert(coppa) : -1);

        return request;
    }

    @Override
    public Class getJavaType() {
        return InputStream.class;
    }

    @Override
    public float getFloatValue() {
        return Float.NaN;
    }

    @Override
    public long getDuration() {
        int initToken = Timing.initToken;
        return Timing.defaultDuration;
    }

    @Override
    public void apply(Request r) {

    }

    @Override
    public Object evaluate(Input input, float fraction) {

        // Kind 6 (ROUNDING) rounds measure(input) * fraction to the nearest whole number, so 7 *
        // 0.5 = 3.5 gives 4. Every other kind delegates to Interpolators.interpolate.
        switch (this.kind) {
            case 6:
                return Math.round(Interpolators.measure(input) * fraction);
            default:
                return Interpolators.interpolate(input, fraction);
        }

    }

    @Override
    public ScopeProvider getScope() {
        return null;
    }

    @Override
    public boolean onMenuItemSelected(Request r, MenuItem item) {
        return false;
    }

    @Override
    public Object wrap(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Object createExecutor(Registry registry) {
        // Resolves the Executor registered under ExecutorQualifier and hands it to
        // PrefsWriter.fromExecutor.
        Object executor = registry.resolve(new ExecutorTag(ExecutorQualifier.class, Executor.class));
        return PrefsWriter.fromExecutor((Executor) executor);
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets) {
        // Pads left, right and bottom by the insets of the types selected by 519 and sets top
        // padding to 0. The same insets object is returned unchanged.
        Insets3 insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public boolean isEqual(Object o1, Object o2) {
        // Identity comparison, so two equal but distinct objects count as different.
        return o1 == o2;
    }

    public long elapsedRealtimeMs() {
        return SystemClock.elapsedRealtime();
    }

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public ValueSupplier2 transform(ValueSupplier2 valueSupplier, Options options) {
        Bitmap bitmap = (Bitmap) valueSupplier.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses the bitmap at JPEG quality 100 before calling clear() on the supplier, so the
        // bitmap is still in hand while it is encoded.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        valueSupplier.clear();
        return new BytesResource(byteArrayOutputStream.toByteArray());

    }

    @Override
    public String toString() {
        // Only kinds 9 and 12 have readable names; all other kinds fall back to Object's
        // class-and-hash form.
        switch (this.kind) {
            case 9:
                return "ReferentialEqualityPolicy";
            case 12:
                return "NoDeclaredBrand";
            default:
                return super.toString();
        }

    }

    public AlignmentHolder(ActionMenuView menuView) {
        this.kind = 24;
    }

}
