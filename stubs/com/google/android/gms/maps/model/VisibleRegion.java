// Stand-in for Google Maps' VisibleRegion: the four corners of what the camera shows, and their bounds.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisibleRegion implements Parcelable {
    public static final Parcelable.Creator<VisibleRegion> CREATOR = new Parcelable.Creator<VisibleRegion>() {
        @Override
        public VisibleRegion createFromParcel(Parcel in) {
            LatLng[] points = new LatLng[6];
            for (int i = 0; i < points.length; i++) {
                points[i] = new LatLng(in.readDouble(), in.readDouble());
            }
            return new VisibleRegion(points[0], points[1], points[2], points[3], new LatLngBounds(points[4], points[5]));
        }

        @Override
        public VisibleRegion[] newArray(int size) {
            return new VisibleRegion[size];
        }
    };

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve bare doubles: the four corners, then the bounds' south-west and north-east.
     * The library's parcel layout differs, so only this stub's CREATOR can read them back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (LatLng point : new LatLng[]{nearLeft, nearRight, farLeft, farRight, latLngBounds.southwest, latLngBounds.northeast}) {
            out.writeDouble(point.latitude);
            out.writeDouble(point.longitude);
        }
    }
}
