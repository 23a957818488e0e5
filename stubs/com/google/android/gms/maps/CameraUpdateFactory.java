// Stand-in for Google Maps' CameraUpdateFactory: makes camera moves to a point, a point and zoom, or a box.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Google Maps gives a camera update from newLatLngBounds a tilt and bearing of 0, but here the
 * update keeps the tilt and bearing of the camera before it.
 */
public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(latLng, clampZoom(zoom), from.tilt, from.bearing));
    }

    /** The largest zoom that shows the whole box inside the map less padding (pixels) on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, w, h, d) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            double west = Projection.worldX(bounds.southwest.longitude, 0);
            double east = Projection.worldX(bounds.northeast.longitude, 0);
            if (east < west) {
                east += Projection.TILE;
            }
            double north = Projection.worldY(bounds.northeast.latitude, 0);
            double south = Projection.worldY(bounds.southwest.latitude, 0);
            double padDp = padding / d;
            double scale = Math.min((w - 2 * padDp) / Math.max(east - west, 1e-9),
                    (h - 2 * padDp) / Math.max(south - north, 1e-9));
            float zoom = clampZoom((float) (Math.log(scale) / Math.log(2)));
            LatLng center = Projection.fromWorld((west + east) / 2, (north + south) / 2, 0);
            return new CameraPosition(center, zoom, from.tilt, from.bearing);
        });
    }
}
