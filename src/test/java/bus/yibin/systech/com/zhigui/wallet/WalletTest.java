/*
 * Tests the wallet flows. The @Before step logs every test in as one account, and the Alipay test
 * answer is cleared after each test. Balances go in through Backend.topUp and are read back on
 * screen or through balanceOnServer, which loads the wallet with WalletBusiness and reads what
 * WalletPrefs stored. ZgServer.clock is moved to place a recharge in last month or to age a coupon
 * past its end. WeChat payment is simulated by sending a PayResp through the SDK's MMessageActV2
 * to WXPayEntryActivity.
 */
package bus.yibin.systech.com.zhigui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.BonusListActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.OperationSuccessActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RechargeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RechargeSuccessActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RefundConfirmActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WalletActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WalletDetailActivity;
import bus.yibin.systech.com.zhigui.business.RefundBusiness;
import bus.yibin.systech.com.zhigui.business.WalletBusiness;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;
import bus.yibin.systech.com.zhigui.wxapi.WXPayEntryActivity;

/** The wallet: balance, records by month, recharge (Alipay answers unpaid; WeChat answers through its entry screen), refund, offer rules and coupons. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * The one account every test uses; logIn and the first test both log in with it.
     */
    private static final String PHONE = "13812345678";
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        // Every test starts logged in, since the wallet requests below are made for this account.
        Backend.loginAs(ctx, PHONE);
    }

    @After
    public void stop() {
        // Clearing the answer keeps the paid result set in one test from reaching the next, where
        // a recharge must stay unpaid.
        PayTask.answerForTest(null);
    }

    @Test
    public void balanceShowsOnTheRideCodeTabAndInTheWallet() throws Exception {
        // Both calls change the account on the server only; the app learns of them through the
        // login that follows.
        Backend.certified(PHONE);
        Backend.openRideCode();
        Backend.topUp(5000); // the 50 yuan offer gives 5 more
        Backend.loginAs(ctx, PHONE); // the login answer brings the real name, the opened code and the balance

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(main.findViewById(2131296981)); // the ride code tab
        // The tab shows one decimal (55.0元) while the wallet screen below shows two (55.00), both
        // for 5000 fen plus the 500 fen offer.
        Backend.waitFor(() -> Screen.texts(main.getWindow().getDecorView()).contains("余额：55.0元"));
        Screen.tap(main.findViewById(R.id.rl_wallet));
        Activity wallet = Screen.follow(main);
        Backend.waitFor(() -> "55.00".equals(Screen.text(wallet, R.id.tv_wallet_balance)));
    }

    @Test
    public void recordsAreListedByMonthWithTheBonusAndTheRefundApart() throws Exception {
        // Day 15 exists in every month, so the recharge lands inside last month whatever today is;
        // the clock then goes back to now so the refund is dated this month.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(15);
        ZgServer.clock = Clock.fixed(lastMonth.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        Backend.topUp(5000);
        ZgServer.clock = Clock.systemDefaultZone();
        refund();

        Activity records = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_wallet_detail);
        // nothing recharged this month: the screen goes back a month by itself
        Backend.waitFor(() -> Screen.texts(list).contains("钱包充值-来自支付宝"));
        List<String> rows = Screen.texts(list);
        // Last month's page lists the 50.00 recharge, with the 5.00 offer shown as its own row.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList(lastMonth.getMonthValue() + "月", "50.00", "充值赠送5.00元")));
        Screen.tap(records.findViewById(R.id.fuck_tab2));
        // The second tab lists this month's refund of the whole 55.00 with status 成功.
        Backend.waitFor(() -> Screen.texts(list).containsAll(Arrays.asList(LocalDate.now().getMonthValue() + "月", "55.00", "成功")));
    }

    @Test
    public void recordsClosedWhileLoadingLeaveNoLoadingDialog() throws Exception {
        Dialog loading;
        RecyclerView list;
        synchronized (ZgServer.class) { // the answer waits until the screen is gone
            ActivityController<WalletDetailActivity> records = Robolectric.buildActivity(WalletDetailActivity.class).setup();
            list = records.get().findViewById(R.id.rv_wallet_detail);
            loading = ShadowDialog.getLatestDialog();
            // The dialog is read while the server's answer is still held back, so it is showing at
            // this point.
            assertTrue(loading.isShowing());
            // The screen is paused, stopped and destroyed while the answer is still held back.
            records.pause().stop().destroy();
        }
        // Once the lock is released the answer arrives for a destroyed screen, by which time the
        // dialog must already be closed.
        assertFalse(loading.isShowing());
        Backend.pass(1000); // nothing recharged this month: an open screen would ask for two months before and list none
        assertNull(list.getAdapter());
    }

    @Test
    public void rechargeStaysUnpaidUntilThePayerSaysPaid() throws Exception {
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        pay(recharge); // 10 yuan, Alipay
        // With no test answer set, Alipay reports unpaid: a failure toast, no next screen and a
        // server balance still at 0 fen.
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals("0", balanceOnServer());

        Map<String, String> paid = new HashMap<>(Collections.singletonMap("resultStatus", "9000")); // only this test's call says paid
        // The result JSON carries the trade number and amount that the success screen then shows.
        paid.put("result", "{\"alipay_trade_app_pay_response\":{\"trade_no\":\"2026121622001\",\"total_amount\":\"10.00\",\"timestamp\":\"2026-12-16 10:00:00\"}}");
        PayTask.answerForTest(paid);
        pay(recharge);
        Activity result = Screen.follow(recharge);
        assertTrue(result instanceof RechargeSuccessActivity);
        assertTrue(Screen.texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("2026121622001", "成功", "￥10.00", "支付宝")));
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_go_bonus)); // first charge: the coupon offer
        assertTrue(Screen.follow(result) instanceof BonusListActivity);
    }

    @Test
    public void weChatRechargeShowsWhatWeChatAnswers() throws Exception {
        // A package named com.tencent.mm is installed so the app sees WeChat as present and goes
        // on to send its pay request.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")}; // not WeChat's own: the SDK's request goes nowhere
        shadowOf(ctx.getPackageManager()).installPackage(weChat);
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The 20元 tile is picked so the success screen can later be checked for ￥20.0.
        Screen.tap(recharge.findViewById(R.id.rv_cz_special), "20元");
        payByWeChat(recharge);
        assertTrue(weChatAnswers(-2).isFinishing()); // the user cancelled in WeChat
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(recharge).getNextStartedActivity());

        payByWeChat(recharge);
        // Code 0 is success: the entry screen then starts the next screen with the order's
        // out_trade_no extra, read below.
        weChatAnswers(0);
        Intent next = shadowOf(recharge).getNextStartedActivity();
        ZgServer.markPaid(next.getStringExtra("out_trade_no")); // WeChat's notice to the server
        Activity result = Screen.open(next);
        assertTrue(result instanceof RechargeSuccessActivity);
        // The success screen loads the order, which the server reports as paid only after the
        // markPaid call above.
        Backend.waitFor(() -> Screen.texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("成功", "￥20.0", "微信")));
    }

    /** WeChat's answer to the app's pay request, sent the way WeChat's SDK sends its messages. */
    private Activity weChatAnswers(int errCode) throws Exception {
        // The response goes into a bundle addressed to this app's WXPayEntryActivity and tagged
        // with the SDK's message token, which is the form the SDK sends its answers in.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = ctx.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(ctx, answer);
        // Sending through the application context leaves the started intent on the application's
        // shadow, so it is taken from there and opened as a live screen for the caller to check.
        return Screen.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void payByWeChat(Activity recharge) throws Exception {
        // The same steps as pay, but choosing WeChat through tapInDialog instead of the dialog's
        // own views.
        Screen.tap(recharge.findViewById(R.id.bt));
        Screen.tapInDialog(R.id.check_text_wechat);
        Screen.tapInDialog(R.id.pay_btn);
        Backend.waitFor(() -> !((RechargeActivity) recharge).getLoadingDialog().isShowing()); // the order is made and sent to WeChat
    }

    @Test
    public void refundSendsTheWholeBalanceBack() throws Exception {
        // 1000 fen is 10 yuan, below the 50 yuan offer, so the refundable amount is exactly 10.00
        // with nothing frozen.
        Backend.topUp(1000);
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Screen.tap(wallet.findViewById(R.id.refund_card));
        Activity confirm = Screen.follow(wallet);
        Backend.waitFor(() -> "可退金额10.00元，冻结金额0.00元".equals(Screen.text(confirm, R.id.refund_info)));
        Screen.tap(confirm.findViewById(R.id.btn_confirm));
        Activity done = Screen.follow(confirm);
        assertTrue(done instanceof OperationSuccessActivity);
        assertTrue(Screen.texts(done.getWindow().getDecorView()).contains("退款成功"));
        // After the refund the server balance is back to 0 fen.
        assertEquals("0", balanceOnServer());
    }

    @Test
    public void offerRulesShowOnTheAmountsTheyReward() throws Exception {
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Screen.tap(wallet.findViewById(R.id.rechar_card));
        Activity recharge = Screen.follow(wallet);
        List<String> tiles = Screen.texts(recharge.findViewById(R.id.rv_cz_special));
        // A tile's text joins the amount and its offer with a newline; 10元 has no offer, so it has
        // no second line.
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("10元", "50元\n充50元送5元", "100元\n充100元送12元")));
    }

    @Test
    public void theCouponShowsUnusedUntilItsLastDayAndThenExpired() throws Exception {
        // With the server clock 31 days back, the coupon from this first recharge, good for 30
        // days, still counts as unused while the clock stays there.
        ZgServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-31));
        Backend.topUp(1000); // the first paid recharge's coupon, good for 30 days from then
        Activity coupons = Robolectric.buildActivity(BonusListActivity.class).setup().get();
        ListView list = coupons.findViewById(R.id.list_bonus);
        Backend.waitFor(() -> list.getChildCount() > 0);
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("¥1.00", "满0.00元可用")));

        ZgServer.clock = Clock.systemDefaultZone(); // a day after its last
        Activity later = Robolectric.buildActivity(BonusListActivity.class).setup().get();
        Backend.settle();
        ListView unused = later.findViewById(R.id.list_bonus);
        // With the clock back at now, the unused list is empty and the same coupon appears under
        // the expired tab.
        assertEquals(0, unused.getAdapter().getCount());
        Screen.tap(later, R.id.sbv_expired);
        assertTrue(Screen.texts(later, 1920).containsAll(Arrays.asList("¥1.00", "满0.00元可用")));
    }

    @Test
    public void refundOfAnEmptyWalletAndRechargeOverTheWalletLimitAreRefused() throws Exception {
        Activity confirm = Robolectric.buildActivity(RefundConfirmActivity.class).setup().get();
        // A fresh account's wallet totals 0.00, and confirming a refund then only toasts a
        // refusal.
        Backend.waitFor(() -> "总金额￥0.00".equals(Screen.text(confirm, R.id.text_amount)));
        Screen.tap(confirm.findViewById(R.id.btn_confirm));
        assertEquals("账户没有余额不可退款", ShadowToast.getTextOfLatestToast());

        Backend.topUp(100000); // 1000 + 12 yuan
        balanceOnServer(); // the app stores the wallet it loads
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Screen.tap(recharge.findViewById(R.id.bt));
        // Over the 1000 yuan limit the recharge button only toasts, and no payment dialog is
        // shown.
        assertEquals("钱包余额上限为1000元", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void refund() throws Exception {
        // The one-element array starts at -1 and is handed to Backend.handler with 0; the wait
        // ends once the array holds 0.
        final int[] what = {-1};
        RefundBusiness.refund(ctx, Backend.handler(what, 0));
        Backend.waitFor(() -> what[0] == 0);
    }

    /** The balance in fen as the app loads it from the server (WalletBusiness stores it). */
    private String balanceOnServer() throws Exception {
        final int[] what = {-1};
        WalletBusiness.loadWallet(ctx, Backend.handler(what, 0));
        Backend.waitFor(() -> what[0] == 0);
        // WalletPrefs is read only after the load has finished, so the value is the one just
        // stored, in fen, as a string.
        return WalletPrefs.getBalance(ctx);
    }

    /**
     * Taps recharge, then Alipay and pay in the latest dialog, without waiting; callers wait on
     * whatever follows.
     */
    private static void pay(Activity recharge) {
        Screen.tap(recharge.findViewById(R.id.bt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screen.tap(dialog.findViewById(R.id.check_text_alipay));
        Screen.tap(dialog.findViewById(R.id.pay_btn));
    }
}
