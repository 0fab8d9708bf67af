/*
 * Receives provider availability changes and location fixes from a location provider.
 */
package bus.yibin.systech.com.zhigui.location;

public interface LocationCallback {
    void onProviderEnabled();

    void onLocationChanged(SimpleLocation location);

    void onProviderDisabled();

    void onLocationUnavailable();
}
