/*
 * Holds a result with the same top-level shape as SpeedCameraResultBean: version, generator, osm3s
 * block and element list. Each element here carries a bounding box, a list of node ids as strings,
 * a list of latitude and longitude points and a larger set of road tags. Only the nested classes
 * implement Serializable. Every list and object field is null until its setter runs, and setters
 * keep the caller's references rather than copies.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import java.io.Serializable;
import java.util.List;

public class SpeedLimitBean {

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
        // Stores the given list itself; later changes by the caller show through getElements.
        this.elements = elements;
    }

    /**
     * A separate type from SpeedCameraResultBean.Osm3sBean despite identical fields, so values of
     * one cannot be assigned to the other without copying field by field.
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
     * Each element may carry bounds, nodes and geometry; nothing here ties the size of nodes to
     * the size of geometry, so code pairing them by index must check both lengths.
     */
    public static class ElementsBean implements Serializable {

        private String type;
        private String id;
        /**
         * bounds is a single object while nodes and geometry are lists; each is null if never set,
         * so callers check before reading.
         */
        private BoundsBean bounds;
        private TagsBean tags;
        /**
         * Node ids are kept as strings, not numbers, so an id of any length survives as text, and
         * comparing ids needs string equality rather than ==.
         */
        private List<String> nodes;
        private List<GeometryBean> geometry;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public BoundsBean getBounds() {
            return bounds;
        }

        public TagsBean getTags() {
            return tags;
        }

        public List<String> getNodes() {
            return nodes;
        }

        public List<GeometryBean> getGeometry() {
            return geometry;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBounds(BoundsBean bounds) {
            this.bounds = bounds;
        }

        public void setTags(TagsBean tags) {
            this.tags = tags;
        }

        public void setNodes(List<String> nodes) {
            this.nodes = nodes;
        }

        public void setGeometry(List<GeometryBean> geometry) {
            this.geometry = geometry;
        }

        /**
         * A box from minlat/minlon to maxlat/maxlon; nothing checks that each min is below its
         * max, and all four read 0.0 when unset, so an unset box collapses to the single point
         * 0,0.
         */
        public static class BoundsBean implements Serializable {

            private double minlat;
            private double minlon;
            private double maxlat;
            private double maxlon;

            public double getMinlat() {
                return minlat;
            }

            public double getMinlon() {
                return minlon;
            }

            public double getMaxlat() {
                return maxlat;
            }

            public double getMaxlon() {
                return maxlon;
            }

            public void setMinlat(double minlat) {
                this.minlat = minlat;
            }

            public void setMinlon(double minlon) {
                this.minlon = minlon;
            }

            public void setMaxlat(double maxlat) {
                this.maxlat = maxlat;
            }

            public void setMaxlon(double maxlon) {
                this.maxlon = maxlon;
            }
        }

        /**
         * Every tag is a String, lanes and maxspeed included, so numeric-looking values such as a
         * lane count arrive as text and must be parsed by the caller; any tag never set stays
         * null.
         */
        public static class TagsBean implements Serializable {

            private String destination;
            private String lanes;
            private String surface;
            private String name;

            private String foot;
            private String highway;
            private String lit;
            private String sidewalk;
            private String maxspeed;
            private String oneway;
            private String smoothness;


            public String getFoot() {
                return foot;
            }

            public String getHighway() {
                return highway;
            }

            public String getLit() {
                return lit;
            }

            /**
             * Returns the limit as stored text; a caller wanting a number parses it and must
             * handle null and non-numeric content.
             */
            public String getMaxspeed() {
                return maxspeed;
            }

            public String getOneway() {
                return oneway;
            }

            public String getSidewalk() {
                return sidewalk;
            }

            public String getSmoothness() {
                return smoothness;
            }

            public void setFoot(String foot) {
                this.foot = foot;
            }

            public void setHighway(String highway) {
                this.highway = highway;
            }

            public void setLit(String lit) {
                this.lit = lit;
            }

            public void setMaxspeed(String maxspeed) {
                this.maxspeed = maxspeed;
            }

            public void setOneway(String oneway) {
                this.oneway = oneway;
            }

            public void setSidewalk(String sidewalk) {
                this.sidewalk = sidewalk;
            }

            public void setSmoothness(String smoothness) {
                this.smoothness = smoothness;
            }

            public String getDestination() {
                return destination;
            }

            public String getLanes() {
                return lanes;
            }

            public String getName() {
                return name;
            }

            public String getSurface() {
                return surface;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public void setLanes(String lanes) {
                this.lanes = lanes;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSurface(String surface) {
                this.surface = surface;
            }
        }

        /**
         * One coordinate of the element's geometry list; lat and lon are primitives defaulting to
         * 0.0, so a point with a missing value reads as lying on the equator or the prime
         * meridian.
         */
        public static class GeometryBean implements Serializable {

            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }
        }
    }
}
