package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ClientHolder {
    public final Client client;

    // Touches these classes so that they are initialized together with this one.
    static {
        DefaultRegistry registry = DefaultRegistry.INSTANCE;
        int level = ApiLevel.value;
    }

    public ClientHolder(Client client) {
        this.client = client;
    }
}
