/*
 * Screens EventRecord locations before they are used and reports each rejection to the EventLogger
 * with its own code. isStale rejects null or default records, then coordinates that
 * CoordinateChecks refuses for the current region, then snapshots older than maxAgeMillis.
 * isValidLocation runs only the first two checks and reports different codes, so each code
 * identifies both the check and the method.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class LocationFreshnessFilter implements LocationFilter {

    public final long maxAgeMillis;
    public final EventLogger reporter;
    public LocationFreshnessFilter(final EventLogger reporter, final long maxAgeMillis) {
        this.reporter = reporter;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final boolean isStale(EventRecord location) {
        // Comparing against the default instance treats an unset record the same way as null.
        if (location == null || location.equals(EventRecord.getDefaultInstance())) {
            reporter.report(20202);
            return true;
        }

        if (!CoordinateChecks.isValid((short) location.getSnapshot().getCoordinate().getKind(), location.getSnapshot().getCoordinate().getValue(), RegionConfig.current())) {
            reporter.report(20205);
            return true;
        }
        // Age is the current time minus the snapshot timestamp. With maxAgeMillis 5000, a fix 6000
        // ms old is stale, while one exactly 5000 ms old is not, because the test is strictly
        // greater.
        boolean isStale = (System.currentTimeMillis() - location.getSnapshot().getTimestamp()) > maxAgeMillis;
        if (isStale) {
            reporter.report(20203);
        }
        return isStale;
    }

    @Override
    public final boolean isValidLocation(EventRecord location) {
        // Unlike isStale, this method does not check age, so an old but well-formed record passes.
        if (location == null || location.equals(EventRecord.getDefaultInstance())) {
            reporter.report(20204);
            return false;
        }

        if (!CoordinateChecks.isValid((short) location.getSnapshot().getCoordinate().getKind(), location.getSnapshot().getCoordinate().getValue(), RegionConfig.current())) {
            reporter.report(20206);
            return false;
        }
        
        return true;
    }
}
