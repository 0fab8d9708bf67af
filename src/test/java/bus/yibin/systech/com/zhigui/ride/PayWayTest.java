/*
 * Drives PayWayActivity under Robolectric with a certified rider. Each test sets the server state
 * through ZgServer (markSigned, lastCode) and reads the result from Screen.texts, or from
 * PayWayHelper after a fresh login. payWays builds the screen and idles it. tapRow clicks a row's
 * action by position: 0 is the wallet, 1 Alipay and 2 e-CNY, as the first test's order shows. The
 * text positions the tests slice, 3 to 9, are each way's name followed by its state.
 */
package bus.yibin.systech.com.zhigui.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.ECnyPayOpenActivity;
import bus.yibin.systech.com.zhigui.View.Activity.PayWayActivity;
import bus.yibin.systech.com.zhigui.server.ZgServer;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;

/** Pay ways: their order, Alipay's deduct agreement (signed and unsigned), e-CNY signing. */
@RunWith(RobolectricTestRunner.class)
public class PayWayTest {
    @Rule
    public final Backend backend = new Backend();

    private static final String PHONE = "13900001111";
    private static final int ACTION = R.id.opened_details; // a row's 已开通 / 去开通
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        Backend.certified(PHONE);
    }

    private PayWayActivity payWays() {
        PayWayActivity screen = Robolectric.buildActivity(PayWayActivity.class).setup().get();
        // Lets the list load before any row is touched.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * getChildAt counts the list's laid-out children, so row is a position on screen.
     */
    private static void tapRow(PayWayActivity screen, int row) {
        ((RecyclerView) screen.findViewById(R.id.pay_way_list)).getChildAt(row).findViewById(ACTION).performClick();
    }

    @Test
    public void signedWaysAreReorderedAndTheOrderIsKept() throws Exception {
        // Marks Alipay as signed, which shows as 已开通 (opened) on its row.
        ZgServer.markSigned(PHONE, "1");
        Backend.loginAs(context, PHONE);
        PayWayActivity screen = payWays();
        assertEquals(Arrays.asList("电子钱包", "已开通", "支付宝", "已开通", "数字人民币", "去开通"), Screen.texts(screen).subList(3, 9));

        screen.findViewById(R.id.drag_buttom).performClick(); // 排序
        screen.adapter.onItemMoved(1, 0);                     // where a drag of Alipay's handle to the top ends
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.drag_buttom).performClick(); // 完成
        // Waits until the 完成 (done) tap has saved the new order and Alipay leads the list.
        Backend.waitFor(() -> Screen.texts(screen).subList(3, 5).equals(Arrays.asList("支付宝", "已开通")));

        // Logging in again reloads the pay ways, so PayWayHelper's default comes from the saved
        // order and not from the screen.
        Backend.loginAs(context, PHONE);
        assertEquals(Pay.AliPay, PayWayHelper.getDefaultPayWay().getPay());
    }

    @Test
    public void unsigningAlipayClosesTheWay() throws Exception {
        ZgServer.markSigned(PHONE, "1");
        Backend.loginAs(context, PHONE);
        PayWayActivity screen = payWays();
        tapRow(screen, 1);
        // to_close in the dialog cancels Alipay's deduct agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.to_close).performClick();
        Backend.waitFor(() -> Screen.texts(screen).subList(5, 7).equals(Arrays.asList("支付宝", "去开通")));
        Backend.loginAs(context, PHONE);
        // After the next login, PayWayHelper reports no other pay way open.
        assertFalse(PayWayHelper.hasOtherWayOpened());
    }

    @Test
    public void alipaySigningStopsWhereAlipaySaysNotSigned() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registers a package under Alipay's name with the package manager before the screen
        // opens.
        shadowOf(context.getPackageManager()).installPackage(alipay);
        PayWayActivity screen = payWays();
        tapRow(screen, 1);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付宝支付失败：您未安装支付宝App", ShadowToast.getTextOfLatestToast());
        // After the failure, Alipay's row still reads 去开通 (open it).
        assertEquals(Arrays.asList("支付宝", "去开通"), Screen.texts(screen).subList(5, 7));
    }

    @Test
    public void ecnySigningStopsWhereTheBankRefuses() throws Exception {
        PayWayActivity screen = payWays();
        // Row 2, e-CNY, starts the signing screen instead of showing a dialog.
        tapRow(screen, 2);
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity sign = Robolectric.buildActivity(ECnyPayOpenActivity.class, next).setup().get();
        ((EditText) sign.findViewById(R.id.et_phone)).setText(PHONE);
        sign.findViewById(R.id.check_agreement).performClick();
        sign.findViewById(R.id.get_code).performClick();
        Backend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the verification code ZgServer issued for this phone under "ecnySign".
        String code = ZgServer.lastCode(PHONE, "ecnySign");
        assertNotNull(code);
        ((EditText) sign.findViewById(R.id.et_code)).setText(code);
        sign.findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> "银行签约确认未完成，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The bank's refusal leaves the signing screen open and opens no pay way.
        assertFalse(sign.isFinishing());
        assertFalse(PayWayHelper.hasOtherWayOpened());
    }
}
