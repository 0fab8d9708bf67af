package bus.yibin.systech.com.zhigui.identity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.business.IdCertTask;

/** What a person does on the identity screens: open, tap, read; a certified user to start from. */
class Person {

    private static final Map<Activity, ActivityController<?>> screens = new WeakHashMap<>();

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /** The screen the activity started next (after waiting for it); a screen that finished itself is closed. */
    static Activity follow(Activity from) throws Exception {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (from.isFinishing()) {
            screens.remove(from).pause().stop().destroy();
        }
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** A tap, then the main looper runs (ButterKnife's click listeners take one tap per turn). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown on the screen and on a dialog over it. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Certifies the user's real name (IdCertTask) and logs in again, as the app then knows it. */
    static void certified(String phone) throws Exception {
        Backend.loginAs(RuntimeEnvironment.getApplication(), phone);
        int[] what = {-1};
        IdCertTask.verifyIdentity(RuntimeEnvironment.getApplication(), new IdInfo("张三丰", "51150219900101123X", ""),
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        what[0] = msg.what;
                    }
                });
        Backend.waitFor(() -> what[0] == 0);
        Backend.loginAs(RuntimeEnvironment.getApplication(), phone);
    }
}
