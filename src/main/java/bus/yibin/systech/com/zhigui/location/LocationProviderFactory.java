/*
 * Returns a new system-backed location provider on each call.
 */
package bus.yibin.systech.com.zhigui.location;

public class LocationProviderFactory {
    public static LocationProvider create() {
        return new SystemLocationProvider();
    }
}
