// Stand-in for the Baidu face SDK UI's liveness screen (not served): a tip line and a shoot
// button. The camera preview and liveness check start only once the SDK is licensed, and the
// licence is always refused here, so the screen shows the refusal and the button stays off.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    public static final String TAG = "FaceLivenessActivity";
    protected Button btnShoot;
    protected boolean mIsCompletion;
    protected TextView tipsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        tipsText = new TextView(this);
        btnShoot = new Button(this);
        btnShoot.setText("拍照");
        root.addView(tipsText);
        root.addView(btnShoot);
        setContentView(root);
        startPreview();
    }

    /** Starts the camera preview once licensed; otherwise shows why not. */
    public void startPreview() {
        FaceSDKManager sdk = FaceSDKManager.getInstance();
        btnShoot.setEnabled(sdk.isReady());
        if (!sdk.isReady()) {
            tipsText.setText(sdk.getLicenseError());
        }
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
        tipsText.setText(message);
    }
}
