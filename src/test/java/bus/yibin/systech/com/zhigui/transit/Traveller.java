package bus.yibin.systech.com.zhigui.transit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** A traveller on the transit screens: whole lists read, taps that let time pass, where they stand, the time it is. */
final class Traveller {

    private Traveller() {
    }

    /** Vehicles run to the timetable, so the tests read the server at one fixed time of day. */
    static void at10am() {
        ZgServer.clock = Clock.fixed(LocalDateTime.of(2024, 5, 6, 10, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    /** Waits (up to 8 s) until the screen shows the text. */
    static void until(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 80 && !texts(a).contains(text); i++) {
            Backend.pass(100);
        }
        assertTrue(text + " not in " + texts(a), texts(a).contains(text));
    }

    /** The visible texts, laid out on a screen tall enough for whole lists. */
    static List<String> texts(Activity a) {
        return Screen.texts(a, 4000);
    }

    /** Taps the text shown on the screen (its row or button), then lets 100 ms pass. */
    static void tap(Activity a, String text) throws InterruptedException {
        texts(a);
        Screen.holding(a.getWindow().getDecorView(), text).performClick();
        Backend.pass(100);
    }

    static void tap(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        Backend.pass(100);
    }

    /** The app as started from the launcher's splash, once it has downloaded lines, sites and outlets. */
    static MainActivity startMain() throws Exception {
        return startMain(Robolectric.buildActivity(MainActivity.class));
    }

    static MainActivity startMain(ActivityController<MainActivity> controller) throws Exception {
        MainActivity main = controller.setup().get();
        Context c = RuntimeEnvironment.getApplication();
        Backend.waitFor(() -> !HomeStore.getLineDownloadList(c).isEmpty() && LineNetworkStore.getLinesResp(c) != null
                && LineNetworkStore.getNetworkResp(c).getTotal() > 0);
        return main;
    }

    /** The person stands here with location on (for the location service of this screen). */
    static void standAt(Activity a, double lat, double lng) {
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** The person allows what the screen last asked for. */
    static void grant(Activity a) throws Exception {
        Backend.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        Backend.pass(200);
    }
}
