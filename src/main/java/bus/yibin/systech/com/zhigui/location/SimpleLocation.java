/*
 * Immutable pair of coordinates that providers build from platform fixes and hand to location
 * callbacks.
 */
package bus.yibin.systech.com.zhigui.location;

public class SimpleLocation {

    /**
     * The float zero initialisers are always replaced by the constructor.
     */
    private double latitude = 0f;
    private double longitude = 0f;

    /**
     * Takes longitude before latitude, so callers must pass them in that order, as both calls in
     * SystemLocationProvider do.
     */
    public SimpleLocation(double longitude, double latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Longitude first, then latitude
    public double[] toArray() {
        return new double[]{this.longitude, this.latitude};
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "SimpleLocation{" +
                "mLatitude=" + latitude +
                ", mLongitude=" + longitude +
                '}';
    }
}
