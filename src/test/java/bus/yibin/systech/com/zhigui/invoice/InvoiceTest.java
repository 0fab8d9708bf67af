/*
 * Exercises the invoice screens against the Backend rule and ZgServer. Before each test, rideTwice
 * logs a rider in and records two rides, 2.00 and 1.00, into trips. Screens are either built with
 * Robolectric.buildActivity or followed from a tap, and their results are polled with
 * Backend.waitFor on adapters, texts and toasts. openInvoice skips the form and calls
 * InvoiceBusiness.openInvoice with each trip's tradeId and tableName, which gives the history, PDF
 * and red-flush tests one invoiced state to start from. From there, firstHistoryRow and detailOf
 * walk from the history list to that invoice's detail page. Saved titles go either through
 * InvoiceTitleDao directly or through the title screens.
 */
package bus.yibin.systech.com.zhigui.invoice;

import static bus.yibin.systech.com.zhigui.Screen.follow;
import static bus.yibin.systech.com.zhigui.Screen.layOut;
import static bus.yibin.systech.com.zhigui.Screen.tap;
import static bus.yibin.systech.com.zhigui.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.OpenInvoiceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.travelInfos;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.AddTitleMange;
import bus.yibin.systech.com.zhigui.View.Activity.EditMangeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.InitiaInvoiceActivty;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceActivity;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceHistoryActivity;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceOpenActivity;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceReDashedOpenActivity;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceTitleManger;
import bus.yibin.systech.com.zhigui.business.InvoiceBusiness;
import bus.yibin.systech.com.zhigui.dao.InvoiceTitleDao;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** Invoices: trips to invoice by month, opening, history and PDF, red flush and reopening, saved titles. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Used both for the login and for every ZgServer.ride call, so the recorded trips belong to
     * the logged-in account.
     */
    private static final String PHONE = "13800001111";
    /**
     * One application context, shared by the logins, the title DAO and InvoiceBusiness.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Holds the maps ZgServer.ride returns, in ride order. openInvoice reads tradeId and tableName
     * from them by index.
     */
    private final List<Map<String, Object>> trips = new ArrayList<>();

    /** A rider with the ride code open and money in the wallet takes a tram (2.00) and a bus (1.00). */
    @Before
    public void rideTwice() throws Exception {
        Backend.loginAs(ctx, PHONE);
        // The ride code is opened and the wallet topped up before any ride is recorded.
        Backend.openRideCode();
        Backend.topUp(1000);
        // Index 0 in trips, the tram ride at 2.00.
        trips.add(ZgServer.ride(PHONE, "0001", "0101", "0103"));
        // Index 1, the bus ride at 1.00. openInvoice(0, 1) covers both rides, 3.00 in total.
        trips.add(ZgServer.ride(PHONE, "0105", "0501", "0202"));
    }

    @Test
    public void tripsOfThisMonthAreListedSummedAndThenOlderMonthsAsked() throws Exception {
        // Starts at the invoice hub and taps through to InvoiceActivity, the way a user gets
        // there.
        InitiaInvoiceActivty hub = Robolectric.buildActivity(InitiaInvoiceActivty.class).setup().get();
        tap(hub.findViewById(R.id.btn_invoice));
        InvoiceActivity page = follow(hub, InvoiceActivity.class);
        RecyclerView list = page.findViewById(R.id.rcvInvoice);
        // Both of this month's trips are listed.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(page.findViewById(R.id.rbAll));
        // rbAll selects every trip: 2 trips and 2.00 + 1.00 = 3.00.
        assertEquals("已选2个行程，共3.00元", text(page, R.id.ttTotal));

        // ttMonth moves the query back one month.
        tap(page.findViewById(R.id.ttMonth));
        YearMonth before = YearMonth.now().minusMonths(1);
        // Year then month, with no zero padding: a month value of 7 gives 7月, not 07月.
        String none = before.getYear() + "年" + before.getMonthValue() + "月没有可开票的行程";
        Backend.waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()));
        // The older month has nothing to invoice, and this month's two trips stay in the list.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anInvoiceIsOpenedUnderTheDefaultTitleAndItsTripsLeaveTheList() throws Exception {
        // Saved as a default title before the page opens, so the page shows this company and the
        // form later carries its tax number.
        new InvoiceTitleDao(ctx).insertTitle(title("江北示例科技有限公司", "91000000MA0000001X", "1"));
        InvoiceActivity page = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rcvInvoice);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("江北示例科技有限公司", text(page, R.id.ttCompany));
        tap(page.findViewById(R.id.rbAll));
        tap(page.findViewById(R.id.bb_open));
        // The intent is kept because receiveResult has to be handed the same request later.
        Intent toForm = shadowOf(page).getNextStartedActivity();
        // Built from that intent, so the form receives the trips the page selected.
        InvoiceOpenActivity form = Robolectric.buildActivity(InvoiceOpenActivity.class, toForm).setup().get();
        assertEquals("91000000MA0000001X", text(form, R.id.et_Tax));
        assertEquals("3.00", text(form, R.id.tt_totalAmount));

        tap(form.findViewById(R.id.btn_submit));
        Backend.waitFor(form::isFinishing);
        // Result code 1 is what a successful submit returns to the page.
        assertEquals(1, shadowOf(form).getResultCode());
        // The result is delivered to the page by hand, and it reloads this month's trips.
        shadowOf(page).receiveResult(toForm, 1, null);
        // Once reloaded, the month has nothing left to invoice, so its empty toast shows.
        String none = YearMonth.now().getYear() + "年" + YearMonth.now().getMonthValue() + "月没有可开票的行程";
        Backend.waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theHistoryOpensTheInvoiceWhosePdfDownloads() throws Exception {
        // Invoices both trips under the buyer 张三 before the history is read.
        openInvoice(0, 1);
        View row = firstHistoryRow();
        assertEquals("已开票", text(row, R.id.historyInvoice_cstatus_tv));
        // The history row shows the 3.00 total with two decimals and 元.
        assertEquals("3.00元", text(row, R.id.historyInvoiceMoney_tv));
        InvoiceInfoActivity detail = detailOf(row);
        assertEquals("开票成功", text(detail, R.id.tt_invoice_status));
        // For a personal invoice, tt_company_name shows the buyer's name.
        assertEquals("张三", text(detail, R.id.tt_company_name));

        tap(detail.findViewById(R.id.btn_load_PDF));
        // The file is expected in Download under external storage, named after the buyer.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/张三.pdf");
        // Waits until the file ends with the PDF end marker %%EOF and a newline. Checking only
        // that it exists could read a file that is still being written.
        Backend.waitFor(() -> pdf.exists() && new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).endsWith("%%EOF\n"));
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-"));
        Backend.settle(); // the download's call ends, and the screen says where the file is
        assertEquals("下載成功,文件已存入手机内部存储设备根目录下Download文件夾中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRedFlushVoidsTheInvoiceAndItsTripsAreInvoicedAgain() throws Exception {
        openInvoice(0, 1);
        InvoiceInfoActivity detail = detailOf(firstHistoryRow());
        tap(detail.findViewById(R.id.btn_red_dashed));
        // The detail page starting its next screen is taken as the red flush having gone through.
        Backend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("办理成功去重开", ShadowToast.getTextOfLatestToast());
        InvoiceReDashedOpenActivity form = follow(detail, InvoiceReDashedOpenActivity.class);
        // The reopen form shows the total as 3.0, while the history row shows 3.00.
        assertEquals("3.0", text(form, R.id.tt_total_amount));

        // Switches the form to an individual buyer before a person's name and email are typed in.
        tap(form.findViewById(R.id.rb_individual));
        ((EditText) form.findViewById(R.id.et_companyName)).setText("李四");
        ((EditText) form.findViewById(R.id.et_email)).setText("ls@example.com");
        tap(form.findViewById(R.id.tv_sure));
        Backend.waitFor(form::isFinishing);
        // The newest invoice, the reopened one, is the first history row.
        View reopened = firstHistoryRow();
        assertEquals("已开票", text(reopened, R.id.historyInvoice_cstatus_tv));
        assertEquals("3.00元", text(reopened, R.id.historyInvoiceMoney_tv));
        ViewGroup rows = (ViewGroup) reopened.getParent();
        // The second row is the original invoice, now 已作废 (voided).
        assertEquals("已作废", text(rows.getChildAt(1), R.id.historyInvoice_cstatus_tv));
        assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleTokenOnTheTripQueryShowsTheLogoutNotice() throws Exception {
        // Only ZgServer's clock moves forward 31 days, so the server now treats the token it
        // issued as out of date.
        ZgServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(31)); // the token expires
        InvoiceActivity page = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // Lets the trip query and its reply run through.
        Backend.settle();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("登录已失效，请重新登录", shadowOf(notice).getMessage().toString());
        // The loading dialog is dismissed even though the query failed.
        assertFalse(page.getLoadingDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast()); // no network error made up over the notice
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the next forced logout builds its own notice
    }

    @Test
    public void aTitleIsAddedFromTheCompanySearchAndEditedToAPersonalOne() throws Exception {
        InvoiceTitleManger titles = Robolectric.buildActivity(InvoiceTitleManger.class).setup().get();
        tap(titles.findViewById(R.id.add_tittle_invoice_manger));
        AddTitleMange add = follow(titles, AddTitleMange.class);
        ((EditText) add.findViewById(R.id.et_CompName)).setText("示例贸易");
        // Moves the main looper 200 ms forward, so delayed work posted after the typing can run
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ListView found = add.findViewById(R.id.list_company);
        Backend.waitFor(() -> found.getVisibility() == View.VISIBLE);
        // Exactly one company matches 示例贸易.
        assertEquals(1, found.getAdapter().getCount());
        // Picking that row fills in the full name and tax number. The wait is on the tax field,
        // because that fill lands later.
        found.performItemClick(null, 0, 0);
        Backend.waitFor(() -> text(add, R.id.et_tax).length() > 0);
        assertEquals("江北示例贸易有限公司", text(add, R.id.et_CompName));
        assertEquals("91000000MA0000002Y", text(add, R.id.et_tax));
        ((EditText) add.findViewById(R.id.et_email)).setText("fp@example.com");
        // Ticking the checkbox makes the saved title show as default, 【默认】, in the list.
        tap(add.findViewById(R.id.checkbox));
        tap(add.findViewById(R.id.btn_submit));
        // Submitting saves the title and closes the screen at once, so no wait is needed.
        assertTrue(add.isFinishing());

        // A new manager screen is built so the list reflects what was saved.
        titles = Robolectric.buildActivity(InvoiceTitleManger.class).setup().get();
        // layOut measures the list at 1080×1920 so its rows exist as children. The first child is
        // the first row.
        View row = layOut((ViewGroup) titles.findViewById(R.id.lv_invoice_title_manger), 1080, 1920).getChildAt(0);
        assertEquals("企业【默认】", text(row, R.id.mnyType_titleItem_tv));
        tap(row.findViewById(R.id.mnyModify_titleItem_tv));
        EditMangeActivity edit = follow(titles, EditMangeActivity.class);
        assertEquals("91000000MA0000002Y", text(edit, R.id.et_tax));
        // Switches the saved company title to an individual one.
        tap(edit.findViewById(R.id.rb_individual));
        ((EditText) edit.findViewById(R.id.et_company_name)).setText("李四");
        tap(edit.findViewById(R.id.tt_submit));
        assertTrue(edit.isFinishing());

        titles = Robolectric.buildActivity(InvoiceTitleManger.class).setup().get();
        row = layOut((ViewGroup) titles.findViewById(R.id.lv_invoice_title_manger), 1080, 1920).getChildAt(0);
        assertEquals("李四", text(row, R.id.mnyTitle_titleItem_tv));
        // The edited title keeps its default mark but is now 个人 (individual).
        assertEquals("个人【默认】", text(row, R.id.mnyType_titleItem_tv));
    }

    /** Opens a personal invoice for 张三 over the given trips, as the open form does. */
    private void openInvoice(int... tripIndexes) throws Exception {
        OpenInvoiceReq req = new OpenInvoiceReq();
        req.setBuyerName("张三");
        req.setBuyerType("0");
        req.setEmail("zs@example.com");
        req.setPhone("");
        req.setPushMode("0");
        List<travelInfos> chosen = new ArrayList<>();
        for (int i : tripIndexes) {
            travelInfos t = new travelInfos();
            // tradeId and tableName, taken as ZgServer.ride returned them, identify each trip to
            // the server.
            t.tradeId = (String) trips.get(i).get("tradeId");
            t.tableName = (String) trips.get(i).get("tableName");
            chosen.add(t);
        }
        req.setTravelInfosList(chosen);
        // what starts at -1, so the wait below ends only once the handler has written 0 into it.
        final int[] what = {-1};
        InvoiceBusiness.openInvoice(ctx, req, Backend.handler(what, 0));
        Backend.waitFor(() -> what[0] == 0);
    }

    private View firstHistoryRow() throws Exception {
        // A new history screen on every call, so the row reflects the latest server state. The
        // method waits for at least one row before laying the list out.
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rcvHistory);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return layOut(rows, 1080, 1920).getChildAt(0);
    }

    private InvoiceInfoActivity detailOf(View historyRow) throws Exception {
        tap(historyRow.findViewById(R.id.invoice_look_detail));
        // The row's context is the history activity that hosts it, and follow needs that activity
        // to find the detail page it started.
        return follow((Activity) historyRow.getContext(), InvoiceInfoActivity.class);
    }

    /**
     * Every title built here is marked tacitlyApprove "1", with a fixed email and an empty phone.
     * The page shows such a title as the default.
     */
    private static MangeInvoiceTitle title(String name, String tax, String type) {
        MangeInvoiceTitle t = new MangeInvoiceTitle();
        t.setCompanyName(name);
        t.setDutyParagraph(tax);
        t.setType(type);
        t.setTacitlyApprove("1");
        t.setEmail("fp@example.com");
        t.setPhone("");
        return t;
    }
}
