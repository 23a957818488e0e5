// Stand-in for Google Maps' Projection: Web Mercator from the camera and the map view's size (north up, no tilt).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Screen points cannot be turned back into a LatLng here, while Google Maps' Projection also
 * offers fromScreenLocation.
 */
public final class Projection {
    /** The whole world is one 256 dp tile at zoom 0. */
    static final double TILE = 256.0;

    private final CameraPosition camera;
    private final float widthDp;
    private final float heightDp;
    private final float density;

    Projection(CameraPosition camera, float widthDp, float heightDp, float density) {
        this.camera = camera;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.density = density;
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * TILE * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = TILE * Math.pow(2, zoom);
        double longitude = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = worldX(location.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom);
        double dy = worldY(location.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom);
        return new Point((int) Math.round((widthDp / 2 + dx) * density), (int) Math.round((heightDp / 2 + dy) * density));
    }

    private LatLng corner(double xSign, double ySign) {
        double x = worldX(camera.target.longitude, camera.zoom) + xSign * widthDp / 2;
        double y = worldY(camera.target.latitude, camera.zoom) + ySign * heightDp / 2;
        return fromWorld(x, y, camera.zoom);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = corner(-1, 1);
        LatLng nearRight = corner(1, 1);
        LatLng farLeft = corner(-1, -1);
        LatLng farRight = corner(1, -1);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
