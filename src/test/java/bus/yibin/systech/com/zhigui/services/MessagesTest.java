/*
 * Two tests of messages. The first opens the message kinds screen and reads a system message and
 * an activity through their lists. It then opens the kinds screen anew and expects the unread
 * marks on both rows to be gone. The second feeds two server replies straight to TidingsSaver and
 * checks the stored tables. A system message missing from the later reply is dropped, and a trip
 * that gained its alighting data updates its row and is unread again.
 */
package bus.yibin.systech.com.zhigui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.MsgSortActivity;
import bus.yibin.systech.com.zhigui.business.TidingsSaver;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;

/** Messages: the overview fetches the tidings, a row lists its kind, an item opens; read ones lose their mark. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public final Backend backend = new Backend();

    private static final String PHONE = "13800000001";
    /**
     * The application context, used both to log in and to open the daos.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        Backend.loginAs(context, PHONE);
    }

    @Test
    public void aSystemMessageAndAnActivityAreReadAndLoseTheirUnreadMark() throws Exception {
        Activity sort = Robolectric.buildActivity(MsgSortActivity.class).setup().get();
        Backend.waitFor(() -> Screen.texts(sort, 1920).contains("欢迎加入") && Screen.texts(sort, 1920).contains("充值有礼"));
        // Before anything is read, the first row shows its unread mark.
        assertEquals(View.VISIBLE, Screen.row(sort, R.id.rc_sort, 0).findViewById(R.id.img_read).getVisibility());

        Screen.tap(Screen.row(sort, R.id.rc_sort, 0));
        Activity systemList = Screen.follow(sort);
        assertTrue(Screen.texts(systemList, 1920).contains("系统消息"));
        Screen.tap(Screen.row(systemList, R.id.msg_list_recycler, 0));
        Activity welcome = Screen.follow(systemList);
        assertTrue(Screen.texts(welcome, 1920).contains("欢迎使用智轨出行，开通乘车码即可扫码乘车。"));

        // The kinds screen is still open behind the list, so its second row can be tapped.
        Screen.tap(Screen.row(sort, R.id.rc_sort, 1));
        Activity activityList = Screen.follow(sort);
        Screen.tap(Screen.row(activityList, R.id.msg_list_recycler, 0));
        Activity offer = Screen.follow(activityList);
        Backend.waitFor(() -> Screen.texts(offer, 1920).contains("活动期间单笔充值满50元赠送5元乘车金。"));

        Activity again = Robolectric.buildActivity(MsgSortActivity.class).setup().get();
        // The fresh screen is checked only once the dialog it showed has closed.
        Backend.waitFor(() -> !Screen.dialog().isShowing());
        assertEquals(View.INVISIBLE, Screen.row(again, R.id.rc_sort, 0).findViewById(R.id.img_read).getVisibility());
        assertEquals(View.INVISIBLE, Screen.row(again, R.id.rc_sort, 1).findViewById(R.id.img_read).getVisibility());
    }

    @Test
    public void storedTidingsFollowTheServerAndATripIsCompletedInItsBoardingRow() {
        Gson gson = new Gson();
        TidingsSaver.saveTidings(gson.fromJson("{systemTidings:[{tidingId:'S1',tidingTitle:'停运',tidingSendDatetime:'2026-01-02 08:00:00'},"
                + "{tidingId:'S2',tidingTitle:'开通',tidingSendDatetime:'2026-01-01 08:00:00'}],"
                + "tradeTidings:[{upOrderId:'U1',startSite:'江北站',updateTime:'2026-01-02 08:00:00'}]}", MsgV1Resp.class), context);
        MsgTradeDao trades = new MsgTradeDao(context);
        // The boarding-only trip is marked read before the second reply arrives.
        trades.markRead(trades.getLatestByPhone(PHONE));
        TidingsSaver.saveTidings(gson.fromJson("{systemTidings:[{tidingId:'S1',tidingTitle:'停运',tidingSendDatetime:'2026-01-02 08:00:00'}],"
                + "tradeTidings:[{upOrderId:'U1',downOrderId:'D1',startSite:'江北站',endSite:'滨江公园',price:200,"
                + "updateTime:'2026-01-02 08:20:00'}]}", MsgV1Resp.class), context);

        assertEquals("S1", new MsgSystemDao(context).getAll().get(0).getTidingId());
        // S2 was left out of the second reply, so it is gone and only S1 remains.
        assertEquals(1, new MsgSystemDao(context).getAll().size());
        List<MsgTrade> trips = trades.getAllByPhone(PHONE);
        // The same upOrderId U1, so the completed trip replaces its boarding row instead of adding
        // one.
        assertEquals(1, trips.size());
        assertEquals("滨江公园", trips.get(0).getEndSite());
        // Though it was marked read earlier, the updated trip counts as unread again.
        assertEquals(1, trades.countUnread(PHONE));
    }
}
