/*
 * Exercises each account job the way a person would: open a screen with Screen.open, set EditText
 * text, tap, then let Screen.follow wait for the next started activity and check its class. SMS
 * codes are read from ZgServer.lastCode, keyed by phone number and purpose, and the results are
 * read back from UserPrefs. The forced-logout cases move ZgServer.clock 31 days ahead or restore
 * an older token, then read the alert's message and press its positive button. userWithPassword,
 * cancellationWithCode, openProfile and pressOkOnForcedLogout hold the steps several tests share.
 */
package bus.yibin.systech.com.zhigui.account;

import static bus.yibin.systech.com.zhigui.Screen.follow;
import static bus.yibin.systech.com.zhigui.Screen.open;
import static bus.yibin.systech.com.zhigui.Screen.tap;
import static bus.yibin.systech.com.zhigui.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.AccountAlterActivity;
import bus.yibin.systech.com.zhigui.View.Activity.AccountManagementActivity;
import bus.yibin.systech.com.zhigui.View.Activity.CancellationConfirmActivity;
import bus.yibin.systech.com.zhigui.View.Activity.CertTwoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LoginActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MsgLoginActivity;
import bus.yibin.systech.com.zhigui.View.Activity.OperationSuccessActivity;
import bus.yibin.systech.com.zhigui.View.Activity.PasswordActivity;
import bus.yibin.systech.com.zhigui.View.Activity.ProfileActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RebindActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RegisterActivity;
import bus.yibin.systech.com.zhigui.View.Activity.ResetPwdActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SetPwdActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SettingActivity;
import bus.yibin.systech.com.zhigui.View.Activity.VerifyActivity;
import bus.yibin.systech.com.zhigui.business.UpdatePwdBusiness;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/** The account jobs through their screens and the server replacement: one test per job, then the refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Every test acts on this one number, and ZgServer.lastCode and UserPrefs are queried with it,
     * so the setup helpers and the assertions must use the same value.
     */
    private static final String PHONE = "13912345678";
    private final Context app = RuntimeEnvironment.getApplication();


    @Test
    public void registerWithSmsCodeAndPassword() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, PHONE);
        tap(register, R.id.img_agreement);
        tap(register, R.id.btn_verify);
        VerifyActivity verify = follow(register, VerifyActivity.class);
        // The code is looked up under the purpose "register". Typing it is the only step before
        // follow, so no separate tap is needed for VerifyActivity to start the password screen.
        type(verify, R.id.vp_text, ZgServer.lastCode(PHONE, "register"));
        PasswordActivity password = follow(verify, PasswordActivity.class);
        type(password, R.id.etPwd1, "abc123");
        type(password, R.id.etPwd2, "abc123");
        tap(password, R.id.btnSubmit);
        follow(password, CertTwoActivity.class); // a new user is led on to real-name certification
        // Checked only after CertTwoActivity has started, by which point registration has stored
        // the login state and phone number.
        assertTrue(UserPrefs.isLoggedIn(app));
        assertEquals(PHONE, UserPrefs.getPhoneNumber(app));
    }

    @Test
    public void loginWithPassword() throws Exception {
        // PHONE now exists on the server with this password and is logged out locally, so the
        // login screen starts from a guest state with a known password.
        userWithPassword("abc123");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, "abc123");
        tap(login, R.id.btn_login);
        follow(login, MainActivity.class);
        assertTrue(UserPrefs.isLoggedIn(app));
    }

    @Test
    public void loginWithSmsCode() throws Exception {
        userWithPassword("abc123");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tt_fast_login);
        MsgLoginActivity sms = follow(login, MsgLoginActivity.class);
        type(sms, R.id.et_phone, PHONE);
        tap(sms, R.id.btn_verify);
        VerifyActivity verify = follow(sms, VerifyActivity.class);
        // The purpose here is "login", not "register": the server replacement keeps codes per
        // number and purpose, so the wrong key would find another code or none.
        type(verify, R.id.vp_text, ZgServer.lastCode(PHONE, "login"));
        follow(verify, MainActivity.class);
        assertTrue(UserPrefs.isLoggedIn(app));
    }

    @Test
    public void oneKeyLoginFallsBackToTheLoginScreen() throws Exception {
        JVerificationInterface.init(app); // as the welcome screen does
        LoginActivity login = open(LoginActivity.class);
        // Under Robolectric, one-key login cannot complete, so this tap is expected to end in the
        // unavailable-warning toast instead of a new screen.
        tap(login, R.id.iv_help);
        assertEquals(app.getString(R.string.warning_onekeylogin_unavailable), ShadowToast.getTextOfLatestToast());
        MainActivity main = open(MainActivity.class);
        main.showFragment(4);
        // Runs whatever the tab switch posted to the main looper, so the Me tab's views are in
        // place before tt_nike_name is tapped.
        idle();
        tap(main, R.id.tt_nike_name); // a guest taps "登录/注册" on the Me tab
        follow(main, LoginActivity.class);
    }

    @Test
    public void retrieveForgottenPassword() throws Exception {
        userWithPassword("abc123");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tt_forget);
        AccountAlterActivity alter = follow(login, AccountAlterActivity.class);
        tap(alter, R.id.password_change);
        MsgLoginActivity sms = follow(alter, MsgLoginActivity.class);
        // The same MsgLoginActivity serves both SMS login and password retrieval. Here only its
        // title shows which mode the alter screen opened it in.
        assertEquals("找回密码", text(sms, R.id.tt_title));
        type(sms, R.id.et_phone, PHONE);
        tap(sms, R.id.btn_verify);
        VerifyActivity verify = follow(sms, VerifyActivity.class);
        // Retrieval codes are stored under "retrievePassword", separately from login and register
        // codes for the same number.
        type(verify, R.id.vp_text, ZgServer.lastCode(PHONE, "retrievePassword"));
        PasswordActivity password = follow(verify, PasswordActivity.class);
        type(password, R.id.etPwd1, "new456");
        type(password, R.id.etPwd2, "new456");
        tap(password, R.id.btnSubmit);
        // The server answers on another thread, so the test polls until the latest dialog holds
        // R.id.btn. Clicking that button is what finishes the password screen, as the next
        // assertion checks.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        assertTrue(password.isFinishing());
        // A fresh login screen with the new password proves the server stored it, not just the
        // local screens.
        LoginActivity again = open(LoginActivity.class);
        type(again, R.id.et_phone, PHONE);
        type(again, R.id.et_pwd, "new456");
        tap(again, R.id.btn_login);
        follow(again, MainActivity.class);
    }

    @Test
    public void setThenChangePasswordFromTheProfile() throws Exception {
        Backend.loginAs(app, PHONE);
        ProfileActivity profile = openProfile();
        // Right after loginAs this button leads to SetPwdActivity; once a password is set, the
        // reopened profile sends the same button to ResetPwdActivity instead.
        tap(profile, R.id.btn_password);
        SetPwdActivity set = follow(profile, SetPwdActivity.class);
        type(set, R.id.et_pwd1, "abc123");
        type(set, R.id.et_pwd2, "abc123");
        tap(set, R.id.confirm);
        // The screen finishes itself only after the server's answer, so the wait stands in for a
        // success check. If it never finishes, waitFor gives up.
        Backend.waitFor(set::isFinishing);
        profile = openProfile(); // the server now says a password is set
        tap(profile, R.id.btn_password);
        ResetPwdActivity change = follow(profile, ResetPwdActivity.class);
        type(change, R.id.et_old_pwd, "abc123");
        type(change, R.id.et_new_pwd_input1, "xyz789");
        type(change, R.id.et_new_pwd_input2, "xyz789");
        tap(change, R.id.btn_commit);
        Backend.waitFor(change::isFinishing);
    }

    @Test
    public void rebindPhone() throws Exception {
        Backend.loginAs(app, PHONE);
        AccountManagementActivity manage = open(AccountManagementActivity.class);
        tap(manage, R.id.btn_rebind);
        RebindActivity rebind = follow(manage, RebindActivity.class);
        type(rebind, R.id.et_phone, "13800001111");
        tap(rebind, R.id.text_verify);
        // The code request goes out asynchronously, so the test polls until a code exists for the
        // new number under "changePhoneNo" before reading it.
        Backend.waitFor(() -> ZgServer.lastCode("13800001111", "changePhoneNo") != null);
        type(rebind, R.id.et_code, ZgServer.lastCode("13800001111", "changePhoneNo"));
        tap(rebind, R.id.btn_confirm);
        OperationSuccessActivity done = follow(rebind, OperationSuccessActivity.class);
        assertEquals("手机号更换成功", text(done, R.id.text_success));
        // The locally stored phone number must now be the new one, not PHONE.
        assertEquals("13800001111", UserPrefs.getPhoneNumber(app));
    }

    @Test
    public void cancelAccount() throws Exception {
        CancellationConfirmActivity cancel = cancellationWithCode();
        tap(cancel, R.id.btn_confirm);
        OperationSuccessActivity done = follow(cancel, OperationSuccessActivity.class);
        assertEquals("申请已提交", text(done, R.id.text_success));
        // A submitted cancellation also ends the local session.
        assertFalse(UserPrefs.isLoggedIn(app));
    }

    @Test
    public void cancellingWithAnExpiredTokenShowsTheLogoutNoticeNotSuccess() throws Exception {
        CancellationConfirmActivity cancel = cancellationWithCode();
        // The clock moves only after the code is typed, so only the confirm request meets the
        // expired token.
        ZgServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(31)); // the token expires
        tap(cancel, R.id.btn_confirm);
        Backend.waitFor(() -> !UserPrefs.isLoggedIn(app));
        idle();
        // No success page may have been started: a refused token must not reach
        // OperationSuccessActivity.
        assertNull(shadowOf(cancel).getNextStartedActivity());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已失效，请重新登录", shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the next forced logout builds its own notice
    }

    /** Logged in, on the cancellation screen with the SMS code typed. */
    private CancellationConfirmActivity cancellationWithCode() throws Exception {
        Backend.loginAs(app, PHONE);
        AccountManagementActivity manage = open(AccountManagementActivity.class);
        tap(manage, R.id.btn_cancellation);
        CancellationConfirmActivity cancel = follow(manage, CancellationConfirmActivity.class);
        tap(cancel, R.id.text_verify);
        // Same asynchronous wait as for rebinding, with the code kept under "cancelAccount" for
        // PHONE.
        Backend.waitFor(() -> ZgServer.lastCode(PHONE, "cancelAccount") != null);
        type(cancel, R.id.et_code, ZgServer.lastCode(PHONE, "cancelAccount"));
        return cancel;
    }

    @Test
    public void changeNicknameAndAvatar() throws Exception {
        Backend.loginAs(app, PHONE);
        // Both permissions are granted before the profile opens, so picking the camera leads
        // straight to a started-for-result intent that the following lines can read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity profile = openProfile();
        tap(profile, R.id.btn_nickName);
        // The nickname dialog is found as the most recently shown dialog, so nothing may show
        // another dialog between the tap and this line.
        Dialog nick = ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("小明");
        nick.findViewById(R.id.btn_confirm_1).performClick();
        Backend.waitFor(() -> !nick.isShowing());
        assertEquals("小明", text(profile, R.id.tt_nick_name));
        tap(profile, R.id.btn_pic);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera_0).performClick();
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        // The camera intent is answered with RESULT_OK and a 40 by 40 bitmap under "data", the
        // extra a thumbnail capture returns.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // String.valueOf turns a null header picture into "null", so the poll keeps waiting
        // instead of throwing until the stored avatar contains "/file/".
        Backend.waitFor(() -> String.valueOf(UserPrefs.getHeaderPic(app)).contains("/file/"));
        String avatar = UserPrefs.getHeaderPic(app);
        // Reopening the profile reloads UserPrefs from the server, so the two assertions below
        // check what the server kept, not what the screens wrote locally.
        openProfile(); // both changes are kept by the server
        assertEquals("小明", UserPrefs.getNickname(app));
        assertEquals(avatar, UserPrefs.getHeaderPic(app));
    }

    @Test
    public void logoutFromSettings() throws Exception {
        Backend.loginAs(app, PHONE);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.tt_logout);
        // The confirm dialog's ok button carries out the logout. The settings screen then
        // finishes, and the stored phone number falls back to the guest label.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(UserPrefs.isLoggedIn(app));
        assertEquals("游客", UserPrefs.getPhoneNumber(app));
    }

    @Test
    public void staleTokenForcesLogout() throws Exception {
        Backend.loginAs(app, PHONE);
        // Keep the first token before the second loginAs replaces it on the server.
        String mine = UserPrefs.getToken(app);
        Backend.loginAs(app, PHONE); // signed in elsewhere: this device keeps its older token
        // Putting the older token back makes this device send a token the server has since
        // replaced.
        UserPrefs.setToken(app, mine);
        pressOkOnForcedLogout("您的账号已在其他设备登录");
        Backend.loginAs(app, PHONE);
        ZgServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(31)); // the token expires
        pressOkOnForcedLogout("登录已失效，请重新登录");
    }

    /** Opens the profile, which the server refuses: the notice, then 确定 leads to the login screen. */
    private void pressOkOnForcedLogout(String notice) throws Exception {
        open(ProfileActivity.class);
        // The refusal clears the login flag off the main thread. The idle then lets the notice
        // that was posted to the main looper be shown.
        Backend.waitFor(() -> !UserPrefs.isLoggedIn(app));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(notice, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The login screen's intent is taken from the application's shadow rather than from a
        // particular activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeWrongPasswordAndTakenNumberAreRefused() throws Exception {
        userWithPassword("abc123");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        // A wrong password for an existing number, which must bring only the toast.
        type(login, R.id.et_pwd, "abc999");
        tap(login, R.id.btn_login);
        Backend.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        MsgLoginActivity sms = open(MsgLoginActivity.class);
        type(sms, R.id.et_phone, PHONE);
        tap(sms, R.id.btn_verify);
        VerifyActivity verify = follow(sms, VerifyActivity.class);
        // Picks a code sure to differ from the real one: "000000" unless that happens to be the
        // real code, then "111111".
        type(verify, R.id.vp_text, ZgServer.lastCode(PHONE, "login").equals("000000") ? "111111" : "000000");
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, PHONE);
        tap(register, R.id.img_agreement);
        tap(register, R.id.btn_verify);
        // Registration is refused as soon as a code is requested for a number that already exists.
        Backend.waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserPrefs.isLoggedIn(app));
        // None of the three refusals may have started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A registered user with this password, logged out again. */
    private void userWithPassword(String password) throws Exception {
        Backend.loginAs(app, PHONE);
        // The one-slot array lets the lambda read what the handler records. It starts at -1, so
        // the wait ends only once Backend.handler has stored 0 there.
        int[] what = {-1};
        UpdatePwdBusiness.updatePassword(app, new UpdatePwdReq(password), Backend.handler(what, 0));
        Backend.waitFor(() -> what[0] == 0);
        // Clearing the flag and the token logs out locally only; the password stays on the server
        // for the test that follows.
        UserPrefs.setLoggedIn(app, false);
        UserPrefs.setToken(app, null);
    }

    /** Opens the profile and waits for the server's answer to fill it. */
    private ProfileActivity openProfile() throws Exception {
        ProfileActivity profile = open(ProfileActivity.class);
        // The latest dialog no longer being up is taken as the sign that the server's answer has
        // filled the profile.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return profile;
    }

    /**
     * setText replaces the text in one call, which still runs any TextWatcher the screen attached;
     * the code fields rely on that to proceed without a tap.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the scheduler's clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
