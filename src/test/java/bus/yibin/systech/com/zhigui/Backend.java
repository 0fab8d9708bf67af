package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import java.util.concurrent.Callable;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.business.IdCertTask;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;
import bus.yibin.systech.com.zhigui.business.OpenQrCodeBusiness;
import bus.yibin.systech.com.zhigui.business.RechargeBusiness;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;
import bus.yibin.systech.com.zhigui.common.util2.push.PushManager;
import bus.yibin.systech.com.zhigui.dao.DatabaseHelper;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

/** For the job tests: the server replacement on this machine (a rule: started before each test, stopped after), waiting for its answers, a user as a job needs one. */
public class Backend extends ExternalResource {

    @Override
    protected void before() throws Exception {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public static void start() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the app's clock starts in 1970 under Robolectric
        // The app's one database helper outlives each test's application: the next DAO opens this test's database.
        Field helper = DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        // The double-tap guard's last tap also outlives each test: a tap in the last test is no double tap in this one.
        Field lastTap = ClickGuard.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        System.setProperty("zhigui.server", "http://127.0.0.1:" + ZgServer.start(0));
    }

    public static void stop() {
        ZgServer.clock = Clock.systemDefaultZone(); // a test may have fixed the server's time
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

    /** Lets time pass: answers from the server, posted and delayed work on the main looper, in steps of 100 ms. */
    public static void pass(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits until no server call is under way and the screens have handled the answers. */
    public static void settle() throws Exception {
        waitFor(() -> HttpClientHolder.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Logs in, certifies the real name (IdCertTask) and logs in again, as the app then knows it. */
    public static void certified(String phone) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        loginAs(context, phone);
        int[] what = {-1};
        IdCertTask.verifyIdentity(context, new IdInfo("张三丰", "51150219900101123X", ""), handler(what, 0));
        waitFor(() -> what[0] == 0);
        loginAs(context, phone);
    }

    /** Opens the ride code of the user logged in (OpenQrCodeBusiness, as the code tab's dialog does). */
    public static void openRideCode() throws Exception {
        int[] what = {-1};
        OpenQrCodeBusiness.openQrCode(RuntimeEnvironment.getApplication(), new OpenQRCodeReq(), handler(what, 0));
        waitFor(() -> what[0] == 0);
    }

    /** Recharges the wallet (RechargeBusiness, Alipay); the payment provider's paid notice is the server's test hook. */
    public static void topUp(int fen) throws Exception {
        String[] order = {null};
        RechargeBusiness.recharge(RuntimeEnvironment.getApplication(), new RechargeReq(fen, "1"), pay -> order[0] = pay.orderInfo);
        waitFor(() -> order[0] != null);
        ZgServer.markPaid(order[0].replaceAll(".*\"out_trade_no\":\"([^\"]+)\".*", "$1"));
    }

    /** A handler on the main looper that keeps the what of the message it gets in what[slot]. */
    public static Handler handler(int[] what, int slot) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[slot] = msg.what;
            }
        };
    }
}
