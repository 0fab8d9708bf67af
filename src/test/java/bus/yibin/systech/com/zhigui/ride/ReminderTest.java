/*
 * Walks the app from the welcome screen through the main screen to the line screen. On that screen
 * it picks a stop near the end of the line and sets a five-minute arrival reminder on the first
 * car shown for it. It then moves ZgServer's clock on one minute at a time until a notification
 * appears. Each screen is opened from the intent the screen before it started, so the opens must
 * run in this order. The screens list lets the teardown close every activity that was opened.
 */
package bus.yibin.systech.com.zhigui.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.LineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WelcomeActivity;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** The arrival reminder on a tram line: a stop, the minutes chosen, a notice when a tram is that near. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Every controller made by open, in the order opened, so stop can tear each one down after the
     * test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // A fixed clock set to 10:02 today in the local zone: server time stands still, except
        // where the loop below offsets it.
        ZgServer.clock = Clock.fixed(ZonedDateTime.now().with(LocalTime.of(10, 2)).toInstant(), ZoneId.systemDefault()); // trams run
        // Any media source is reported as 500 ms long with no preparation delay, so the sound can
        // be prepared and played within the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0)); // the reminder's sound
    }

    @After
    public void stop() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy(); // the line screen's car updates stop with it
        }
    }

    /**
     * Builds the activity, runs it through setup to a resumed state and records its controller; a
     * null intent is allowed, as for the welcome screen.
     */
    private Activity open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void aReminderSoundsWhenATramIsWithinTheChosenMinutes() throws Exception {
        Activity welcome = open(WelcomeActivity.class, null); // makes the reminder's notification channel
        Backend.pass(3000);
        Activity main = open(MainActivity.class, shadowOf(welcome).getNextStartedActivity());
        Backend.pass(2000);
        main.findViewById(R.id.query_car).performClick(); // 实时到站: the T1 line
        Activity line = open(LineInfoActivity.class, shadowOf(main).getNextStartedActivity());
        Backend.pass(4000);

        RecyclerView stops = line.findViewById(R.id.recycler_view_line);
        // Rows exist only after a layout pass, so the list is measured and laid out before its
        // children are read.
        Screen.layOut(stops, 4000, 800);
        stops.getChildAt(stops.getChildCount() - 2).findViewById(R.id.up_touch_area).performClick(); // a stop near the end
        Backend.pass(4000);
        RecyclerView far = line.findViewById(R.id.recycler_view);
        Screen.layOut(far, 1000, 300);
        far.getChildAt(0).findViewById(R.id.tt_remind).performClick(); // 到站提醒
        // Inside the dialog's content frame, child 1 holds the wheel and child 0 is the bar whose
        // third child is the confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(4); // 5 minutes
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();                // 确定
        assertTrue(Screen.texts(line).contains("取消提醒"));

        // Minute by minute the tram comes nearer: the notice comes once the minutes shown are 5 or less.
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int minute = 1; minute <= 8 && shadowOf(notices).getAllNotifications().isEmpty(); minute++) {
            // Each offset wraps the previous clock, so after n passes the server reads 10:02 plus
            // n minutes.
            ZgServer.clock = Clock.offset(ZgServer.clock, Duration.ofMinutes(1));
            Backend.pass(5000);
            Screen.layOut(far, 1000, 300);
            String shown = Screen.texts(far).get(0); // e.g. "4.3分钟 "
            // Only a number followed by 分钟 and a space counts. For "4.3分钟 " the text before 分 is
            // 4.3, which is at most 5, so a notification must already exist. "5.2分钟 " or any other
            // wording expects none.
            boolean near = shown.matches("[\\d.]+分钟 ") && Double.parseDouble(shown.substring(0, shown.indexOf('分'))) <= 5;
            assertEquals(shown, near, !shadowOf(notices).getAllNotifications().isEmpty());
        }
        // If eight minutes go by with no notification, the list is empty and this get throws.
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("到站提醒", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(Screen.texts(line).contains("您关注的车辆即将到站，请做好乘车准备"));
    }
}
