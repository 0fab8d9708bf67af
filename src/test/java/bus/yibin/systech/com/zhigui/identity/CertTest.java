/*
 * Checks real-name certification against the server replacement, for one number logged in before
 * each test. The first test goes from account & security through both cert steps to the success
 * page, then reopens certification to read the masked name and ID number. The second submits a
 * 16-character ID and expects a refusal, then a valid 18-character ID, reads the stored identity
 * after a fresh login, and finally submits with a replaced token to see the forced-logout notice
 * lead to the login screen. followClosing is used where a screen finishes itself, so its timers
 * stop with it.
 */
package bus.yibin.systech.com.zhigui.identity;

import static bus.yibin.systech.com.zhigui.Screen.followClosing;
import static bus.yibin.systech.com.zhigui.Screen.open;
import static bus.yibin.systech.com.zhigui.Screen.tap;
import static bus.yibin.systech.com.zhigui.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.AccountAndSecurityActivity;
import bus.yibin.systech.com.zhigui.View.Activity.CertTwoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LoginActivity;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

/** Real-name certification: account & security -> the two cert steps -> the server -> the pass screen. */
@RunWith(RobolectricTestRunner.class)
public class CertTest {
    @Rule
    public final Backend backend = new Backend();

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void up() throws Exception {
        Backend.loginAs(app, "13800000001");
    }

    /**
     * Fills both fields, taps submit and returns the same form, so a caller can chain
     * followClosing or check that the form stayed open.
     */
    private Activity submit(Activity form, String name, String id) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id)).setText(id);
        tap(form.findViewById(R.id.btn_submit));
        return form;
    }

    @Test
    public void certificationShowsSuccessThenTheMaskedIdentity() throws Exception {
        Activity security = open(AccountAndSecurityActivity.class);
        tap(security.findViewById(R.id.btn_certification));
        Activity stepOne = followClosing(security);
        tap(stepOne.findViewById(R.id.btn_cert));
        // The form opened from step one is submitted and followed. Each followClosing destroys the
        // previous screen only if that screen called finish.
        Activity done = followClosing(submit(followClosing(stepOne), "张三丰", "51150219900101123X"));
        assertTrue(texts(done).contains("认证成功"));

        // The security screen is tapped a second time here, so it must still be open: the earlier
        // followClosing only destroys screens that are finishing.
        tap(security.findViewById(R.id.btn_certification));
        Activity pass = followClosing(security);
        assertEquals("张**", ((TextView) pass.findViewById(R.id.tt_real_name)).getText().toString());
        // Both masks keep only the first character; the ID also keeps its last one, so 18
        // characters become 1 digit, 16 stars and "X".
        assertEquals("5****************X", ((TextView) pass.findViewById(R.id.tt_id_num)).getText().toString());
    }

    @Test
    public void badIdRefusedStoredIdentityReadsAfterNewLoginStaleTokenLogsOut() throws Exception {
        // The 16-character number is one that the server replacement refuses with the toast
        // checked below.
        Activity form = submit(open(CertTwoActivity.class), "张三丰", "5115021990010112");
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("姓名或身份证号有误"));
        assertFalse(form.isFinishing());
        // After the refusal the form is still up and no identity has been stored locally.
        assertNull(UserPrefs.getIdInfo(app));

        followClosing(submit(form, "张三丰", "51150219900101123X"));
        Backend.loginAs(app, "13800000001"); // a new token: the server sends idInfo under its key
        // The identity only reaches UserPrefs through the login answer, hence the fresh loginAs
        // before this read.
        assertEquals("51150219900101123X", UserPrefs.getIdInfo(app).getUserIdcard());

        String stale = UserPrefs.getToken(app);
        Backend.loginAs(app, "13800000001"); // signed in again elsewhere; this device keeps the old token
        // As in AccountTest, restoring the older token makes the next request carry a token the
        // server has replaced.
        UserPrefs.setToken(app, stale);
        Activity again = submit(open(CertTwoActivity.class), "李四", "51150219900101456X");
        Backend.waitFor(() -> !UserPrefs.isLoggedIn(app));
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is shown only after the idle that follows the login flag being cleared;
        // pressing its positive button must start the login screen from the form.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // the notice leads to the login screen, with no success page on the way
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
