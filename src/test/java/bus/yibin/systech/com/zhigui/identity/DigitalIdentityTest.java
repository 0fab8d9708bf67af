/*
 * Drives the digital identity flow through the app's screens under Robolectric, with the Backend
 * rule answering the server calls. Each round starts at tapDigitalIdentity, which opens a fresh
 * account and security screen and keeps it in the security field, so the test can follow the
 * screen that opened next or confirm that none opened. The sync test must sync before it deletes,
 * because the state screen's action reads as a delete only after a sync has succeeded. The other
 * test checks both refusals, and in each one no state screen opens.
 */
package bus.yibin.systech.com.zhigui.identity;

import static bus.yibin.systech.com.zhigui.Screen.followClosing;
import static bus.yibin.systech.com.zhigui.Screen.open;
import static bus.yibin.systech.com.zhigui.Screen.tap;
import static bus.yibin.systech.com.zhigui.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.AccountAndSecurityActivity;

/** Digital identity on a super SIM: account & security -> state -> sync or delete -> wait -> result. */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentityTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Set by each tapDigitalIdentity call. The tests read it afterwards, either to follow the
     * state screen it opened or to check that it opened nothing.
     */
    private Activity security;


    private void tapDigitalIdentity() {
        // A new screen on every call, so the second round in the sync test does not reuse the
        // screen left over from the first round.
        security = open(AccountAndSecurityActivity.class);
        tap(security.findViewById(R.id.btn_digital_identity));
    }

    /** The wait screen polls the card state every few seconds until the result page opens. */
    private static Activity waitOut(Activity wait) throws Exception {
        // Moves the main looper 4 simulated seconds forward, so the polling the wait screen posted
        // can run without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        return followClosing(wait);
    }

    @Test
    public void syncsTheIdentityOntoTheSuperSimThenDeletesIt() throws Exception {
        // Unlike 13800000001 in the other test, this certified number gets through to the state
        // screen.
        Backend.certified("18900000001");
        tapDigitalIdentity();
        Activity state = followClosing(security);
        TextView action = state.findViewById(R.id.sync_tip);
        // Before any sync, the action offers 重新授权 (authorise again).
        assertEquals("重新授权", action.getText().toString());
        tap(action);
        Activity guide = followClosing(state);
        tap(guide.findViewById(R.id.guide_bu));
        Activity wait = followClosing(guide);
        assertTrue(texts(wait).contains("正在同步数字身份，请稍候"));
        assertTrue(texts(waitOut(wait)).contains("同步成功"));

        tapDigitalIdentity();
        state = followClosing(security);
        action = state.findViewById(R.id.sync_tip);
        // After a sync succeeds, the same view offers the delete instead.
        assertEquals("删除数字身份", action.getText().toString());
        tap(action);
        assertTrue(texts(waitOut(followClosing(state))).contains("删除成功"));
    }

    @Test
    public void needsRealNameAndACarrierThatOffersIt() throws Exception {
        // Logged in but never certified, so the entry asks for real-name checking first.
        Backend.loginAs(RuntimeEnvironment.getApplication(), "18900000002");
        tapDigitalIdentity();
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());

        // Certified this time, but on a number whose carrier gets the 数字身份暂未开通 (not yet open)
        // toast.
        Backend.certified("13800000001");
        tapDigitalIdentity();
        assertEquals("数字身份暂未开通", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any activity is started from the security screen.
        assertNull(shadowOf(security).getNextStartedActivity());
    }
}
