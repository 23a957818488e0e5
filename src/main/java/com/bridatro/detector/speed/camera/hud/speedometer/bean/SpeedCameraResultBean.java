package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import java.io.Serializable;
import java.util.List;

public class SpeedCameraResultBean {

    private double version;
    private String generator;
    private Osm3sBean osm3s;
    private List<ElementsBean> elements;

    public double getVersion() {
        return version;
    }

    public String getGenerator() {
        return generator;
    }

    public Osm3sBean getOsm3s() {
        return osm3s;
    }

    public List<ElementsBean> getElements() {
        return elements;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public void setGenerator(String generator) {
        this.generator = generator;
    }

    public void setOsm3s(Osm3sBean osm3s) {
        this.osm3s = osm3s;
    }

    public void setElements(List<ElementsBean> elements) {
        this.elements = elements;
    }

    /**
     * Static nested, so it can be built without an outer instance; timestamp_osm_base keeps its
     * underscore form in both the field and the accessor names.
     */
    public static class Osm3sBean implements Serializable {

        private String timestamp_osm_base;
        private String copyright;

        public String getTimestamp_osm_base() {
            return timestamp_osm_base;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setTimestamp_osm_base(String timestamp_osm_base) {
            this.timestamp_osm_base = timestamp_osm_base;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }
    }

    /**
     * An element with a string id; lat and lon are primitive doubles that read 0.0 when never set,
     * which cannot be told apart from a real point at 0,0.
     */
    public static class ElementsBean implements Serializable {

        private String type;
        private String id;
        private double lat;
        private double lon;
        private TagsBean tags;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public TagsBean getTags() {
            return tags;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setTags(TagsBean tags) {
            this.tags = tags;
        }

        /**
         * Both tags stay raw strings, so maxspeed is not parsed here and any number or unit in it
         * must be read by the caller; either reads null when never set.
         */
        public static class TagsBean implements Serializable {

            private String highway;
            private String maxspeed;

            public String getHighway() {
                return highway;
            }

            public String getMaxspeed() {
                return maxspeed;
            }

            public void setHighway(String highway) {
                this.highway = highway;
            }

            public void setMaxspeed(String maxspeed) {
                this.maxspeed = maxspeed;
            }
        }
    }
}
