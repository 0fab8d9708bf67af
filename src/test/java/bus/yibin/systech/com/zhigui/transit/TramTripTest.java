/*
 * Covers the tram line screen and trip planning, with the server clock fixed at ten in the morning
 * before each test so tram positions follow the timetable. The first test opens LineInfoActivity
 * from the intent the trip tab starts, places the person near a station and grants location. It
 * then follows the nearest tram as the direction and the line change. The second test picks the
 * start and end stations through SelectStationActivity, hands each result back to MainActivity by
 * hand, and reads the suggested scheme and its steps.
 */
package bus.yibin.systech.com.zhigui.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.LineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.PlanningDetailsActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SelectStationActivity;

/** The tram line map with its trams and the places near a station; planning a trip between two stations. */
@RunWith(RobolectricTestRunner.class)
public class TramTripTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void atTenInTheMorning() throws Exception {
        Traveller.at10am();
    }

    @Test
    public void tramLineShowsTheNearestTramToTheStationAndPlacesNearIt() throws Exception {
        MainActivity main = Traveller.startMain();
        Traveller.tap(main, "出行");
        Traveller.tap(main, "T1线路");
        Intent open = shadowOf(main).getNextStartedActivity();
        // Built from the intent MainActivity started and kept as a controller, so the screen can
        // be destroyed at the end of the test.
        ActivityController<LineInfoActivity> controller = Robolectric.buildActivity(LineInfoActivity.class, open).setup();
        LineInfoActivity tram = controller.get();
        // The fix is in place before time passes, so it is there when the screen asks for location
        // after the first tram positions.
        Traveller.standAt(tram, 28.77, 104.624);
        Backend.pass(1000); // the first tram positions arrive, then the screen asks for location
        Traveller.grant(tram);
        Traveller.until(tram, "当前车站：滨江公园");
        Traveller.until(tram, "2站");
        List<String> texts = Traveller.texts(tram);
        assertTrue(texts.containsAll(Arrays.asList("3.8分钟 ", "公交", "滨江路公交站", "商圈", "江畔茶社", "首:06:30  •  末:22:00")));
        assertFalse(texts.contains("学校"));
        Traveller.tap(tram, "换向");
        Traveller.until(tram, "3站");
        // In the reversed direction a different tram is nearest: 3 stops and 5.7 minutes instead
        // of 2 stops and 3.8 minutes.
        assertTrue(Traveller.texts(tram).contains("5.7分钟 "));
        Traveller.tap(tram, "T4线");
        Traveller.until(tram, "当前车站：长江路口");
        Traveller.until(tram, "3.0分钟 "); // the tram is 1213 m before it
        controller.destroy();
    }

    @Test
    public void tripBetweenTwoStationsShowsTheSchemeAndItsDetails() throws Exception {
        // Kept as a controller because MainActivity is paused and resumed around each station
        // pick.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = Traveller.startMain(app);
        Traveller.tap(main, "出行");
        // Two rounds: the start is 江北站 on T1 and the end is 南门大桥 on T2; the loop index chooses
        // ll_pick_start or ll_pick_end.
        String[][] picks = {{"T1线", "江北站"}, {"T2线", "南门大桥"}};
        for (int i = 0; i < 2; i++) {
            Traveller.tap(main, i == 0 ? R.id.ll_pick_start : R.id.ll_pick_end);
            // The same pick intent is used to build the select screen and as the request when the
            // result is delivered back.
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            app.pause().stop();
            SelectStationActivity select = Robolectric.buildActivity(SelectStationActivity.class, pick).setup().get();
            Traveller.tap(select, picks[i][0]);
            Traveller.tap(select, picks[i][1]);
            // The two activities are built separately, so the select screen's result code and
            // intent are passed to MainActivity by hand before it resumes.
            shadowOf(main).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            app.restart().start().resume();
        }
        // The summary appears once both ends are set; its 4 stops are T1's 2 to 中心广场 plus T2's 2
        // on to 南门大桥, as the detail steps below spell out.
        Traveller.until(main, "4.00元 · 4站 · 9分钟 · 3.78公里");
        Traveller.tap(main, "推荐");
        PlanningDetailsActivity details = Screen.follow(main, PlanningDetailsActivity.class);
        List<String> steps = Traveller.texts(details);
        assertEquals(Arrays.asList("江北站", "T1线  (开往临港大道方向)", "2站", "中心广场", "换乘", "中心广场", "T2线  (开往南门大桥方向)", "2站", "南门大桥"),
                steps.subList(steps.indexOf("江北站"), steps.size()));
    }
}
