package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import java.util.List;

/**
 * Answer of the POI service (pois.php): the cameras found in the box asked, under "pois".
 */
public class CamsamSpeedResultBean {

    private List<PoisBean> pois;

    public List<PoisBean> getPois() {
        return pois;
    }

    /**
     * One camera: position, type code (107 fixed, 110 mobile), its limit in km/h as text and the
     * street it stands on.
     */
    public static class PoisBean {
        private String id;
        private double lat;
        private double lng;
        private String type;
        private String vmax;
        private String street;

        public String getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getType() {
            return type;
        }

        public String getVmax() {
            return vmax;
        }

        public String getStreet() {
            return street;
        }
    }
}
