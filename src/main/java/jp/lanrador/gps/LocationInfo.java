/*
 * Immutable value holder: the three values are fixed at construction and only read back through
 * getters.
 */
package jp.lanrador.gps;

/**
 * A position saved by GpsPrefs: the time it was taken and its latitude and longitude as the text
 * that is sent to the server.
 */
public class LocationInfo {
    private final long timeStamp;
    /**
     * Kept as text, so no rounding happens here and nothing checks the format.
     */
    private final String latitude;
    private final String longitude;

    public LocationInfo(long timeStamp, String latitude, String longitude) {
        this.timeStamp = timeStamp;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
