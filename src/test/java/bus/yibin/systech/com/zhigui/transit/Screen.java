package bus.yibin.systech.com.zhigui.transit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** What a person sees and taps on a transit screen, where they stand, and the time it is. */
final class Screen {

    private Screen() {
    }

    /** Vehicles run to the timetable, so the tests read the server at one fixed time of day. */
    static void at10am() {
        ZgServer.clock = Clock.fixed(LocalDateTime.of(2024, 5, 6, 10, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    static void realClock() {
        ZgServer.clock = Clock.systemDefaultZone();
    }

    /** Lets time pass: answers from the server, posted and delayed work on every looper. */
    static void run(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits (up to 8 s) until the screen shows the text. */
    static void until(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 80 && !texts(a).contains(text); i++) {
            run(100);
        }
        assertTrue(text + " not in " + texts(a), texts(a).contains(text));
    }

    /** The visible texts, laid out on a phone-sized screen. */
    static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the text shown on the screen (its row or button). */
    static void tap(Activity a, String text) throws InterruptedException {
        texts(a);
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + texts(a), v != null);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        run(100);
    }

    static void tap(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        run(100);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen the last tap started, opened with the intent it was given. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + next, next != null && next.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, next).setup().get();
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
    static void grant(Activity a) throws InterruptedException {
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        run(200);
    }
}
