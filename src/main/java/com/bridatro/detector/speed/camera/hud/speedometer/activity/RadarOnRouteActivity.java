/*
 * When the map has loaded, the route is decoded from the intent, drawn as a polyline with one
 * marker per speed point, and the camera is fitted to the route's bounding box. The cameras are
 * then requested for that box padded by ALONG_METRES. onCamerasLoaded keeps only those cameras
 * that distanceToRoute places within ALONG_METRES of the line. Every marker carries its SpeedBean
 * as its tag, which the click listener reads to open the popup. onDestroy closes the popup and
 * detaches the camera listener.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.graphics.Point;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseGoogleMapActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.RouteBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.RoutePointPopupWindow;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.GsonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.HttpUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen that shows the route FinderRouteActivity found (EXTRA_ROUTE, a RouteBean as JSON):
 * its line, its speed-limit points and the cameras along it; a tapped point or camera shows its
 * way name and limit in a RoutePointPopupWindow.
 */
public class RadarOnRouteActivity extends BaseGoogleMapActivity {
    /**
     * The intent extra holding the route as RouteBean JSON, decoded with GsonUtils.gson.
     */
    public static final String EXTRA_ROUTE = "route";
    /** A camera this close to the route's line (m) is on it; the cameras are loaded in the route's box widened by as much. */
    private static final double ALONG_METRES = 200;
    /**
     * Metres in one degree of latitude. Dividing metres by it gives degrees, and multiplying
     * degrees by it gives metres.
     */
    private static final double METRES_PER_DEGREE = 111320;

    /**
     * This screen's own loader. Its cameraListener is set in onMapLoaded and cleared in onDestroy.
     */
    public final HttpUtils httpUtils = new HttpUtils();
    public RouteBean route;
    public Polyline routeLine;
    public final List<Marker> speedMarkers = new ArrayList<>();
    public final List<Marker> cameraMarkers = new ArrayList<>();
    /**
     * At most one popup is kept open; each tap dismisses the previous one before a new one is
     * shown.
     */
    public RoutePointPopupWindow popupWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_radar_on_route;
    }

    /**
     * Draws the route once the map has loaded and asks for the cameras in its box.
     */
    @Override
    public final void onMapLoaded() {
        String json = getIntent().getStringExtra(EXTRA_ROUTE);
        // With no extra, route stays null and the guard below skips all drawing.
        route = json == null ? null : GsonUtils.gson.fromJson(json, RouteBean.class);
        // Returning here also means the camera listener is never set, so onCamerasLoaded cannot
        // run for a route that is missing or empty.
        if (route == null || route.getPoints() == null || route.getPoints().isEmpty()) {
            return;
        }
        List<LatLng> points = route.getPoints();
        routeLine = map.addPolyline(new PolylineOptions().addAll(points)
                .color(ContextCompat.getColor(this, R.color.route_line)).width(12f));
        if (route.getRouteSpeedList() != null) {
            for (SpeedBean point : route.getRouteSpeedList()) {
                speedMarkers.add(addMarker(point));
            }
        }
        // Returning true consumes the tap, so the map skips its default marker handling. Markers
        // whose tag is not a SpeedBean return false and get the default behaviour.
        map.setOnMarkerClickListener(marker -> {
            if (marker.getTag() instanceof SpeedBean) {
                showPoint(marker, (SpeedBean) marker.getTag());
                return true;
            }
            return false;
        });
        // The bounds start at the extremes so the first point sets all four. -Double.MAX_VALUE is
        // used because Double.MIN_VALUE is positive.
        double south = Double.MAX_VALUE, west = Double.MAX_VALUE, north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;
        for (LatLng point : points) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
        }
        // 64 is the padding in pixels kept between the route's box and the map edge.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)), 64));
        // The degree padding is about 200 / 111320 ≈ 0.0017966. At a mid-latitude of 60° the
        // cosine is 0.5, so padLon ≈ 0.0035932, because a degree of longitude shrinks toward the
        // poles.
        double pad = ALONG_METRES / METRES_PER_DEGREE;
        double padLon = pad / Math.cos(Math.toRadians((south + north) / 2));
        // The bounds passed back are ignored; only the camera list is used.
        httpUtils.cameraListener = (southwest, northeast, cameras) -> onCamerasLoaded(cameras);
        httpUtils.loadPoisInBounds(this, new LatLng(south - pad, west - padLon), new LatLng(north + pad, east + padLon));
    }

    public void onCamerasLoaded(List<SpeedBean> cameras) {
        // A response can arrive after the screen has started finishing; it is dropped then.
        if (isFinishing() || route == null) {
            return;
        }
        for (SpeedBean camera : cameras) {
            // Each camera is checked against every segment, so the cost grows with cameras × route
            // points.
            if (distanceToRoute(camera.getLatLng(), route.getPoints()) <= ALONG_METRES) {
                cameraMarkers.add(addMarker(camera));
            }
        }
    }

    private Marker addMarker(SpeedBean bean) {
        Marker marker = map.addMarker(new MarkerOptions().position(bean.getLatLng())
                .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(CommonUtils.createMarkerView(this, bean)))));
        marker.setTag(bean);
        return marker;
    }

    public void showPoint(Marker marker, SpeedBean bean) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new RoutePointPopupWindow(this);
        popupWindow.wayNameText.setText(bean.getWayName());
        popupWindow.maxSpeedText.setText(String.valueOf(bean.getSpeed()));
        Point point = map.getProjection().toScreenLocation(marker.getPosition());
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }

    /** Metres from the point to the nearest segment of the line (flat-earth, fine at route scale). */
    static double distanceToRoute(LatLng point, List<LatLng> line) {
        // Longitude differences are scaled by the cosine of the point's latitude, so that east and
        // north offsets are measured in comparable degrees.
        double scale = Math.cos(Math.toRadians(point.latitude));
        double best = Double.MAX_VALUE;
        for (int i = 0; i < line.size(); i++) {
            LatLng a = line.get(i);
            // The last index pairs with itself. That forms a zero-length segment, so the distance
            // is to the final vertex; a route with a single point gives the distance to that
            // point. An empty line returns Double.MAX_VALUE.
            LatLng b = line.get(Math.min(i + 1, line.size() - 1));
            double ax = (a.longitude - point.longitude) * scale, ay = a.latitude - point.latitude;
            double dx = (b.longitude - a.longitude) * scale, dy = b.latitude - a.latitude;
            double length = dx * dx + dy * dy;
            // a is taken relative to the point, so -(a·d)/|d|² is the fraction along the segment
            // of the closest position, clamped to [0,1]. For example, with a = (-1,0) and d =
            // (2,0), t = 2/4 = 0.5, the midpoint, which gives distance 0.
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / length));
            best = Math.min(best, Math.hypot(ax + t * dx, ay + t * dy) * METRES_PER_DEGREE);
        }
        return best;
    }

    @Override
    protected void onDestroy() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Detaching the listener keeps a late response from calling back into the destroyed
        // screen.
        httpUtils.cameraListener = null;
        super.onDestroy();
    }
}
