/*
 * Holds one result as a tree of plain mutable beans. The root keeps a start and end time, each in
 * a text form and a millisecond form, plus three lists: users, jams and alerts. Each list entry is
 * its own static nested class. A jam can carry a single cause alert, a line of points and a list
 * of segments, and an alert can carry comments and a point location. No method computes, validates
 * or converts anything: each getter returns the field as stored and each setter replaces it, so
 * the tree holds exactly what its filler put in, in that order.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no constructor declared, the compiler supplies a public no-argument one, and every field
 * starts at null, 0 or false until a setter runs. A reader therefore can't tell a missing value
 * from an explicit zero, e.g. getStartTimeMillis() returns 0 both when never set and when set to
 * 0. Java serialization records binary names such as WazeResultBean$UsersBean, and when no version
 * is declared it derives one from the members, so moving a class or changing its fields can stop
 * previously serialized objects from loading.
 */
public class WazeResultBean implements Serializable {

    /**
     * Held by reference: setAlerts stores the caller's list and getAlerts returns that same
     * object, so a later add or clear on either side changes what this bean holds. It stays null
     * until set, and every object placed in it must itself be serializable for the whole graph to
     * serialize.
     */
    private List<AlertsBean> alerts;
    /**
     * The text and millisecond forms of each time are separate fields, and setting one never
     * updates the other. The pair agrees only if the filler sets both from the same moment.
     */
    private String endTime;
    /**
     * A long because an int stops at 2147483647, which is only about 24.8 days counted in
     * milliseconds; any larger millisecond value would overflow an int.
     */
    private long endTimeMillis;
    private List<JamsBean> jams;
    /**
     * Paired with startTimeMillis the same way as the end fields. Nothing here checks that the
     * start comes before the end.
     */
    private String startTime;
    private long startTimeMillis;
    /**
     * Like alerts and jams, this may be null or empty; nothing substitutes an empty list, so
     * callers that iterate it need their own null check.
     */
    private List<UsersBean> users;

    public List<AlertsBean> getAlerts() {
        return alerts;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public List<JamsBean> getJams() {
        return jams;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * Accepts null and replaces any earlier list wholesale; entries of the old list are not merged
     * into the new one.
     */
    public void setAlerts(List<AlertsBean> alerts) {
        this.alerts = alerts;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeMillis(long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    public void setJams(List<JamsBean> jams) {
        this.jams = jams;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Being static, it needs no enclosing WazeResultBean instance to be created and keeps no
     * hidden reference to one. An entry can therefore be built, moved between lists or serialized
     * on its own.
     */
    public static class UsersBean implements Serializable {


        /**
         * Integer codes such as addon, magvar, mood and ping are stored as given, with no range
         * check and no mapping to named values.
         */
        private int addon;
        private String fleet;
        /**
         * The id is a String here, as in AlertsBean, whereas JamsBean uses int identifiers.
         */
        private String id;
        private boolean ingroup;
        private boolean inscale;
        /**
         * Its own LocationBeanXX type, a different class from LocationBean, LocationBeanX and
         * LineBean even though all four hold just x and y doubles. Moving a point between them
         * means copying both fields by hand.
         */
        private LocationBeanXX location;
        private int magvar;
        private int mood;
        private int ping;
        /**
         * A float, as in JamsBean and CauseAlertBean, while AlertsBean.speed is an int. Code that
         * puts these side by side must convert, and an explicit cast to int truncates toward zero,
         * e.g. 47.9f becomes 47.
         */
        private float speed;
        private String userName;

        public int getAddon() {
            return addon;
        }

        public String getFleet() {
            return fleet;
        }

        public String getId() {
            return id;
        }

        public LocationBeanXX getLocation() {
            return location;
        }

        public int getMagvar() {
            return magvar;
        }

        public int getMood() {
            return mood;
        }

        public int getPing() {
            return ping;
        }

        public float getSpeed() {
            return speed;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * The boolean getters use the is prefix, so under java.beans naming their properties read
         * as ingroup and inscale, matching the field names.
         */
        public boolean isIngroup() {
            return ingroup;
        }

        public boolean isInscale() {
            return inscale;
        }

        public void setAddon(int addon) {
            this.addon = addon;
        }

        public void setFleet(String fleet) {
            this.fleet = fleet;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIngroup(boolean ingroup) {
            this.ingroup = ingroup;
        }

        public void setInscale(boolean inscale) {
            this.inscale = inscale;
        }

        public void setLocation(LocationBeanXX location) {
            this.location = location;
        }

        public void setMagvar(int magvar) {
            this.magvar = magvar;
        }

        public void setMood(int mood) {
            this.mood = mood;
        }

        public void setPing(int ping) {
            this.ping = ping;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Holds one point as raw x and y doubles. No unit, axis order or range is enforced, and an
         * unset point reads as 0.0, 0.0, which is indistinguishable from a real point at those
         * values.
         */
        public static class LocationBeanXX implements Serializable {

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
    }

    /**
     * One jam entry: flat fields plus three nested structures, namely an optional causeAlert, a
     * line of points and a list of segments. Nothing ties the counts or contents of line and
     * segments together, and no field is derived from another.
     */
    public static class JamsBean implements Serializable {

        private String blockDescription;
        /**
         * blockExpiration, blockStartTime, blockUpdate, pubMillis and updateMillis are longs
         * holding whatever numbers were supplied. The class never compares them, so an expiration
         * earlier than the start is stored as is.
         */
        private long blockExpiration;
        private long blockStartTime;
        private String blockType;
        private long blockUpdate;
        /**
         * The blocking alert is identified twice, by an int ID and by a String uuid. The class
         * keeps no link from either value to an entry of the alerts list, so a caller that wants
         * that alert must search for it by value.
         */
        private int blockingAlertID;
        private String blockingAlertUuid;
        /**
         * Null when no cause was supplied, so callers must check it before calling its getters.
         * Its type mirrors most AlertsBean fields but is a separate class with no comments,
         * nComments, nThumbsUp or nearBy, and with a float speed.
         */
        private CauseAlertBean causeAlert;
        private String city;
        private String country;
        private int delay;
        private String endNode;
        /**
         * id and uuid are ints here, while AlertsBean and CauseAlertBean store id and uuid as
         * Strings. Comparing a jam's identifier with an alert's therefore needs a conversion
         * first, e.g. Integer.toString(getUuid()).
         */
        private int id;
        private int length;
        private int level;
        /**
         * The list keeps the order the filler supplied. The bean never sorts or deduplicates it,
         * so a point that appears twice stays as two entries.
         */
        private List<LineBean> line;
        private long pubMillis;
        private int roadType;
        /**
         * Independent of line: the bean doesn't check that the segment count matches the number of
         * points or that consecutive segments share nodes.
         */
        private List<SegmentsBean> segments;
        private int severity;
        /**
         * speed and speedKMH are independent fields, and neither setter touches the other. If a
         * filler sets only one, the other stays 0.0 rather than being computed from it.
         */
        private float speed;
        private float speedKMH;
        private String startNode;
        private String street;
        private String turnType;
        private String type;
        private long updateMillis;
        /**
         * A second int identifier beside id. Neither value is checked for uniqueness across the
         * jams list, so duplicate entries are kept side by side.
         */
        private int uuid;

        public String getBlockDescription() {
            return blockDescription;
        }

        public long getBlockExpiration() {
            return blockExpiration;
        }

        public long getBlockStartTime() {
            return blockStartTime;
        }

        public String getBlockType() {
            return blockType;
        }

        public long getBlockUpdate() {
            return blockUpdate;
        }

        public int getBlockingAlertID() {
            return blockingAlertID;
        }

        public String getBlockingAlertUuid() {
            return blockingAlertUuid;
        }

        public CauseAlertBean getCauseAlert() {
            return causeAlert;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public int getDelay() {
            return delay;
        }

        public String getEndNode() {
            return endNode;
        }

        public int getId() {
            return id;
        }

        public int getLength() {
            return length;
        }

        public int getLevel() {
            return level;
        }

        public List<LineBean> getLine() {
            return line;
        }

        public long getPubMillis() {
            return pubMillis;
        }

        public int getRoadType() {
            return roadType;
        }

        public List<SegmentsBean> getSegments() {
            return segments;
        }

        public int getSeverity() {
            return severity;
        }

        public float getSpeed() {
            return speed;
        }

        public float getSpeedKMH() {
            return speedKMH;
        }

        public String getStartNode() {
            return startNode;
        }

        public String getStreet() {
            return street;
        }

        public String getTurnType() {
            return turnType;
        }

        public String getType() {
            return type;
        }

        public long getUpdateMillis() {
            return updateMillis;
        }

        public int getUuid() {
            return uuid;
        }

        public void setBlockDescription(String blockDescription) {
            this.blockDescription = blockDescription;
        }

        public void setBlockExpiration(long blockExpiration) {
            this.blockExpiration = blockExpiration;
        }

        public void setBlockStartTime(long blockStartTime) {
            this.blockStartTime = blockStartTime;
        }

        public void setBlockType(String blockType) {
            this.blockType = blockType;
        }

        public void setBlockUpdate(long blockUpdate) {
            this.blockUpdate = blockUpdate;
        }

        public void setBlockingAlertID(int blockingAlertID) {
            this.blockingAlertID = blockingAlertID;
        }

        public void setBlockingAlertUuid(String blockingAlertUuid) {
            this.blockingAlertUuid = blockingAlertUuid;
        }

        public void setCauseAlert(CauseAlertBean causeAlert) {
            this.causeAlert = causeAlert;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public void setEndNode(String endNode) {
            this.endNode = endNode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLine(List<LineBean> line) {
            this.line = line;
        }

        public void setPubMillis(long pubMillis) {
            this.pubMillis = pubMillis;
        }

        public void setRoadType(int roadType) {
            this.roadType = roadType;
        }

        public void setSegments(List<SegmentsBean> segments) {
            this.segments = segments;
        }

        public void setSeverity(int severity) {
            this.severity = severity;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public void setSpeedKMH(float speedKMH) {
            this.speedKMH = speedKMH;
        }

        public void setStartNode(String startNode) {
            this.startNode = startNode;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setTurnType(String turnType) {
            this.turnType = turnType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateMillis(long updateMillis) {
            this.updateMillis = updateMillis;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        /**
         * Nested inside JamsBean, so its full name is WazeResultBean.JamsBean.CauseAlertBean. A
         * jam holds at most one by reference, and several jams share one instance if a filler
         * assigns it that way, so a change through one jam shows in the others.
         */
        public static class CauseAlertBean implements Serializable {

            private String additionalInfo;
            private String city;
            /**
             * confidence, reliability, reportMood and reportRating are ints stored without range
             * checks; an unset one reads as 0.
             */
            private int confidence;
            private String country;
            private int fromNodeId;
            private String id;
            private boolean inscale;
            /**
             * Defaults to null when no location was supplied, so getLocation().getX() throws
             * NullPointerException unless checked first.
             */
            private LocationBeanX location;
            private int magvar;
            private long pubMillis;
            private int reliability;
            private String reportBy;
            private String reportByMunicipalityUser;
            private String reportDescription;
            private int reportMood;
            private int reportRating;
            private int roadType;
            private float speed;
            private String street;
            private String subtype;
            private int toNodeId;
            private String type;
            private String uuid;
            /**
             * Kept as an opaque String; nothing in this class parses or inspects its content.
             */
            private String wazeData;

            public String getAdditionalInfo() {
                return additionalInfo;
            }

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

            public LocationBeanX getLocation() {
                return location;
            }

            public int getMagvar() {
                return magvar;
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

            public float getSpeed() {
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

            public boolean isInscale() {
                return inscale;
            }

            public void setAdditionalInfo(String additionalInfo) {
                this.additionalInfo = additionalInfo;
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

            public void setInscale(boolean inscale) {
                this.inscale = inscale;
            }

            public void setLocation(LocationBeanX location) {
                this.location = location;
            }

            public void setMagvar(int magvar) {
                this.magvar = magvar;
            }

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

            public void setSpeed(float speed) {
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

            /**
             * The same x and y layout as the other point classes, nested two levels deep. Its
             * serialized name is WazeResultBean$JamsBean$CauseAlertBean$LocationBeanX, so moving
             * it up a level breaks reading objects serialized before the move.
             */
            public static class LocationBeanX implements Serializable {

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
        }

        /**
         * One segment of a jam: two node numbers, an ID and a direction flag, defaulting to 0 and
         * false. The node numbers are plain ints with no reference to any node object.
         */
        public static class SegmentsBean implements Serializable {

            private int fromNode;
            /**
             * The field is named ID in capitals. Under java.beans naming, getID and setID give the
             * property name ID, because a name whose first two letters are capitals is left
             * unchanged, so here the property matches the field.
             */
            private int ID;
            private int toNode;
            /**
             * The accessors are isIsForward and setIsForward. Stripping the is prefix leaves
             * IsForward, which java.beans decapitalizes to isForward, so the property name equals
             * the field name; renaming either the field or the accessors alone breaks that match.
             */
            private boolean isForward;

            public int getFromNode() {
                return fromNode;
            }

            public int getID() {
                return ID;
            }

            public int getToNode() {
                return toNode;
            }

            public boolean isIsForward() {
                return isForward;
            }

            public void setFromNode(int fromNode) {
                this.fromNode = fromNode;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setIsForward(boolean isForward) {
                this.isForward = isForward;
            }

            public void setToNode(int toNode) {
                this.toNode = toNode;
            }
        }

        /**
         * One point of a jam's line. It has the same x and y shape as the location classes but is
         * declared on its own, so a List<LineBean> can't be passed where a list of a location type
         * is expected.
         */
        public static class LineBean implements Serializable {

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
    }

    /**
     * One alert entry. It shares most field names with CauseAlertBean but is a separate type that
     * adds comments, nComments, nThumbsUp and nearBy, and stores speed as an int.
     */
    public static class AlertsBean implements Serializable {


        private String additionalInfo;
        private String city;
        /**
         * May be null, empty or out of step with nComments. The two are stored separately and
         * nothing keeps nComments equal to comments.size(), e.g. nComments 3 alongside two
         * CommentsBean entries stays as given.
         */
        private List<CommentsBean> comments;
        private int confidence;
        private String country;
        private int fromNodeId;
        private String id;
        private boolean inscale;
        private LocationBean location;
        private int magvar;
        /**
         * Under java.beans naming, getNComments and setNComments give the property name NComments,
         * not nComments, because the two leading capitals make decapitalize leave it unchanged.
         * Binding through accessors and binding through fields therefore see different names, and
         * the same holds for nThumbsUp.
         */
        private int nComments;
        private int nThumbsUp;
        private String nearBy;
        private long pubMillis;
        private int reliability;
        private String reportBy;
        private String reportByMunicipalityUser;
        private String reportDescription;
        private int reportMood;
        private int reportRating;
        private int roadType;
        /**
         * An int, unlike the float speed of users, jams and cause alerts; a fractional value can't
         * be stored here without losing its fraction.
         */
        private int speed;
        private String street;
        private String subtype;
        private int toNodeId;
        private String type;
        private String uuid;
        private String wazeData;

        public String getAdditionalInfo() {
            return additionalInfo;
        }

        public String getCity() {
            return city;
        }

        public List<CommentsBean> getComments() {
            return comments;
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

        public String getNearBy() {
            return nearBy;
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

        public boolean isInscale() {
            return inscale;
        }

        public void setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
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

        public void setInscale(boolean inscale) {
            this.inscale = inscale;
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

        public void setNearBy(String nearBy) {
            this.nearBy = nearBy;
        }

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

        /**
         * Shared by reference: setLocation stores the given object. Two alerts given the same
         * LocationBean therefore change together when setX or setY runs on it through either one.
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
         * One comment: its text, a millisecond value and a thumbs-up flag. The comments list keeps
         * its own order, because nothing here sorts by reportMillis.
         */
        public static class CommentsBean implements Serializable {

            /**
             * The accessors isIsThumbsUp and setIsThumbsUp give the java.beans property name
             * isThumbsUp, matching this field, in the same way as SegmentsBean.isForward.
             */
            private boolean isThumbsUp;
            private long reportMillis;
            /**
             * May be null as well as empty; no trimming or length limit is applied.
             */
            private String text;

            public long getReportMillis() {
                return reportMillis;
            }

            public String getText() {
                return text;
            }

            public boolean isIsThumbsUp() {
                return isThumbsUp;
            }

            public void setIsThumbsUp(boolean isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public void setReportMillis(long reportMillis) {
                this.reportMillis = reportMillis;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
