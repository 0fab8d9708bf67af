/*
 * Drives the app from its launcher intent through the agreement dialog, the guide pages and the
 * splash using StartApp's helpers, then checks the main screen's five tab labels and one image
 * view's drawable. The guide must show the accept text before acceptAndGoOn taps it, and Backend,
 * as a JUnit rule, wraps the whole run.
 */
package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;

/** The start: from the launcher, through the agreement, to the home tab filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void agreementLeadsToTheHomeTabWithTheServersMessages() throws Exception {
        Activity guide = StartApp.launch();
        assertTrue(Screen.texts(guide).contains("同意"));
        Activity main = StartApp.acceptAndGoOn(guide);
        assertTrue(main instanceof MainActivity);
        assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("首页", "出行", "乘车码", "发现", "我的")));
        ImageView messages = main.findViewById(2131296650);
        assertEquals(R.drawable.message, shadowOf(messages.getDrawable()).getCreatedFromResId());
    }
}
