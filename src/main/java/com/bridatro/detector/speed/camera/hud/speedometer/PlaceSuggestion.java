/*
 * Serializable data holder for one place suggestion: display name, latitude, longitude, place id,
 * and an adapter view type that starts at 0.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.Serializable;

public class PlaceSuggestion implements Serializable {
    /**
     * Java serialization records field names, so renaming these fields breaks reading objects
     * serialized earlier.
     */
    private String display_name;
    private double lat;
    private double lon;
    private String place_id;

    // Getter Methods
    public final String getDisplayName() {
        return display_name;
    }

    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    public final String getPlaceId() {
        return place_id;
    }

    public final int getViewType() {
        return viewType;
    }

    // Setter Methods
    public final void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final void setPlaceId(String place_id) {
        this.place_id = place_id;
    }

    // Adapter view type; markAsHeader() sets it to 1.
    private int viewType = 0;

    private String addressJson;

    /**
     * Nothing sets the view type back, so once marked an item stays a header.
     */
    public final void markAsHeader() { viewType = 1; }
}
