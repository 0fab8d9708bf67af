/*
 * Entry screen for face-payment enrolment. It initialises the face SDK, shows an agreement line
 * whose title opens FaceAgreementActivity, and lets the user toggle agreement with an icon.
 * Pressing start only proceeds once isAgree is true. It then writes capture thresholds into the
 * shared SDK config and checks camera and storage permissions. When both are held, or after the
 * user grants them, it opens FaceLivenessExpActivity and finishes itself, so going back from the
 * liveness screen skips this one.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;

import java.util.ArrayList;
import java.util.List;

public class FaceOneActivity extends BaseAcitivty {

    /**
     * Matched in onRequestPermissionsResult to recognise this screen's own permission request.
     */
    private static final int PERMISSION_REQUEST_CODE = 9;

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceOneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Toggled by changeAgreement. startVerify refuses to continue while it is false.
     */
    private boolean isAgree = false;

    @BindView(R.id.img_agreement)
    ImageView imgAgreement;

    @BindView(R.id.tt_agreement)
    TextView ttAgreement;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_one);
        ButterKnife.bind(this);
        registerActivity(this);

        UserPrefs.getPhoneNumber(this);
        initFaceSdk();

        // The span below relies on these lengths. The prefix is 9 characters and the bracketed
        // agreement title is 20, so indices 9 to 29 cover exactly the title. Editing the text
        // means editing those indices.
        String str = "阅读并表示完全同意" + "《\u201C"+"智轨通"+"\u201D" + "APP刷脸支付业务用户协议》";

        SpannableString spanableInfo = new SpannableString(str);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in blue without an underline. The transparent highlight set below
                // avoids a coloured box when it is tapped.
                ds.setColor(Color.parseColor("#499FF7"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                startActivityOfClass(FaceAgreementActivity.class);
            }
        }, 9, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ttAgreement.setHighlightColor(Color.TRANSPARENT);
        ttAgreement.append(spanableInfo);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        ttAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnClick({R.id.back, R.id.btn_start, R.id.img_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_start:
                startVerify();
                break;
            case R.id.img_agreement:
                changeAgreement();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     */
    private void checkPermissionsAndStart() {
        // Below Android 6.0 permissions are granted at install, so the screen moves straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stays null when nothing is missing, which is how the branch below decides between
            // requesting permissions and starting.
            List<String> needRequestPermissonList = null;
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList = new ArrayList<String>();
                needRequestPermissonList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (needRequestPermissonList == null) {
                    needRequestPermissonList = new ArrayList<String>();
                }
                needRequestPermissonList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (needRequestPermissonList != null) {
                String[] permissions = new String[needRequestPermissonList.size()];
                needRequestPermissonList.toArray(permissions);
                // The user's answer comes back in onRequestPermissionsResult with
                // PERMISSION_REQUEST_CODE.
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);

            } else {
                startActivityOfClass(FaceLivenessExpActivity.class);
                finish();
            }
        } else {
            startActivityOfClass(FaceLivenessExpActivity.class);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasPermissionDismiss = false;// 有权限没有通过
            // If the request is cancelled, grantResults is empty. The loop then finds no denial
            // and the liveness screen still starts.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (hasPermissionDismiss) {// 如果有没有被允许的权限
                // On any denial the user stays here and can press start again to be asked once
                // more.
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
            } else {
                startActivityOfClass(FaceLivenessExpActivity.class);
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void startVerify() {
        if (!isAgree) {
            ToastUtils.showToast(FaceOneActivity.this, "请先同意相关政策", 2000);
            return;
        }
        // The config is written to the SDK singleton before the liveness screen can be launched.
        applyFaceConfig();
        checkPermissionsAndStart();
    }

    private void initFaceSdk() {
        // Registers the SDK with a license id and a license file name. This runs on every
        // onCreate.
        FaceSDKManager.getInstance().initialize(this, "<FACE_LICENSE_ID>",
                "idl-license.face-android");
    }

    private void changeAgreement() {
        if (isAgree) {
            // Icon and flag change together so the picture always matches isAgree.
            imgAgreement.setImageResource(R.mipmap.test_img_4);
            isAgree = false;
        } else {
            imgAgreement.setImageResource(R.mipmap.icon_agreement);
            isAgree = true;
        }
    }

    private void applyFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // Reassigns the SDK's current liveness action list, leaving it unchanged. Random order is
        // turned off, so the actions come in list order.
        config.setLivenessTypeList(config.getLivenessTypeList());
        config.setLivenessRandom(false);

        // These are the image-quality, head-angle and face-size limits the SDK uses for captures.
        // Quality checking is switched on below.
        config.setBlurnessValue(0.15f);
        config.setBrightnessValue(120f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);

        // The edited config object is stored back on the singleton.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
