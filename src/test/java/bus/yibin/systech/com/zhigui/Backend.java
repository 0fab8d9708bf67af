package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;
import bus.yibin.systech.com.zhigui.common.util2.push.PushManager;
import bus.yibin.systech.com.zhigui.dao.DatabaseHelper;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

/** For the job tests: the server replacement on this machine, waiting for its answers, a logged-in user. */
public class Backend {

    public static void start() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the app's clock starts in 1970 under Robolectric
        // The app's one database helper outlives each test's application: the next DAO opens this test's database.
        Field helper = DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        System.setProperty("zhigui.server", "http://127.0.0.1:" + ZgServer.start(0));
    }

    public static void stop() {
        HttpClientHolder.getInstance().getClient().dispatcher().cancelAll(); // none waits on a stopped server
        PushManager.getInstance().stop();
        shadowOf(Looper.getMainLooper()).idle();
        ZgServer.stop();
    }

    /** Runs the main looper until the condition holds (answers come back from another thread). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }

    /** Logs in with an SMS code, as the SMS login screen does. */
    public static void loginAs(Context context, String phone) throws Exception {
        final int[] what = {-1, -1};
        SmsSendBusiness.sendSms(context, new MsgReq(phone, "login"), handler(what, 0));
        waitFor(() -> what[0] != -1);
        LoginBodyReq req = new LoginBodyReq(phone, ZgServer.lastCode(phone, "login"), "login", "", "device", "");
        LoginBusiness.login(context, req, handler(what, 1));
        waitFor(() -> what[1] != -1);
        assertTrue(UserPrefs.isLoggedIn(context));
    }

    private static Handler handler(int[] what, int slot) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[slot] = msg.what;
            }
        };
    }
}
