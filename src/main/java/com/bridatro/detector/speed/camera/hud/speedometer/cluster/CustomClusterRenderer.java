/*
 * Builds the map marker icons for speed camera items and for clusters of them. The constructor
 * inflates three layouts once and pairs each with a BubbleIconGenerator that has no background.
 * Each render call fills one of those shared views and then asks its generator for a bitmap.
 * Single items pick their view by RadarApp.theme, both when marker options are built and when an
 * existing marker is refreshed. Groups of more than five items are drawn as clusters, and
 * createClusterIcon picks their image and label from count buckets.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.cluster;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bridatro.detector.speed.camera.hud.speedometer.BubbleIconGenerator;
import com.bridatro.detector.speed.camera.hud.speedometer.Cluster;
import com.bridatro.detector.speed.camera.hud.speedometer.ClusterManager;
import com.bridatro.detector.speed.camera.hud.speedometer.MarkerClusterRenderer;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.RadarApp;
import com.bridatro.detector.speed.camera.hud.speedometer.SpeedTextFormatter;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;

public class CustomClusterRenderer
        extends MarkerClusterRenderer {

    public final View speedLayoutView; //speed camera marker view
    public final BubbleIconGenerator speedIconGenerator; //turns the speed camera view into marker icons

    /**
     * Marker view used when RadarApp.theme is anything but "Origin", including null.
     */
    public final View markerCamView;
    public final BubbleIconGenerator markerIconGenerator;

    /**
     * Shared by every cluster icon; createClusterIcon rewrites its image and text before each
     * bitmap is made.
     */
    public final View clusterIconView;
    public final BubbleIconGenerator clusterIconGenerator;
    /**
     * Reassigned to the image view inside clusterIconView on each createClusterIcon call, so it
     * stays null until the first cluster icon is built.
     */
    public ImageView clusterImage;

    public CustomClusterRenderer(Context context, GoogleMap map,
                                 ClusterManager mClusterManager) {
        super(context, map, mClusterManager);

        // Inflated with no parent and kept in a field so every later render call can refill the
        // same view instead of inflating again.
        speedLayoutView = LayoutInflater.from(context).inflate(R.layout.maker_camera_speed_layout, null);
        speedIconGenerator = new BubbleIconGenerator(context);
        speedIconGenerator.setContentView(speedLayoutView);
        speedIconGenerator.setBackground(null);


        markerCamView = LayoutInflater.from(context).inflate(R.layout.marker_cam, null);
        markerIconGenerator = new BubbleIconGenerator(context);
        markerIconGenerator.setContentView(markerCamView);
        markerIconGenerator.setBackground(null);

        clusterIconView = LayoutInflater.from(context).inflate(R.layout.custom_cluster_icon_layout, null);
        clusterIconGenerator = new BubbleIconGenerator(context);
        clusterIconGenerator.setContentView(clusterIconView);
        clusterIconGenerator.setBackground(null);


    }

    @Override
    public final void onBeforeClusterItemRendered(MyClusterItem item, MarkerOptions markerOptions) {
        // Draw a single   item.
        SpeedBean speedBean = item.speedBean;
        // The constant comes first so a null theme takes the else branch instead of
        // throwing.
        if ("Origin".equals(RadarApp.theme)) {
            // The Origin style resets size and color on every call, so the shared view always ends
            // at 11sp white text before the icon is made.
            TextView speed = speedLayoutView.findViewById(R.id.tv_max_speed);
            ImageView iv_icon = speedLayoutView.findViewById(R.id.iv_icon);
            SpeedTextFormatter.setMaxSpeedText(speedBean, new StringBuilder(), "", speed);
            iv_icon.setImageResource(com.bridatro.detector.speed.camera.hud.speedometer.R.drawable.icon_radar_far);
            speed.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            speed.setTextColor(Color.parseColor("#FFFFFF"));
            // The bitmap is taken only after the text is filled, so it carries this item's speed;
            // making it first would show the previous item's value left in the shared view.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(speedIconGenerator.makeIcon()));
        } else {
            // This branch sets only the text and keeps whatever size and color the view already
            // has.
            TextView speed = markerCamView.findViewById(R.id.tv_max_speed);
            SpeedTextFormatter.setMaxSpeedText(speedBean, new StringBuilder(), "", speed);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()));
        }
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        // Clusters get their icon from the count at the moment the options are built.
        markerOptions.icon(createClusterIcon(cluster));
    }


    /**
     * Repeats the item branch for a marker already on the map, so a refreshed marker gets the same
     * icon a new one would get under the current theme.
     */
    @Override
    public final void onClusterItemRendered(MyClusterItem item, Marker marker) {
        // Draw a single   item.
        SpeedBean speedBean = item.speedBean;
        if ("Origin".equals(RadarApp.theme)) {
            TextView speed = speedLayoutView.findViewById(R.id.tv_max_speed);
            ImageView iv_icon = speedLayoutView.findViewById(R.id.iv_icon);
            SpeedTextFormatter.setMaxSpeedText(speedBean, new StringBuilder(), "", speed);
            iv_icon.setImageResource(com.bridatro.detector.speed.camera.hud.speedometer.R.drawable.icon_radar_far);
            speed.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            speed.setTextColor(Color.parseColor("#FFFFFF"));
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(speedIconGenerator.makeIcon()));
        } else {
            TextView speed = markerCamView.findViewById(R.id.tv_max_speed);
            SpeedTextFormatter.setMaxSpeedText(speedBean, new StringBuilder(), "", speed);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()));
        }
    }

    @Override
    public final void onClusterRendered(Cluster cluster, Marker marker) {
        // Rebuilds the icon from the current size, so a cluster whose count changed gets a new
        // label.
        marker.setIcon(createClusterIcon(cluster));
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        // Render as a cluster only when it holds more than five items.
        return cluster.getSize() > 5;
    }

    /**
     * 这里定义了 cluster 的 icon 的内容
     * cluster.getSize 就是 这一簇里 marker 的数量
     * */
    public final BitmapDescriptor createClusterIcon(Cluster cluster) {
        // Picks image and label by count: 6 gives ic_cluster_5 with 5+, 10 gives ic_cluster_5 with
        // 10+, 75 gives ic_cluster_50 with 50+, 150 gives ic_cluster_100 with 100+, and 250 gives
        // ic_cluster_100 with the exact 250.
        int count = cluster.getSize();
        int imageResId = R.drawable.ic_cluster_5;
        String displayText = "";

        if (count >= 5 && count < 10) {
            imageResId = R.drawable.ic_cluster_5;
            displayText = "5+";
        } else if (count >= 10 && count < 50) {
            imageResId = R.drawable.ic_cluster_5;
            displayText = "10+";
        } else if (count >= 50 && count < 100) {
            imageResId = R.drawable.ic_cluster_50;
            displayText = "50+";
        } else if (count >= 100 && count < 200) {
            imageResId = R.drawable.ic_cluster_100;
            displayText = "100+";
        } else if (count < 200) {
            displayText = String.valueOf(count);
        } else {

            imageResId = R.drawable.ic_cluster_100;
            displayText = String.valueOf(count);
        }

        clusterImage = clusterIconView.findViewById(R.id.image);
        TextView clusterText = clusterIconView.findViewById(R.id.text);
        clusterImage.setImageResource(imageResId);
        clusterText.setText(displayText);
        // The generator's own text view, if it has one, shows the same label.
        TextView generatorText = clusterIconGenerator.textView;
        if (generatorText != null) {
            generatorText.setText(displayText);
        }

        // The bitmap is taken after the image and both labels are set, so it reflects this
        // cluster's count.
        return BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon());
    }
}
