package bus.yibin.systech.com.zhigui.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.LineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.PlanningDetailsActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SelectStationActivity;

/** The tram line map with its trams and the places near a station; planning a trip between two stations. */
@RunWith(RobolectricTestRunner.class)
public class TramTripTest {

    @Before
    public void startServer() throws Exception {
        Backend.start();
        Screen.at10am();
    }

    @After
    public void stopServer() {
        Screen.realClock();
        Backend.stop();
    }

    @Test
    public void tramLineShowsTheNearestTramToTheStationAndPlacesNearIt() throws Exception {
        MainActivity main = Screen.startMain();
        Screen.tap(main, "出行");
        Screen.tap(main, "T1线路");
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<LineInfoActivity> controller = Robolectric.buildActivity(LineInfoActivity.class, open).setup();
        LineInfoActivity tram = controller.get();
        Screen.standAt(tram, 28.77, 104.624);
        Screen.run(1000); // the first tram positions arrive, then the screen asks for location
        Screen.grant(tram);
        Screen.until(tram, "当前车站：滨江公园");
        Screen.until(tram, "2站");
        List<String> texts = Screen.texts(tram);
        assertTrue(texts.containsAll(Arrays.asList("3.8分钟 ", "公交", "滨江路公交站", "商圈", "江畔茶社", "首:06:30  •  末:22:00")));
        assertFalse(texts.contains("学校"));
        Screen.tap(tram, "换向");
        Screen.until(tram, "3站");
        assertTrue(Screen.texts(tram).contains("5.7分钟 "));
        Screen.tap(tram, "T4线");
        Screen.until(tram, "当前车站：长江路口");
        Screen.until(tram, "2.7分钟 ");
        controller.destroy();
    }

    @Test
    public void tripBetweenTwoStationsShowsTheSchemeAndItsDetails() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = Screen.startMain(app);
        Screen.tap(main, "出行");
        String[][] picks = {{"T1线", "江北站"}, {"T2线", "南门大桥"}};
        for (int i = 0; i < 2; i++) {
            Screen.tap(main, i == 0 ? R.id.ll_pick_start : R.id.ll_pick_end);
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            app.pause().stop();
            SelectStationActivity select = Robolectric.buildActivity(SelectStationActivity.class, pick).setup().get();
            Screen.tap(select, picks[i][0]);
            Screen.tap(select, picks[i][1]);
            shadowOf(main).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            app.restart().start().resume();
        }
        Screen.until(main, "4.00元 · 4站 · 9分钟 · 3.78公里");
        Screen.tap(main, "推荐");
        PlanningDetailsActivity details = Screen.open(main, PlanningDetailsActivity.class);
        List<String> steps = Screen.texts(details);
        assertEquals(Arrays.asList("江北站", "T1线  (开往临港大道方向)", "2站", "中心广场", "换乘", "中心广场", "T2线  (开往南门大桥方向)", "2站", "南门大桥"),
                steps.subList(steps.indexOf("江北站"), steps.size()));
    }
}
