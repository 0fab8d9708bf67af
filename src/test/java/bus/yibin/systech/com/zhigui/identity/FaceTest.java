/*
 * Runs each way into face capture under Robolectric: binding a card, the face-ride switch,
 * changing the phone number without a login, and the super SIM face step. Because the face SDK's
 * licence is refused, the capture paths are checked only as far as the capture screen, using
 * assertStopsAtLicence. The bind-card test then calls the capture activity's shot callback
 * directly to reach the server's no-face answer. The @Before grants camera and storage first, so
 * screens that ask for them carry on instead of stopping at the request.
 */
package bus.yibin.systech.com.zhigui.identity;

import static bus.yibin.systech.com.zhigui.Screen.followClosing;
import static bus.yibin.systech.com.zhigui.Screen.open;
import static bus.yibin.systech.com.zhigui.Screen.tap;
import static bus.yibin.systech.com.zhigui.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOpenValidateResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.AccountAlterActivity;
import bus.yibin.systech.com.zhigui.View.Activity.AccountAndSecurityActivity;
import bus.yibin.systech.com.zhigui.View.Activity.FaceLivenessExpActivity;
import bus.yibin.systech.com.zhigui.View.Activity.FaceSwitchActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SuperSimFaceOneActivity;

/** Face jobs: the face SDK's licence is always refused, so capture stops there and shows it. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void up() throws Exception {
        // the person allows the camera and storage when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The capture screen shows the licence refusal and its shoot button stays off. */
    private static void assertStopsAtLicence(Activity capture) {
        // Passing the screen's texts as the failure message shows what the screen said whenever
        // the refusal text is missing.
        assertTrue(texts(capture).toString(), texts(capture).stream().anyMatch(t -> t.contains("refused by the licence server")));
        ArrayList<View> shoot = new ArrayList<>();
        // The shoot button is found by its label 拍照 (take photo), not by its id. If no view
        // carries that label, get(0) fails the test with an index error.
        capture.getWindow().getDecorView().findViewsWithText(shoot, "拍照", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shoot.get(0).isEnabled());
    }

    @Test
    public void faceCaptureFromBindCardStopsAtTheLicenceRefusalAndAFacelessShotIsRefused() throws Exception {
        Backend.certified("13800000001");
        Activity security = open(AccountAndSecurityActivity.class);
        tap(security.findViewById(R.id.btn_bind_card));
        Activity faceOne = followClosing(security);
        // The agreement link is a ClickableSpan inside this text. Clicking its first span opens
        // the agreement page, which is then checked for its title 人脸识别服务协议.
        TextView link = faceOne.findViewById(R.id.tt_agreement);
        ((Spannable) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        assertTrue(texts(followClosing(faceOne)).stream().anyMatch(t -> t.contains("人脸识别服务协议")));

        // Tapping start before the agreement is ticked is refused with a toast that asks the user
        // to agree first.
        tap(faceOne.findViewById(R.id.btn_start));
        assertEquals("请先同意相关政策", ShadowToast.getTextOfLatestToast());
        // Ticking the agreement image is what lets the second tap on start open the capture
        // screen.
        tap(faceOne.findViewById(R.id.img_agreement));
        tap(faceOne.findViewById(R.id.btn_start));
        Activity capture = followClosing(faceOne);
        assertStopsAtLicence(capture);
        // a shot with no face in it, as a licensed SDK would hand it over: the server's refusal shows as one
        ((FaceLivenessExpActivity) capture).onShootComplete("bm8gZmFjZSBoZXJl");
        // Polls until the capture screen shows 认证失败 未检测到人脸 (failed, no face found), the server's
        // answer to the shot.
        Backend.waitFor(() -> texts(capture).contains("认证失败 未检测到人脸"));
    }

    @Test
    public void faceSwitchIsRefusedWithoutARecordedFaceAndResetsTheRecord() throws Exception {
        Backend.certified("13800000001");
        FaceSwitchActivity faceSwitch = open(FaceSwitchActivity.class);
        // The test reads back this image's clickability and drawable to learn the switch's state.
        ImageView icon = faceSwitch.findViewById(R.id.img_switch);
        tap(icon);
        assertTrue(texts(faceSwitch).contains("确定开启刷脸乘车？"));
        // Confirming the dialog sends the request to turn face rides on.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tt_confirm));
        // The test treats the icon becoming clickable again as the end of that request.
        Backend.waitFor(icon::isClickable);
        assertEquals("请先录入人脸", ShadowToast.getTextOfLatestToast());
        // With no face recorded, the switch image stays on the off drawable.
        assertEquals(R.mipmap.btn_switch_off, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // tt_warning triggers the reset. The screen then closes with a 重置成功 (reset succeeded)
        // toast.
        tap(faceSwitch.findViewById(R.id.tt_warning));
        Backend.waitFor(faceSwitch::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneChangeWithoutLoginStopsAtTheFaceLicence() throws Exception {
        // No login is set up here, yet the phone change path still reaches face capture.
        Activity alter = open(AccountAlterActivity.class);
        tap(alter.findViewById(R.id.number_change));
        assertStopsAtLicence(followClosing(alter));
    }

    @Test
    public void superSimFaceStepStopsAtTheFaceLicence() throws Exception {
        // An empty SuperSimOpenValidateResp as the Procedure extra is enough for the confirm tap
        // to reach capture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperSimFaceOneActivity.class)
                .putExtra("Procedure", new SuperSimOpenValidateResp());
        Activity faceOne = open(SuperSimFaceOneActivity.class, intent);
        tap(faceOne.findViewById(R.id.confirm));
        assertStopsAtLicence(followClosing(faceOne));
    }
}
