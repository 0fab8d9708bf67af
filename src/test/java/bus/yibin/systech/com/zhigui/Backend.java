package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** For the job tests: the server replacement on this machine, waiting for its answers, a logged-in user. */
public class Backend {

    public static void start() throws Exception {
        System.setProperty("zhigui.server", "http://127.0.0.1:" + ZgServer.start(0));
    }

    public static void stop() {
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
