package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import com.bridatro.detector.speed.camera.hud.speedometer.cluster.MyClusterItem;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Groups the items that lie within MAX_DISTANCE_DP of each other on screen at the camera's zoom,
 * and hands the groups to the renderer. Set as the map's camera-idle listener, it groups again
 * after each camera move.
 */
public class ClusterManager implements GoogleMap.OnCameraIdleListener {
    public static final int MAX_DISTANCE_DP = 100;

    public final Context context;
    public final GoogleMap map;
    public final List<MyClusterItem> items = new ArrayList<>();
    public MarkerClusterRenderer renderer;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    public void setRenderer(MarkerClusterRenderer renderer) {
        this.renderer = renderer;
    }

    public void addItems(Collection<MyClusterItem> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Each item not yet grouped starts a cluster, which takes every other ungrouped item inside the
     * square of MAX_DISTANCE_DP around it (screen distance at the camera's whole zoom level).
     */
    private List<Cluster> group() {
        int zoom = (int) map.getCameraPosition().zoom;
        double scale = 256 * Math.pow(2, zoom) / 360.0;
        List<Cluster> clusters = new ArrayList<>();
        boolean[] taken = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (taken[i]) {
                continue;
            }
            ClusterItem first = items.get(i);
            Cluster cluster = new Cluster(first.getPosition());
            double[] p = worldPoint(first, scale);
            for (int j = i; j < items.size(); j++) {
                double[] q = worldPoint(items.get(j), scale);
                if (!taken[j] && Math.abs(p[0] - q[0]) <= MAX_DISTANCE_DP && Math.abs(p[1] - q[1]) <= MAX_DISTANCE_DP) {
                    taken[j] = true;
                    cluster.items.add(items.get(j));
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /** Web Mercator point in dp, scale being dp per degree of longitude. */
    private static double[] worldPoint(ClusterItem item, double scale) {
        double sin = Math.sin(Math.toRadians(item.getPosition().latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double y = -Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI) * 360.0 * scale;
        return new double[]{item.getPosition().longitude * scale, y};
    }

    public void cluster() {
        renderer.onClustersChanged(group());
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }
}
