/*
 * Runs a base face-liveness capture screen on top of the face SDK's own activity. Two static
 * helpers start the SDK with a license and write one fixed set of capture and quality thresholds
 * into its shared configuration. The instance methods build and show two reusable dialogs, one for
 * timeouts and one for error messages. Each dialog is created once on first use and kept in a
 * field, so later calls only update its text and show it again. onLivenessCompletion passes every
 * result to the parent first and then opens the timeout dialog when the status is a timeout.
 * Pressing back in either dialog closes it and finishes the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.ShootCallback;

import java.util.HashMap;

abstract class FaceLivenessBaseActivity extends FaceLivenessActivity implements ShootCallback {
    /**
     * Title view of the error dialog. It is assigned only when that dialog is first built and is
     * reused afterwards, so each showMessageDialog call can replace the text.
     */
    TextView messageText = null;//消息内容
    protected Dialog timeoutDialog;//采集超时弹出框
    protected Dialog messageDialog;//出错信息弹出框
    /**
     * Created in onCreate only while still null; nothing in this class shows or dismisses it.
     */
    protected LoadingDialog tipHelper;

    protected static void initFaceSdk(){
        // Passes a fixed license identifier and license file name, so changing the license means
        // editing these two strings.
        FaceSDKManager.getInstance().initialize(ZGApplication.context, "FACE_LICENSE_ID", "idl-license.face-android");
    }

    protected static void configureFaceSdk() {
        // Reads the manager's current config, edits it in place and writes it back at the end. Any
        // setting not touched here keeps the value the manager already held.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 沿用SDK默认的活体动作列表
        config.setLivenessTypeList(config.getLivenessTypeList());
        // 设置活体动作是否随机, true为随机
        config.setLivenessRandom(false);
        // 设置模糊度阈值,范围[0-1]
        config.setBlurnessValue(0.15f);
        // 设置最小光照阈值（范围0-255）
        config.setBrightnessValue(120f);
        // 设置抠图大小
        config.setCropFaceValue(400);
        //设置人脸俯仰角度
        // 参数为偏离角度
        config.setHeadPitchValue(10);
        //设置人脸旋转角度
        // 参数为偏离角度
        config.setHeadRollValue(10);
        //设置人脸左右偏航角度
        // 参数为偏离角度
        config.setHeadYawValue(10);
        // 设置可检测的最小人脸大小
        config.setMinFaceSize(200);
        // 设置人脸置信度阈值
        config.setNotFaceValue(0.6f);
        // 设置人脸遮挡阈值
        config.setOcclusionValue(0.5f);
        //设置是否进行质量检测
        config.setCheckFaceQuality(true);
        // 设置图片解码线程数
        config.setFaceDecodeNumberOfThreads(2);
        // Writes the edited config back so the thresholds above take effect through the manager.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 展示超时弹框
     */
    protected void showTimeoutDialog() {
        if (timeoutDialog == null) {
            // Built only on the first call; later calls skip this block and show the same dialog
            // again.
            timeoutDialog = new Dialog(this, R.style.toast_dialog);
            timeoutDialog.setContentView(R.layout.dialog_toast_btnlayout);
            timeoutDialog.setCanceledOnTouchOutside(false);
            Window window = timeoutDialog.getWindow();
            // A side padding of 100 px, MATCH_PARENT width and a minimum width equal to the screen
            // width make the dialog span the screen with a margin on each side.
            window.getDecorView().setPadding(100, 0, 100, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
            TextView title = (TextView) window.findViewById(R.id.title_tv);
            TextView callbackTv = (TextView) window.findViewById(R.id.callback);
            title.setText("采集超时");
            timeoutDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                    // Returning false lets the dialog still run its default key handling after
                    // this listener.
                    return false;
                }
            });
            callbackTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restarts the camera preview and then closes the dialog and finishes the
                    // activity.
                    startPreview();
                    timeoutDialog.dismiss();
                    finish();
                }
            });
        }
        // Dismissing before showing means a dialog already on screen is closed and reopened rather
        // than stacked, so repeated timeouts leave one visible dialog.
        timeoutDialog.dismiss();
        timeoutDialog.show();
    }

    /**
     * 展示错误弹框
     */
    protected void showMessageDialog(String message) {
        if (messageDialog == null) {
            messageDialog = new Dialog(this, R.style.toast_dialog);
            messageDialog.setContentView(R.layout.dialog_message_layout);
            messageDialog.setCanceledOnTouchOutside(false);
            Window window = messageDialog.getWindow();
            window.getDecorView().setPadding(100, 0, 100, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
            messageText = (TextView) window.findViewById(R.id.title_tv);
            TextView callbackTv = (TextView) window.findViewById(R.id.callback);
            TextView cancelTv = (TextView) window.findViewById(R.id.cancel);
            // Sets the text only on the first call; later calls reach the update below instead.
            messageText.setText(message);
            messageDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                    return false;
                }
            });
            // Cancel closes the dialog and finishes the activity.
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messageDialog.dismiss();
                    finish();
                }
            });
            callbackTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry path: restarts the preview and re-enables the shoot button with its
                    // normal background, leaving the activity open.
                    startPreview();
                    btnShoot.setClickable(true);
                    btnShoot.setBackgroundResource(bus.yibin.systech.com.zhigui.R.drawable.bg_btn);
                    messageDialog.dismiss();
                }
            });
        }
        // Null only if the layout has no title_tv view; otherwise every call after the first
        // updates the message here.
        if (messageText != null) {
            messageText.setText(message);
        }
        messageDialog.dismiss();
        messageDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tipHelper == null) {
            tipHelper = new LoadingDialog(this);
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
         super.onLivenessCompletion(status, message, base64ImageMap);
        // The dialog opens when status is DetectTimeout, LivenessTimeout or Timeout, and only
        // after the parent has handled the result.
        if (!(status == FaceStatusEnum.OK && mIsCompletion)
                && (status == FaceStatusEnum.Error_DetectTimeout || status == FaceStatusEnum.Error_LivenessTimeout || status == FaceStatusEnum.Error_Timeout)) {
            showTimeoutDialog();
        }
    }

}
