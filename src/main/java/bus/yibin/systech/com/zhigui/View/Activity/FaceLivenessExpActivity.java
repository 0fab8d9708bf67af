/*
 * Runs the face-liveness capture screen and sends the captured photo for verification.
 * onShootComplete cleans the image text, passes it with messageHandler to FaceBusiness.faceVerify
 * and shows the inherited loading dialog. The reply arrives on messageHandler, which closes that
 * dialog and then either opens FaceSuccess or shows why verification failed.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FaceReq;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.FaceBusiness;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

public class FaceLivenessExpActivity extends FaceLivenessBaseActivity {

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(final Message message) {
            // The dialog is closed before branching so it goes away on both success and failure.
            LoadingDialog dialog = tipHelper;
            if(dialog != null){
                dialog.dismiss();
            }
            super.handleMessage(message);
            // A what of 0 means success. Any other value is treated as failure, and the failure
            // dialog is skipped once the activity is already finishing.
            if(message.what == 0){
                Intent intent = new Intent(FaceLivenessExpActivity.this, FaceSuccess.class);
                startActivity(intent);
                finish();
                return;
            }else if(!isFinishing()){
                try {
                    Bundle bundle = message.getData();
                    // The reason is read from the "reason" key. Any exception here falls back to
                    // the plain failure text.
                    String msg = bundle.getString("reason");
                    showMessageDialog("认证失败 " + msg);
                } catch (Exception e){
                    showMessageDialog("认证失败");
                }
            }
        }
    };

    @Override
    public void onShootComplete(String bestImage) {
        try {
            // Line breaks and tabs are stripped so the image is sent as one continuous string.
            String base64 = bestImage.replace("\n", "");
            base64 = base64.replace("\r", "");
            base64 = base64.replace("\t", "");
            Logger.log(FaceLivenessActivity.TAG,"拍照完成  上传照片");
            FaceReq req = new FaceReq(base64);
            FaceBusiness.faceVerify(this, req, messageHandler);
            tipHelper.show();
        } catch (Exception e){
            // Errors are only logged, so no request is sent and no loading dialog appears.
            Logger.error(FaceLivenessActivity.TAG,"onShootComplete Error:" + e);
        }
    }
}
