/*
 * Holds one report record. It gives location (city, country, street, and a point with x and y),
 * kind (type, subtype, description text and additional info) and reporter details. It also holds
 * counters for confidence, reliability, rating, comments and thumbs up, plus a list of comments,
 * each with a thumbs-up flag, a time and text. All state sits in private fields with paired
 * accessors and no logic, so each value is exactly what was last set or the Java default of 0,
 * false or null. Only LocationBean and CommentsBean implement Serializable; the outer class does
 * not.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import java.io.Serializable;
import java.util.List;

public class WazeBean {

    private String city;
    private int confidence;
    private String country;
    /**
     * Node ids are int, unlike the string id and uuid, so a source value above 2,147,483,647
     * cannot be held here.
     */
    private int fromNodeId;
    private String id;
    private boolean inscale;
    /**
     * Declared with the qualified name WazeBean.LocationBean, which is the same nested type the
     * accessors name by its short form.
     */
    private WazeBean.LocationBean location;
    private int magvar;
    /**
     * The getter for nComments is getNComments, and java.beans introspection leaves a name
     * starting with two capitals unchanged, so it sees a property named NComments, not nComments;
     * the same holds for nThumbsUp.
     */
    private int nComments;
    private int nThumbsUp;
    private String provider;
    private String providerId;
    /**
     * pubMillis is a long because an int holds at most 2,147,483,647 milliseconds, about 24.8
     * days, so any longer millisecond count needs the long width.
     */
    private long pubMillis;
    private int reliability;
    private String reportBy;
    private String reportByMunicipalityUser;
    private String reportDescription;
    private int reportMood;
    private int reportRating;
    private int roadType;
    private int speed;
    private String street;
    private String subtype;
    private int toNodeId;
    private String type;
    private String uuid;
    private String wazeData;
    private String additionalInfo;
    /**
     * Holds the comment list itself; nothing checks it against nComments, so the two may differ.
     */
    private List<CommentsBean> comments;

    public String getCity() {
        return city;
    }

    public int getConfidence() {
        return confidence;
    }

    public String getCountry() {
        return country;
    }

    public int getFromNodeId() {
        return fromNodeId;
    }

    public String getId() {
        return id;
    }

    public LocationBean getLocation() {
        return location;
    }

    public int getMagvar() {
        return magvar;
    }

    public int getNComments() {
        return nComments;
    }

    public int getNThumbsUp() {
        return nThumbsUp;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public long getPubMillis() {
        return pubMillis;
    }

    public int getReliability() {
        return reliability;
    }

    public String getReportBy() {
        return reportBy;
    }

    public String getReportByMunicipalityUser() {
        return reportByMunicipalityUser;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public int getReportMood() {
        return reportMood;
    }

    public int getReportRating() {
        return reportRating;
    }

    public int getRoadType() {
        return roadType;
    }

    public int getSpeed() {
        return speed;
    }

    public String getStreet() {
        return street;
    }

    public String getSubtype() {
        return subtype;
    }

    public int getToNodeId() {
        return toNodeId;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWazeData() {
        return wazeData;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFromNodeId(int fromNodeId) {
        this.fromNodeId = fromNodeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setMagvar(int magvar) {
        this.magvar = magvar;
    }

    public void setNComments(int nComments) {
        this.nComments = nComments;
    }

    public void setNThumbsUp(int nThumbsUp) {
        this.nThumbsUp = nThumbsUp;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * Stores the value unchanged; no unit conversion or range check happens here.
     */
    public void setPubMillis(long pubMillis) {
        this.pubMillis = pubMillis;
    }

    public void setReliability(int reliability) {
        this.reliability = reliability;
    }

    public void setReportBy(String reportBy) {
        this.reportBy = reportBy;
    }

    public void setReportByMunicipalityUser(String reportByMunicipalityUser) {
        this.reportByMunicipalityUser = reportByMunicipalityUser;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }

    public void setReportMood(int reportMood) {
        this.reportMood = reportMood;
    }

    public void setReportRating(int reportRating) {
        this.reportRating = reportRating;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setToNodeId(int toNodeId) {
        this.toNodeId = toNodeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWazeData(String wazeData) {
        this.wazeData = wazeData;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * The inscale accessors sit at the end; as a boolean its getter uses the is prefix, giving the
     * bean property inscale.
     */
    public boolean isInscale() {
        return inscale;
    }

    public void setInscale(boolean inscale) {
        this.inscale = inscale;
    }

    /**
     * x and y are doubles that read 0.0 when unset; this class does not fix which of them is
     * longitude and which is latitude.
     */
    public static class LocationBean implements Serializable {

        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    /**
     * The boolean field itself starts with is, so its getter becomes isIsThumbsUp and its setter
     * setIsThumbsUp, giving the bean property isThumbsUp; reportMillis is a long for the same
     * range reason as pubMillis.
     */
    public static class CommentsBean implements Serializable {

        private boolean isThumbsUp;
        private long reportMillis;
        private String text;

        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public long getReportMillis() {
            return reportMillis;
        }

        public void setReportMillis(long reportMillis) {
            this.reportMillis = reportMillis;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
