package bus.yibin.systech.com.zhigui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start (`mvn -q test -Dtest=StartApp`): the server replacement on this machine, then the
 * launcher under Robolectric, printing each screen it reaches. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Before
    public void startServer() throws Exception {
        Backend.start();
    }

    @After
    public void stopServer() {
        Backend.stop();
    }

    @Test
    public void start() throws Exception {
        Activity guide = launch();
        print(guide);
        Activity main = acceptAndGoOn(guide);
        print(main);
    }

    /** The launcher activity the manifest names, started as the system would. */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Screen.open(intent);
    }

    /** Ticks the agreement, accepts it, leaves the guide pages and waits out the splash. */
    static Activity acceptAndGoOn(Activity guide) throws Exception {
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.iv_check_01).performClick();
        agreement.findViewById(R.id.tt_ok).performClick();
        List<View> pages = new ArrayList<>();
        collect(guide.findViewById(R.id.vp_guide_main), pages);
        pages.get(pages.size() - 1).performClick();
        Activity welcome = Screen.follow(guide);
        print(welcome);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Activity main = Screen.follow(welcome);
        for (int i = 0; i < 50; i++) { // the home data comes from the server on another thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    private static void collect(View view, List<View> out) {
        if (view.isClickable()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Screen.texts(activity)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
