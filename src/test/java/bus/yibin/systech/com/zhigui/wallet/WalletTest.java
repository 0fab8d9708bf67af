package bus.yibin.systech.com.zhigui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.BonusListActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.OperationSuccessActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RechargeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RechargeSuccessActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RefundConfirmActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WalletActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WalletDetailActivity;
import bus.yibin.systech.com.zhigui.business.IdCertTask;
import bus.yibin.systech.com.zhigui.business.OpenQrCodeBusiness;
import bus.yibin.systech.com.zhigui.business.RechargeBusiness;
import bus.yibin.systech.com.zhigui.business.RefundBusiness;
import bus.yibin.systech.com.zhigui.business.WalletBusiness;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** The wallet: balance, records by month, recharge (Alipay answers unpaid), refund, offer rules and coupons. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String PHONE = "13812345678";
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        Backend.start();
        Backend.loginAs(ctx, PHONE);
    }

    @After
    public void stop() {
        PayTask.answerForTest(null);
        ZgServer.clock = Clock.systemDefaultZone();
        Backend.stop();
    }

    @Test
    public void balanceShowsOnTheRideCodeTabAndInTheWallet() throws Exception {
        final int[] what = {-1, -1};
        IdInfo id = new IdInfo();
        id.setUserName("张三");
        id.setUserIdcard("51150219900101123X");
        id.setValidDate("20300101");
        IdCertTask.verifyIdentity(ctx, id, handler(what, 0));
        OpenQrCodeBusiness.openQrCode(ctx, new OpenQRCodeReq(), handler(what, 1));
        Backend.waitFor(() -> what[0] == 0 && what[1] == 0);
        paidRecharge(5000); // the 50 yuan offer gives 5 more
        Backend.loginAs(ctx, PHONE); // the login answer brings the real name, the opened code and the balance

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(2131296981)); // the ride code tab
        Backend.waitFor(() -> texts(main.getWindow().getDecorView()).contains("余额：55.0元"));
        click(main.findViewById(R.id.rl_wallet));
        Activity wallet = next(main);
        Backend.waitFor(() -> "55.00".equals(text(wallet, R.id.tv_wallet_balance)));
    }

    @Test
    public void recordsAreListedByMonthWithTheBonusAndTheRefundApart() throws Exception {
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(15);
        ZgServer.clock = Clock.fixed(lastMonth.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        paidRecharge(5000);
        ZgServer.clock = Clock.systemDefaultZone();
        refund();

        Activity records = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_wallet_detail);
        // nothing recharged this month: the screen goes back a month by itself
        Backend.waitFor(() -> texts(list).contains("钱包充值-来自支付宝"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList(lastMonth.getMonthValue() + "月", "50.00", "充值赠送5.00元")));
        click(records.findViewById(R.id.fuck_tab2));
        Backend.waitFor(() -> texts(list).containsAll(Arrays.asList(LocalDate.now().getMonthValue() + "月", "55.00", "成功")));
    }

    @Test
    public void rechargeStaysUnpaidUntilThePayerSaysPaid() throws Exception {
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        pay(recharge); // 10 yuan, Alipay
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals("0", balanceOnServer());

        Map<String, String> paid = new HashMap<>(Collections.singletonMap("resultStatus", "9000")); // only this test's call says paid
        paid.put("result", "{\"alipay_trade_app_pay_response\":{\"trade_no\":\"2026121622001\",\"total_amount\":\"10.00\",\"timestamp\":\"2026-12-16 10:00:00\"}}");
        PayTask.answerForTest(paid);
        pay(recharge);
        Backend.waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Activity result = next(recharge);
        assertTrue(result instanceof RechargeSuccessActivity);
        assertTrue(texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("2026121622001", "成功", "￥10.00", "支付宝")));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_go_bonus)); // first charge: the coupon offer
        assertTrue(next(result) instanceof BonusListActivity);
    }

    @Test
    public void refundSendsTheWholeBalanceBack() throws Exception {
        paidRecharge(1000);
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        click(wallet.findViewById(R.id.refund_card));
        Activity confirm = next(wallet);
        Backend.waitFor(() -> "可退金额10.00元，冻结金额0.00元".equals(text(confirm, R.id.refund_info)));
        click(confirm.findViewById(R.id.btn_confirm));
        Backend.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity done = next(confirm);
        assertTrue(done instanceof OperationSuccessActivity);
        assertTrue(texts(done.getWindow().getDecorView()).contains("退款成功"));
        assertEquals("0", balanceOnServer());
    }

    @Test
    public void offerRulesShowOnTheAmountsTheyReward() throws Exception {
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        click(wallet.findViewById(R.id.rechar_card));
        Backend.waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Activity recharge = next(wallet);
        List<String> tiles = texts(recharge.findViewById(R.id.rv_cz_special));
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("10元", "50元\n充50元送5元", "100元\n充100元送12元")));
    }

    @Test
    public void theFirstPaidRechargeBringsACoupon() throws Exception {
        paidRecharge(1000);
        paidRecharge(1000);
        Activity coupons = Robolectric.buildActivity(BonusListActivity.class).setup().get();
        ListView list = coupons.findViewById(R.id.list_bonus);
        Backend.waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list).containsAll(Arrays.asList("¥1.00", "满0.00元可用")));
    }

    @Test
    public void refundOfAnEmptyWalletAndRechargeOverTheWalletLimitAreRefused() throws Exception {
        Activity confirm = Robolectric.buildActivity(RefundConfirmActivity.class).setup().get();
        Backend.waitFor(() -> "总金额￥0.00".equals(text(confirm, R.id.text_amount)));
        click(confirm.findViewById(R.id.btn_confirm));
        assertEquals("账户没有余额不可退款", ShadowToast.getTextOfLatestToast());

        paidRecharge(100000); // 1000 + 12 yuan
        balanceOnServer(); // the app stores the wallet it loads
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(recharge.findViewById(R.id.bt));
        assertEquals("钱包余额上限为1000元", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Recharges through the app's business class; the payment provider's notice comes from the server hook. */
    private void paidRecharge(int fen) throws Exception {
        final String[] order = {null};
        RechargeBusiness.recharge(ctx, new RechargeReq(fen, "1"), pay -> order[0] = pay.orderInfo.replaceAll(".*\"out_trade_no\":\"([^\"]+)\".*", "$1"));
        Backend.waitFor(() -> order[0] != null);
        ZgServer.markPaid(order[0]);
    }

    private void refund() throws Exception {
        final int[] what = {-1};
        RefundBusiness.refund(ctx, handler(what, 0));
        Backend.waitFor(() -> what[0] == 0);
    }

    /** The balance in fen as the app loads it from the server (WalletBusiness stores it). */
    private String balanceOnServer() throws Exception {
        final int[] what = {-1};
        WalletBusiness.loadWallet(ctx, handler(what, 0));
        Backend.waitFor(() -> what[0] == 0);
        return WalletPrefs.getBalance(ctx);
    }

    private static void pay(Activity recharge) {
        click(recharge.findViewById(R.id.bt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.check_text_alipay));
        click(dialog.findViewById(R.id.pay_btn));
    }

    /** A tap, then the main looper runs: ButterKnife takes the next click only after its posted reset. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Handler handler(int[] what, int slot) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[slot] = msg.what;
            }
        };
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
