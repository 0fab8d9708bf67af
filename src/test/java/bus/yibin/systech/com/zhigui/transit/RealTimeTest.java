/*
 * Exercises the real-time bus screens: nearby stations found from a simulated location, one line's
 * arrivals, station search with its history, and the home tab's nearest tram station. Before each
 * test, ZgServer's clock is fixed at ten in the morning, because the server places vehicles by
 * timetable. Traveller supplies the location, permission grants and polling. Intents started by a
 * tapped row are either read from the shadow activity and their extras compared, or turned into a
 * live screen with Screen.follow.
 */
package bus.yibin.systech.com.zhigui.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.BusLineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.BusLineLikeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RealTimeBusActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SearchBusLineInfoActivity;
import bus.yibin.systech.com.zhigui.dao.LineSearchDao;

/** Real-time buses: stations near the person, one line's buses, search with history (a search with no match clears the earlier results), the home tab's station. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void atTenInTheMorning() throws Exception {
        // Runs before every test, so the arrival times, stop counts and distances below come out
        // the same on each run.
        Traveller.at10am();
    }

    @Test
    public void nearbyStationShowsItsComingBusesAndOpensTheLine() throws Exception {
        MainActivity main = Traveller.startMain();
        Traveller.tap(main, "出行");
        Traveller.tap(main, "实时公交");
        RealTimeBusActivity nearby = Screen.follow(main, RealTimeBusActivity.class);
        // Half a second passes with no location set, so the screen settles on its
        // no-nearby-station text before the person is placed.
        Backend.pass(500);
        assertTrue(Traveller.texts(nearby).contains(nearby.getString(R.string.no_near_station)));
        // The fix is simulated before the tap, so it is ready when the screen asks for permission
        // and then reads the location.
        Traveller.standAt(nearby, 28.77, 104.616);
        Traveller.tap(nearby, nearby.getString(R.string.no_near_station));
        // grant waits for the request the tap triggered, allows exactly those permissions and
        // reports the result back to the activity.
        Traveller.grant(nearby);
        Traveller.until(nearby, "中心广场");
        List<String> texts = Traveller.texts(nearby);
        int row = texts.indexOf("开往 南门大桥");
        // Rows are read around the direction text: subList(row - 2, row + 2) takes the line name,
        // stop count, direction and the time and distance, one whole row.
        assertEquals(Arrays.asList("T2线", "2站", "开往 南门大桥", "约4.5分钟 / 2.3公里"), texts.subList(row - 2, row + 2));
        Traveller.tap(nearby, "开往 南门大桥");
        Intent line = shadowOf(nearby).getNextStartedActivity();
        // These four extras (name, uid, the direction's classify id and isUpDown 1) are the same
        // ones the next test builds by hand.
        assertEquals(Arrays.asList("T2线", "0002", "0002-0", "1"), Arrays.asList(line.getStringExtra("lineName"),
                line.getStringExtra("lineUid"), line.getStringExtra("classifyUuid"), line.getStringExtra("isUpDown")));
    }

    @Test
    public void busLineShowsArrivalAtThePickedAndTheNearestStation() throws Exception {
        // Matches what the nearby screen sends for T2 towards 南门大桥, so the line screen can be
        // tested without going through it.
        Intent line = new Intent().putExtra("lineName", "T2线").putExtra("lineUid", "0002")
                .putExtra("classifyUuid", "0002-0").putExtra("isUpDown", "1");
        BusLineInfoActivity bus = Robolectric.buildActivity(BusLineInfoActivity.class, line).setup().get();
        // Fare and first and last times appear once the line has loaded, so the test waits for
        // them before touching the station list.
        Traveller.until(bus, "票价 2元 首班 06:40 末班 21:30");
        Screen.tap(Screen.row(bus, R.id.rc_line, 4), "南门大桥"); // buses 1 and 4 stops before it: the nearer shows first
        Traveller.until(bus, "即将到站");
        Traveller.until(bus, "4站 / 4.4公里");
        Traveller.tap(bus, "人民医院");
        // With 人民医院 picked, the second bus reads 3站 / 3.3公里, where 南门大桥 gave 4站 / 4.4公里.
        Traveller.until(bus, "3站 / 3.3公里");
        Traveller.standAt(bus, 28.76, 104.616);
        // After a new location and a direction change, the screen picks the station on the
        // reversed line; the arrow row must then read 南门大桥 → 北山公园.
        Traveller.tap(bus, "换向");
        Traveller.until(bus, "即将到站");
        List<String> texts = Traveller.texts(bus);
        assertEquals("南门大桥", texts.get(texts.indexOf("→") - 1));
        assertEquals("北山公园", texts.get(texts.indexOf("→") + 1));
    }

    @Test
    public void searchFindsAStationItsLinesAndKeepsTheChosenLine() throws Exception {
        // Kept as a controller so the nearby screen can be stopped while search is open and
        // brought back later, when it shows the search history.
        ActivityController<RealTimeBusActivity> nearby = Robolectric.buildActivity(RealTimeBusActivity.class).setup();
        Traveller.tap(nearby.get(), "搜索线路");
        SearchBusLineInfoActivity search = Screen.follow(nearby.get(), SearchBusLineInfoActivity.class);
        // Pausing and stopping stands for the nearby screen going to the background behind search.
        nearby.pause().stop();
        ((EditText) search.findViewById(R.id.et_search)).setText("中心");
        Traveller.until(search, "中心广场");
        Backend.pass(1000); // the list reached its end: the next page is asked for, and is empty
        List<String> found = Traveller.texts(search);
        // From the first match onward the list must be exactly these four in this order, so the
        // empty second page added nothing after them.
        assertEquals(Arrays.asList("中心广场", "体育中心", "会展中心", "新区政务中心"), found.subList(found.indexOf("中心广场"), found.size()));
        Traveller.tap(search, "中心广场");
        BusLineLikeActivity lines = Screen.follow(search, BusLineLikeActivity.class);
        Traveller.until(lines, "T2线（开往北山公园）");
        // The station's lines are listed once for each direction, each labelled by the terminus it
        // heads for.
        assertTrue(Traveller.texts(lines).containsAll(Arrays.asList("中心广场", "T1线（开往临港大道）", "T2线（开往南门大桥）", "T1线（开往江北站）", "T1支线（开往江北站）")));
        Traveller.tap(lines, "T2线（开往南门大桥）");
        // Choosing T2 towards 南门大桥 passes isUpDown 1, the same value the nearby screen sends for
        // that direction.
        assertEquals("1", shadowOf(lines).getNextStartedActivity().getStringExtra("isUpDown"));
        nearby.restart().start().resume();
        // Back on the nearby screen, the chosen line now shows under 历史记录, so the choice was
        // stored.
        assertTrue(Traveller.texts(nearby.get()).containsAll(Arrays.asList("历史记录", "T2线 北山公园 发车", "南门大桥")));
        Traveller.tap(nearby.get(), R.id.img_delete);
        assertFalse(Traveller.texts(nearby.get()).contains("T2线 北山公园 发车"));
        // img_delete must clear the history both on screen and in LineSearchDao, which is queried
        // directly.
        assertTrue(new LineSearchDao(nearby.get()).getAllLineQueries().isEmpty());
    }

    @Test
    public void aSearchWithNoMatchClearsTheEarlierResults() throws Exception {
        SearchBusLineInfoActivity search = Robolectric.buildActivity(SearchBusLineInfoActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("中心");
        Traveller.until(search, "中心广场");
        Backend.pass(1000); // the next page is asked for, and is empty
        box.setText("火星");
        // The wait is on the no-result toast; only after it appears is the list checked for the
        // first search's rows.
        Backend.waitFor(() -> "暂无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Traveller.texts(search).contains("中心广场"));
    }

    @Test
    public void homeTabShowsTheNearestTramStation() throws Exception {
        MainActivity main = Traveller.startMain();
        // The location is set before 开启定位 is tapped, so the grant that follows finds a fix ready.
        Traveller.standAt(main, 28.77, 104.624);
        Traveller.tap(main, "开启定位");
        Traveller.grant(main);
        assertTrue(Traveller.texts(main).containsAll(Arrays.asList("T1线  上车站  滨江公园", "首班 06:30 末班 22:00")));
        Traveller.tap(main, "T1线  上车站  滨江公园");
        Intent next = shadowOf(main).getNextStartedActivity();
        // The station row opens LineInfoActivity, checked by class name, and passes the line name
        // as an extra.
        assertEquals(LineInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T1线", next.getStringExtra("lineName"));
    }
}
