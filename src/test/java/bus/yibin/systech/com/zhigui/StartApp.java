package bus.yibin.systech.com.zhigui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bus.yibin.systech.com.zhigui.server.ZgServer;

/**
 * The start (`mvn -q test -Dtest=StartApp`): the server replacement on this machine, then the
 * launcher under Robolectric, printing each screen it reaches. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Before
    public void startServer() throws Exception {
        System.setProperty("zhigui.server", "http://127.0.0.1:" + ZgServer.start(0));
    }

    @After
    public void stopServer() {
        ZgServer.stop();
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
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Ticks the agreement, accepts it, leaves the guide pages and waits out the splash. */
    static Activity acceptAndGoOn(Activity guide) throws Exception {
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.iv_check_01).performClick();
        agreement.findViewById(R.id.tt_ok).performClick();
        List<View> pages = new ArrayList<>();
        collect(guide.findViewById(R.id.vp_guide_main), pages);
        pages.get(pages.size() - 1).performClick();
        Activity welcome = follow(guide);
        print(welcome);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Activity main = follow(welcome);
        for (int i = 0; i < 50; i++) { // the home data comes from the server on another thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the activity, and on a dialog over it. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
        for (String text : visibleTexts(activity)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
