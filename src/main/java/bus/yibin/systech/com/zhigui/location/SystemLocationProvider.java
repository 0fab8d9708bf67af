/*
 * Wraps the platform LocationManager so that network-provider fixes and provider changes reach a
 * single LocationCallback as SimpleLocation values. The caller sets the listener and then calls
 * start, which reads the network provider's state, reports unavailability, and if the provider is
 * enabled registers for updates and pushes the last known fix. Stop unregisters the same inner
 * listener. The listener field is shared by the inner platform listener and the two notify
 * helpers, and each of them checks it for null.
 */
package bus.yibin.systech.com.zhigui.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

public class SystemLocationProvider implements LocationProvider {
    LocationManager locationManager;
    private LocationCallback listener;
    /**
     * One fixed instance, so that the instance removeUpdates receives in stop is the same one that
     * was registered in start.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Platform fixes are dropped while no callback is set.
            if (listener == null || location == null) {
                return;
            }
            Log.d("Duzy gps", location.toString());
            listener.onLocationChanged(new SimpleLocation(location.getLongitude(), location.getLatitude()));
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {
            if (listener != null) {
                listener.onProviderEnabled();
            }
        }

        @Override
        public void onProviderDisabled(String s) {
            if (listener != null) {
                listener.onProviderDisabled();
            }
        }
    };

    @Override
    public void stop() {
        // Requires start to have run first, because locationManager is only assigned there.
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public void setListener(LocationCallback listener) {
        // Call this before start, because start notifies the listener straight away and a null
        // listener misses the unavailability report and the last known fix.
        this.listener = listener;
    }

    @Override
    public boolean start(Context ctx) throws SecurityException {
        locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Checks the network provider, and both the update request and the last known fix
            // below use that same provider.
            boolean gpsEnabled = locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER);
            // Only the disabled case is reported here, through onLocationUnavailable, and an
            // enabled provider produces no callback at this point.
            notifyProviderState(gpsEnabled);
            if (gpsEnabled) {
                // Asks for updates at least 1000 ms apart and at least 3 m of movement apart,
                // delivered to the shared inner listener.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 3, locationListener);
                // Pushes the cached fix at once so that the listener has a position before the
                // first live update arrives.
                notifyLastKnownLocation();
            }
            // Returns true only when the network provider is enabled and updates were requested,
            // and false when it is disabled or the service is absent.
            return gpsEnabled;
        }
        return false;
    }

    private void notifyLastKnownLocation() throws SecurityException {
        // This may be null when no cached fix exists, and in that case nothing is sent.
        Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (listener != null && loc != null) {
            listener.onLocationChanged(new SimpleLocation(loc.getLongitude(),loc.getLatitude()));
        }
    }

    private void notifyProviderState(boolean state) {
        if (listener != null) {
            if (!state) {
                listener.onLocationUnavailable();
            }
        }
    }
}
