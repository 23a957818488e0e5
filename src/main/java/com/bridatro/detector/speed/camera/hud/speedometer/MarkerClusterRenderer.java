/*
 * Redraws from scratch on each grouping: every marker from the previous call is removed, then each
 * group becomes either one marker tagged with its Cluster or one marker per item tagged with that
 * MyClusterItem, so a marker's tag tells which kind it is. The before-hooks edit the
 * MarkerOptions, for example the icon, before the marker is made; the after-hooks get the live
 * marker.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import com.bridatro.detector.speed.camera.hud.speedometer.cluster.MyClusterItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts ClusterManager's groups on the map: one marker for a group that shouldRenderAsCluster
 * accepts, else one marker per item. Subclasses draw the icons in the four hooks.
 */
public abstract class MarkerClusterRenderer {
    public final Context context;
    public final GoogleMap map;
    public final ClusterManager clusterManager;
    /**
     * Markers this renderer put on the map in its last call; it removes and empties them at the
     * start of the next call.
     */
    public final List<Marker> markers = new ArrayList<>();

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    public abstract void onBeforeClusterItemRendered(MyClusterItem item, MarkerOptions markerOptions);

    public abstract void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions);

    public abstract void onClusterItemRendered(MyClusterItem item, Marker marker);

    public abstract void onClusterRendered(Cluster cluster, Marker marker);

    public abstract boolean shouldRenderAsCluster(Cluster cluster);

    /** Takes the previous markers off the map and puts on the ones for these groups. */
    public void onClustersChanged(List<Cluster> clusters) {
        // Old markers go first, so none from the previous grouping remain; an empty cluster list
        // leaves none of this renderer's markers on the map.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Cluster cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                // The group marker sits at the cluster's position, which is its first item's
                // position, not the centre of its items.
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                // The hook must change the options here, because they are read when addMarker
                // creates the marker.
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                marker.setTag(cluster);
                markers.add(marker);
                onClusterRendered(cluster, marker);
            } else {
                // A group the subclass declines is drawn as its items: a group of 3 gives 3
                // markers, each at its own position.
                for (MyClusterItem item : cluster.items) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    marker.setTag(item);
                    markers.add(marker);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }
}
