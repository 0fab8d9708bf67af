package bus.yibin.systech.com.zhigui.ride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.business.IdCertTask;
import bus.yibin.systech.com.zhigui.business.OpenQrCodeBusiness;
import bus.yibin.systech.com.zhigui.business.RechargeBusiness;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** A rider for the ride jobs: a certified user, money on the wallet, an opened code; what the screens show. */
class Rider {
    static final String PHONE = "13900001111";

    /** The application of the running test (each test has its own). */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in, certifies the real name (IdCertTask) and logs in again, as the app then knows it. */
    static void certified() throws Exception {
        Backend.loginAs(context(), PHONE);
        int[] what = {-1};
        IdCertTask.verifyIdentity(context(), new IdInfo("张三", "51150219900101123X", ""), handler(what));
        Backend.waitFor(() -> what[0] == 0);
        Backend.loginAs(context(), PHONE);
    }

    /** Recharges the wallet (RechargeBusiness); the provider's paid notice is the test's own call. */
    static void topUp(int fen) throws Exception {
        String[] order = {null};
        RechargeBusiness.recharge(context(), new RechargeReq(fen, "1"), pay -> order[0] = pay.orderInfo);
        Backend.waitFor(() -> order[0] != null);
        ZgServer.markPaid(order[0].replaceAll(".*\"out_trade_no\":\"([^\"]+)\".*", "$1"));
        Backend.loginAs(context(), PHONE);
    }

    /** Opens the ride code (OpenQrCodeBusiness, as the code tab's dialog does). */
    static void codeOpened() throws Exception {
        int[] what = {-1};
        OpenQrCodeBusiness.openQrCode(context(), new OpenQRCodeReq(), handler(what));
        Backend.waitFor(() -> what[0] == 0);
    }

    /** Lets time pass on the main looper (and the app's clock) in steps of 100 ms. */
    static void pass(int tenths) throws Exception {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lays the list out at this size now, so its rows exist to be read and tapped. */
    static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The texts shown on the activity, and on the latest dialog if it is showing. */
    static List<String> texts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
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

    private static Handler handler(int[] what) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[0] = msg.what;
            }
        };
    }
}
