/*
 * Gathers static helpers for the speed-camera map: reverse geocoding, bearing math, distance
 * formatting, a location permission check and a VIP lookup through the billing objects. The marker
 * helpers inflate a layout chosen by RadarApp.theme and by the speed item's camera, route and
 * nearby flags, then fill in its speed text. viewToBitmap turns such a view into a bitmap for a
 * Google Maps marker icon. refreshMarkers keeps one marker enlarged: it reads each marker's
 * SpeedBean tag, shrinks the markers flagged nearby and enlarges the one matching the latest item.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import billing.sdk.core.report.Reporter;
import billing.sdk.core.vip.VipProcessor;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.bridatro.detector.speed.camera.hud.speedometer.AppScopes;
import com.bridatro.detector.speed.camera.hud.speedometer.BillingClientHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.BillingManager;
import com.bridatro.detector.speed.camera.hud.speedometer.ByteHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import com.bridatro.detector.speed.camera.hud.speedometer.SpeedTextFormatter;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

    /**
     * Returns the first address line of the best geocoder match, or "" whenever no address can be
     * found. Geocoder.getFromLocation may look up over the network and blocks the calling thread
     * until it answers.
     */
    public static String getAddress(Context context, double lat, double lon) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList = new ArrayList<>();
        try {
            // A value of exactly 0 on either axis counts as no fix, so points on the equator or
            // the prime meridian also yield "".
            if (lat == 0 || lon == 0) {
                return "";
            }
            // With no geocoder present, the list stays empty and the method falls through to "".
            if (Geocoder.isPresent()) {
                addressList = geocoder.getFromLocation(lat, lon, 1);
            }
            if (addressList.size() > 0) {
                return addressList.get(0).getAddressLine(0);
            } else {
                return "";
            }
        } catch (Exception e) {
            // Catches the IOException from a failed lookup and the IllegalArgumentException for a
            // latitude outside -90..90 or a longitude outside -180..180; all of these end as "".
            e.printStackTrace();
            e.getMessage();
            return "";
        }
    }

    /**
     * Computes the initial great-circle bearing from point 1 to point 2, in degrees clockwise from
     * north, within [0, 360). Longitude comes before latitude in each pair. Example: (lon 0, lat
     * 0) to (lon 1, lat 0) gives y = sin(1°) ≈ 0.01745 and x = 0, so the result is 90, due east.
     * To (lon 0, lat 1) gives y = 0 and x ≈ 0.01745, so the result is 0, due north. Identical
     * points give atan2(0, 0) = 0.
     */
    public static double calculateBearing(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = lat1 * Math.PI / 180;
        double radLat2 = lat2 * Math.PI / 180;
        double deltaLong = lon2 * Math.PI / 180 - lon1 * Math.PI / 180;
        double y = Math.cos(radLat2) * Math.sin(deltaLong);
        double x = Math.sin(radLat2) * Math.cos(radLat1) - Math.cos(deltaLong) * (Math.cos(radLat2) * Math.sin(radLat1));

        double bearing = Math.atan2(y, x) * 180 / Math.PI;
        // atan2 returns -180..180, so negatives are shifted by 360: due west comes out as -90 and
        // becomes 270.
        bearing = (bearing >= 0 ? bearing : 360 + bearing);
        return bearing;
    }

    /**
     * Scales by 0.6213712 and truncates toward zero: 100 gives 62.137… and returns 62, and 1
     * returns 0.
     */
    public static int toMiles(int km) {
        return (int) (km * 0.6213712);
    }

    /**
     * Picks the number of decimals by size, dividing by 1000 above 1000: 800 gives "800", 1500
     * gives "1.50", 25000 gives "25.0" and 250000 gives "250". Exactly 1000 stays unscaled as
     * "1000", which matches getDistanceUnit returning "m" for it. Locale.CHINA keeps the decimal
     * separator a dot whatever the device locale is.
     */
    public static String formatDistance(double distance) {
        if (distance > 1000000) {
            return String.format(Locale.CHINA, "%.0f", (distance / 1000));
        } else if (distance > 100000) {
            return String.format(Locale.CHINA, "%.0f", (distance / 1000));
        } else if (distance > 10000) {
            return String.format(Locale.CHINA, "%.1f", (distance / 1000));
        } else if (distance > 1000) {
            return String.format(Locale.CHINA, "%.2f", distance / 1000);
        } else {
            return String.format(Locale.CHINA, "%.0f", distance);
        }
    }

    /**
     * Type 1 formats exactly like formatDistance. Any other type first divides by 1.609, close to
     * the inverse of the factor in toMiles (1 / 0.6213712 ≈ 1.60934), and then uses the same
     * tiers. The exception is that values up to 1000 are also divided by 1000 and shown with two
     * decimals.
     */
    public static String formatDistanceWithUnit(double distance, int type) {
        if (type == 1) {
            if (distance > 1000000) {
                return String.format(Locale.CHINA, "%.0f", (distance / 1000));
            } else if (distance > 100000) {
                return String.format(Locale.CHINA, "%.0f", (distance / 1000));
            } else if (distance > 10000) {
                return String.format(Locale.CHINA, "%.1f", (distance / 1000));
            } else if (distance > 1000) {
                return String.format(Locale.CHINA, "%.2f", distance / 1000);
            } else {
                return String.format(Locale.CHINA, "%.0f", distance);
            }
        }
        distance = distance / 1.609;
        if (distance > 1000000) {
            return String.format(Locale.CHINA, "%.0f", (distance / 1000));
        } else if (distance > 100000) {
            return String.format(Locale.CHINA, "%.0f", (distance / 1000));
        } else if (distance > 10000) {
            return String.format(Locale.CHINA, "%.1f", (distance / 1000));
        } else if (distance > 1000) {
            return String.format(Locale.CHINA, "%.2f", (distance / 1000));
        } else {
            // Example: 804.5 with type 2 becomes 500, which is not above 1000, so the method
            // prints 500 / 1000 as "0.50".
            return String.format(Locale.CHINA, "%.2f", (distance / 1000));
        }
    }

    /**
     * Matches formatDistance: above 1000 the number there has been divided by 1000, so the unit is
     * "km"; up to 1000 it is "m".
     */
    public static String getDistanceUnit(double distance) {
        if (distance > 1000) {
            return "km";
        }
        return "m";
    }

    /**
     * Inflates a marker view with no parent; callers render it with viewToBitmap. The Origin theme
     * uses one layout per kind and swaps icon, text size and colour by the nearby flag. Other
     * themes choose a big or a small layout and fill the text through SpeedTextFormatter.
     */
    public static View createMarkerView(Context context, SpeedBean data) {
        View markerView;
        // With the constant written first, a null theme does not throw and takes the non-Origin
        // branch.
        if ("Origin".equals(RadarApp.theme)) {
            if (data.isSpeedCamera()) {
                markerView = LayoutInflater.from(context).inflate(R.layout.maker_camera_speed_layout, null);
                TextView tvMaxSpeed = markerView.findViewById(R.id.tv_max_speed);
                ImageView icon = markerView.findViewById(R.id.iv_icon);
                // Origin markers show the raw speed number, turned into text by string
                // concatenation.
                tvMaxSpeed.setText("" + data.getSpeed());

                if (data.isNearby()) {
                    icon.setImageResource(R.drawable.icon_radar_near_big);
                    tvMaxSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                    tvMaxSpeed.setTextColor(Color.parseColor("#000000"));
                } else {
                    icon.setImageResource(R.drawable.icon_radar_far);
                    tvMaxSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    tvMaxSpeed.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                markerView = LayoutInflater.from(context).inflate(R.layout.maker_route_speed_layout, null);
                TextView tvMaxSpeed = markerView.findViewById(R.id.tv_max_speed);
                ImageView icon = markerView.findViewById(R.id.iv_icon);
                tvMaxSpeed.setText("" + data.getSpeed());

                // Route points keep black text at both sizes; only the icon and the text size
                // change with the nearby flag.
                if (data.isRoutePoint()) {
                    if (data.isNearby()) {
                        icon.setImageResource(R.drawable.icon_radar_route_near_big);
                        tvMaxSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                    } else {
                        icon.setImageResource(R.drawable.icon_radar_route_near);
                        tvMaxSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    }
                    tvMaxSpeed.setTextColor(Color.parseColor("#000000"));
                } else {
                    if (data.isNearby()) {
                        icon.setImageResource(R.drawable.icon_radar_route_near_big);
                        tvMaxSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                        tvMaxSpeed.setTextColor(Color.parseColor("#000000"));
                    } else {
                        // Far non-route markers set no text size, so the layout's own size stays.
                        icon.setImageResource(R.drawable.icon_road_far);
                        tvMaxSpeed.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
            }

        } else {
            if (data.isSpeedCamera()) {
                if (data.isNearby()) {
                    markerView = LayoutInflater.from(context).inflate(R.layout.marker_cam_big, null);
                    TextView textView = markerView.findViewById(R.id.tv_max_speed);
                    SpeedTextFormatter.applyText(data, new StringBuilder(), "", textView);
                } else {
                    markerView = LayoutInflater.from(context).inflate(R.layout.marker_cam, null);
                    TextView textView = markerView.findViewById(R.id.tv_max_speed);
                    SpeedTextFormatter.applyText(data, new StringBuilder(), "", textView);
                }
            } else {
                // The route flag does not change the layout here: both branches pick
                // marker_no_cam_big when nearby and marker_no_cam otherwise.
                if (data.isRoutePoint()) {
                    if (data.isNearby()) {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_no_cam_big, null);
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_no_cam, null);
                    }
                } else {
                    if (data.isNearby()) {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_no_cam_big, null);
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_no_cam, null);
                    }
                }
                TextView textView = markerView.findViewById(R.id.tv_max_speed);
                // The text is filled only when the inflated layout contains tv_max_speed.
                if (textView != null) {
                    SpeedTextFormatter.applyText(data, new StringBuilder(), "", textView);
                }
            }
        }
        return markerView;
    }

    /**
     * Measures with UNSPECIFIED on both axes so the view takes its natural wrap size, and lays it
     * out at the origin. It then builds a Bitmap from the drawing cache before the cache is
     * destroyed, so the view needs no window.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * All three must hold: fine location granted, coarse location granted, and
     * LocationHelper.isLocationEnabled returning true. When only approximate location is granted,
     * the fine check fails and the result is false.
     */
    public static boolean hasLocationPermission(Activity activity) {
        boolean fineLocationPermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarseLocationPermission =
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return fineLocationPermission && coarseLocationPermission && LocationHelper.isLocationEnabled(activity);
    }

    public static boolean isVip() {
        BillingClientHolder.ensureInitialized();
        BillingManager billing = AppScopes.billing;
        // A released BillingManager makes the method throw IllegalStateException instead of
        // returning; ByteHelper.decode builds the message at runtime from the two arrays.
        if (billing.released) {
            byte[] encoded = {38, -61, -13, 127, 33, 38, 82, -118, 31, -55, -74, 50, 39, 63, 68, -112, 12, -41, -70, 98, 32,
                    35, 73, -115, 28, -123, -78, 96, 49, 106, 85, -106, 31, -43, -68, 96, 32, 47, 66, -49, 79, -47, -69,
                    123, 39, 106, 75, -122, 27, -51, -68, 118, 116, 41, 71, -115, 1, -54, -89, 50, 54, 47, 6, -106, 28,
                    -64, -73, 50, 32, 37, 6, -121, 10, -47, -74, 96, 57, 35, 72, -122, 67, -123, -79, 103, 32, 106, 79,
                    -115, 28, -47, -74, 115, 48, 106, 82, -117, 10, -123, -94, 103, 49, 56, 95, -77, 26, -41, -80, 122,
                    53, 57, 67, -112, 46, -42, -86, 124, 55, 98, 15, -61, 2, -64, -89, 122, 59, 46, 6, -118, 28, -123,
                    -90, 97, 49, 46};
            String message = ByteHelper.decode(encoded, new byte[]{111, -91, -45, 18, 84, 74, 38, -29});
            throw new IllegalStateException(message);
        }
        Boolean resolveVipState;
        // Before billing is initialized, notInitializedMessage is sent to Reporter and the state
        // resolves to false. Callers therefore get the same answer for "not VIP" and for "billing
        // not ready".
        if (!billing.initialized) {
            Reporter.getInstance().report(BillingManager.notInitializedMessage);
            resolveVipState = null;
        } else {
            // With a processor, processVip decides from the cached VIP flag, read through the
            // processor's property delegate, and from the store's purchases and products. With no
            // processor, the result is false.
            VipProcessor vipProcessor = billing.vipProcessor;
            resolveVipState = vipProcessor != null
                    ? vipProcessor.processVip(
                            ((Boolean) vipProcessor.cachedVip.getValue(vipProcessor, VipProcessor.delegatedProperties[0])).booleanValue(),
                            vipProcessor.store.getPurchases(),
                            vipProcessor.store.getProducts())
                    : false;
        }
        // A null state collapses to false.
        return resolveVipState != null ? resolveVipState : false;
    }

    /**
     * Each marker's tag must be a SpeedBean, since it is cast and used without a check; when
     * lastData is given, each tag's id must also be non-null. For each marker, a marker flagged
     * nearby is first redrawn small and its flag cleared. Then the marker whose id equals
     * lastData's is redrawn big and flagged. Example: with A nearby and lastData matching B, A
     * ends small and B ends big, and only B is flagged. With lastData null, every marker ends
     * small.
     */
    public static void refreshMarkers(Context context, List<Marker> markers, SpeedBean lastData) {
        View markerView;
        if ("Origin".equals(RadarApp.theme)) {
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                SpeedBean markerData = (SpeedBean) marker.getTag();
                if (markerData.isNearby()) {
                    if (markerData.isSpeedCamera()) {
                        markerView = LayoutInflater.from(context).inflate(R.layout.maker_camera_speed_layout, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        ImageView icon = markerView.findViewById(R.id.iv_icon);
                        // Small Origin camera markers take their text from SpeedTextFormatter
                        // here, while the Origin branch of createMarkerView writes the raw speed.
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                        icon.setImageResource(R.drawable.icon_radar_far);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.maker_route_speed_layout, null);
                        TextView tvMaxSpeed = markerView.findViewById(R.id.tv_max_speed);
                        ImageView icon = markerView.findViewById(R.id.iv_icon);
                        tvMaxSpeed.setText("" + markerData.getSpeed());

                        if (markerData.isRoutePoint()) {
                            icon.setImageResource(R.drawable.icon_radar_route_near);
                            tvMaxSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                            tvMaxSpeed.setTextColor(Color.parseColor("#000000"));
                        } else {
                            // As in createMarkerView, a far non-route marker gets no explicit text
                            // size.
                            icon.setImageResource(R.drawable.icon_road_far);
                            tvMaxSpeed.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)));
                    markerData.setNearby(false);
                    marker.setTag(markerData);
                    // set(i, marker) stores the same object back, since the icon and tag changes
                    // are already on it.
                    markers.set(i, marker);
                }
                if (null != lastData && markerData.getId().equals(lastData.getId())) {
                    if (markerData.isSpeedCamera()) {
                        markerView = LayoutInflater.from(context).inflate(R.layout.maker_camera_speed_layout, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        ImageView icon = markerView.findViewById(R.id.iv_icon);
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                        icon.setImageResource(R.drawable.icon_radar_near_big);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                        textView.setTextColor(Color.parseColor("#000000"));
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.maker_route_speed_layout, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        ImageView icon = markerView.findViewById(R.id.iv_icon);
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                        icon.setImageResource(R.drawable.icon_radar_route_near_big);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                        textView.setTextColor(Color.parseColor("#000000"));
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)));
                    markerData.setNearby(true);
                    marker.setTag(markerData);
                    markers.set(i, marker);
                }
            }
        } else {
            // Non-Origin themes only swap between the small and big layouts; the route flag is not
            // checked here.
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                SpeedBean markerData = (SpeedBean) marker.getTag();
                if (markerData.isNearby()) {
                    if (markerData.isSpeedCamera()) {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_cam, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_no_cam, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)));
                    markerData.setNearby(false);
                    marker.setTag(markerData);
                    markers.set(i, marker);
                }
                if (null != lastData && markerData.getId().equals(lastData.getId())) {
                    if (markerData.isSpeedCamera()) {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_cam_big, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_no_cam_big, null);
                        TextView textView = markerView.findViewById(R.id.tv_max_speed);
                        SpeedTextFormatter.applyText(markerData, new StringBuilder(), "", textView);
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)));
                    markerData.setNearby(true);
                    marker.setTag(markerData);
                    markers.set(i, marker);
                }
            }
        }
    }


}
