/*
 * Records one tram ride dated last month, plus one tram ride and one bus ride dated now, then
 * checks the ride record screen. The tram tab shows only this month's tram ride. The bus tab shows
 * only the bus ride, whose row opens a detail screen. Choosing last month in the date picker shows
 * only the earlier ride. It ends in the messages screen, where the bus payment opens a detail
 * naming the boarding station. The static ZgServer.clock decides each ride's date, so it is
 * switched before and after the first ride.
 */
package bus.yibin.systech.com.zhigui.ride;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.MsgSortActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RideRecordActivity;
import bus.yibin.systech.com.zhigui.View.Activity.TradeDetailActivity;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** Ride records: tram (城市通) and bus (巴士通) rides of the chosen month, and a ride's details. */
@RunWith(RobolectricTestRunner.class)
public class RideRecordTest {
    @Rule
    public final Backend backend = new Backend();

    private static final String PHONE = "13900001111";

    @Before
    public void start() throws Exception {
        Backend.certified(PHONE);
        Backend.openRideCode();
        Backend.topUp(1000);
        Backend.loginAs(RuntimeEnvironment.getApplication(), PHONE);
    }

    @Test
    public void tramAndBusRidesAreListedByMonth() throws Exception {
        // The first of the previous month at the current time of day; for example, any day in
        // March gives the first of February.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        ZgServer.clock = Clock.fixed(lastMonth.toInstant(), ZoneId.systemDefault());
        String earlier = (String) ZgServer.ride(PHONE, "0001", "0101", "0104").get("startSite"); // as the validators report rides
        // Back to the real clock, so the next two rides fall in the current month.
        ZgServer.clock = Clock.systemDefaultZone();
        String tram = (String) ZgServer.ride(PHONE, "0002", "0201", "0205").get("startSite");
        // The whole map is kept because its payTime is matched among the messages later.
        Map<String, Object> busRide = ZgServer.ride(PHONE, "0105", "0501", "0202");
        String bus = (String) busRide.get("startSite");

        RideRecordActivity screen = Robolectric.buildActivity(RideRecordActivity.class).setup().get();
        Backend.waitFor(() -> Screen.texts(screen).contains(tram));
        // The tram tab opens on the current month, so last month's ride must not be listed.
        assertFalse(Screen.texts(screen).contains(earlier));
        screen.findViewById(R.id.tt_bus).performClick();
        Backend.waitFor(() -> Screen.texts(screen).contains(bus) && !Screen.texts(screen).contains(tram));
        RecyclerView rides = screen.findViewById(R.id.recyclerView);
        Screen.layOut(rides, 1000, 1000);
        // Only one bus ride exists, so the first row is that ride.
        rides.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(TradeDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("乘车线路", "5路", "¥ 1.00")));

        screen.findViewById(R.id.tt_art).performClick();
        Backend.waitFor(() -> Screen.texts(screen).contains(tram));
        screen.findViewById(R.id.tt_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup box = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Calendar months run from 0, so the month wheel gets the month plus one: February (1) is
        // set as 2.
        ViewGroup wheels = (ViewGroup) box.getChildAt(1);                 // under the bar: 取消, title, 确定
        ((NumberPicker) wheels.getChildAt(0)).setValue(lastMonth.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(lastMonth.get(Calendar.MONTH) + 1);
        ((ViewGroup) box.getChildAt(0)).getChildAt(2).performClick();
        Backend.waitFor(() -> Screen.texts(screen).contains(earlier) && !Screen.texts(screen).contains(tram));

        // the bus ride among the messages (消费情况) names the station boarded at
        Activity messages = Robolectric.buildActivity(MsgSortActivity.class).setup().get();
        Backend.settle();
        // Row index 2 leads to the list where the bus payment appears.
        Screen.tap(Screen.row(messages, R.id.rc_sort, 2));
        Activity trades = Screen.follow(messages);
        // The trades screen is laid out at full phone size so the row with the payment time can be
        // found and tapped.
        Screen.tap(Screen.layOut(trades.getWindow().getDecorView(), 1080, 1920), "您于" + busRide.get("payTime") + "成功支付1.00元");
        assertTrue(Screen.texts(Screen.follow(trades)).containsAll(Arrays.asList("上车站点", "火车站")));
    }
}
