/*
 * Liveness screen that uploads the captured face photo and reacts to the verdict. onShootComplete
 * cleans the Base64 string and passes it to FaceBusiness.faceVerify together with resultHandler.
 * The handler later closes the progress tip and either opens FaceSuccess or shows a failure
 * dialog.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FaceReq;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.FaceBusiness;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

public class FaceVerificationActivity extends FaceLivenessBaseActivity {
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (tipHelper != null) {
                tipHelper.dismiss();
            }
            super.handleMessage(msg);
            // A what of 0 means success, and any other value is a failure. A message without a
            // "reason" key shows "认证失败 null".
            if (msg.what == 0) {
                goToSuccess();
            } else {
                try {
                    Bundle bundle = msg.getData();
                    showMessageDialog("认证失败 " + bundle.getString("reason"));
                } catch (Exception e) {
                    showMessageDialog("认证失败");
                }
            }
        }
    };

    protected void goToSuccess() {
        startActivity(new Intent(this, FaceSuccess.class));
        // Finishing removes this screen from the back stack, so Back from FaceSuccess doesn't
        // return to the camera.
        finish();
    }

    protected void uploadFace(String base64) {
        FaceBusiness.faceVerify(this, new FaceReq(base64), resultHandler);
    }

    /**
     * 在此方法中处理拍照得到的人脸数据。
     */
    @Override
    public void onShootComplete(String picBase64) {
        try {
            // Line breaks and tabs are removed so the upload sends one unbroken Base64 string.
            picBase64 = picBase64.replace("\n", "");
            picBase64 = picBase64.replace("\r", "");
            picBase64 = picBase64.replace("\t", "");
            Logger.d(FaceLivenessActivity.TAG, "拍照完成  上传照片");
            uploadFace(picBase64);
            tipHelper.show();
        } catch (Exception e) {
            Logger.e(FaceLivenessActivity.TAG, "onShootComplete Error:" + e);
        }

    }
}
