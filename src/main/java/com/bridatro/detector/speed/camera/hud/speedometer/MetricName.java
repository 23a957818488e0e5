/*
 * Names two metrics built from one string: one under the name itself and one under the name plus "
 * maximum", so "load" also yields "load maximum".
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class MetricName implements Named {

    public final String name;
    public final Metric metric;
    public final Metric maximumMetric;

    public MetricName(String str) {
        this.name = str;
        this.metric = new Metric(str);
        this.maximumMetric = new Metric(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
