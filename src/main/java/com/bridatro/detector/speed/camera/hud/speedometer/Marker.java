package com.bridatro.detector.speed.camera.hud.speedometer;

/** One named point of a MarkerLog: the thread that added it and when. */
public final class Marker {
    public final String name;
    public final long id;
    public final long time;

    public Marker(String name, long id, long time) {
        this.name = name;
        this.id = id;
        this.time = time;
    }
}
