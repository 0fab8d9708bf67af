/*
 * Entry screen before the face step. onCreate initializes the face SDK, hides the agreement views
 * and reads the SuperSimOpenValidateResp passed as the "Procedure" extra. Confirm writes detection
 * thresholds into the SDK config and then checks camera and storage permissions. Once both are
 * held, it opens SupperSimFaceActivity with the same response and closes itself.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOpenValidateResp;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import bus.yibin.systech.com.zhigui.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuperSimFaceOneActivity extends BaseAcitivty {
    @BindView(R.id.tt_agreement)
    TextView ttAgreement;
    @BindView(R.id.img_agreement)
    ImageView imgAgreement;
    /**
     * Holds the response from the "Procedure" extra and hands it unchanged to
     * SupperSimFaceActivity. It stays null when the extra is missing or of another type.
     */
    SuperSimOpenValidateResp resp;

    @OnClick({R.id.back,R.id.confirm,R.id.img_agreement})
    public void onClick(View v){
        // img_agreement is wired to this method but has no case, so clicks on it do nothing.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                startVerification();
                break;
        }
    }


    private void checkPermissionsAndEnter() {
        // Below Android 6.0 permissions are granted at install time, so the face screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = null;
            // Only missing permissions are collected. For example, camera granted and storage
            // denied gives a one-element array holding WRITE_EXTERNAL_STORAGE. With both granted,
            // the list stays null and no dialog appears.
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
            }

            int writeStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
                if (permissionList == null) {
                    permissionList = new ArrayList<>();
                }
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissionList != null) {
                String[] mPermissionList = new String[permissionList.size()];
                permissionList.toArray(mPermissionList);
                // Request code 9 must match the check in onRequestPermissionsResult.
                requestPermissions(mPermissionList, 9);
            } else {
                // 有全部权限的情况
                SupperSimFaceActivity.start(this,resp);
                finish();
            }
        } else {
            // 有全部权限的情况
            SupperSimFaceActivity.start(this,resp);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        if (requestCode == 9) {
            // A single denial blocks the start. An empty grantResults array leaves isAllGranted
            // true, so the face screen opens.
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                SupperSimFaceActivity.start(this,resp);
                finish();
            } else {
                // 提示缺少权限
                Toast.makeText(this, R.string.sk_permission, Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The config must be written before the permission check, because that check can open
     * SupperSimFaceActivity immediately.
     */
    private void startVerification(){
        // 初始化一些faceSDK中人脸识别的必要配置
        configureFaceSdk();
        // 检查权限后启动人脸识别
        checkPermissionsAndEnter();
    }

    private void readResponseExtra(){
        Serializable s = getIntent().getSerializableExtra("Procedure");
        // A missing extra also fails instanceof, because null is an instance of no type. finish()
        // does not stop onCreate, which ends after this call anyway.
        if (s instanceof SuperSimOpenValidateResp){
            resp = (SuperSimOpenValidateResp) s;
        }else {
            finish();
        }
    }

    private void initFaceSdk(){
        // Runs in onCreate, so the SDK is initialized before configureFaceSdk reads and changes
        // its FaceConfig on confirm.
        FaceSDKManager.getInstance().initialize(this, "FACE_LICENSE_ID",
                "idl-license.face-android");
    }

    private void hideAgreement(){
        imgAgreement.setVisibility(View.GONE);
        ttAgreement.setVisibility(View.GONE);
    }

    /**
     * 配置faceSDK 的相应配置
     */
    private void configureFaceSdk(){
        // The current config is read, changed in place and written back with setFaceConfig, so
        // settings not touched here keep their previous values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(config.getLivenessTypeList());
        config.setLivenessRandom(false);
        // 模糊度阈值
        config.setBlurnessValue(0.15f);
        // 光照阈值
        config.setBrightnessValue(120);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸 pitch、roll、yaw 角度阈值
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸尺寸
        config.setMinFaceSize(200);
        // 人脸置信度
        config.setNotFaceValue(0.6f);
        // 人脸遮挡阈值
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        // 解码线程数
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    public static void start(Context c,SuperSimOpenValidateResp resp){
        Intent intent = new Intent(c,SuperSimFaceOneActivity.class);
        // The response travels as a Serializable extra, and readResponseExtra reads it back under
        // the same "Procedure" key.
        intent.putExtra("Procedure",resp);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supper_sim_face_one);
        ButterKnife.bind(this);
        setupTransparentStatusBar();

        initFaceSdk();

        // Must follow ButterKnife.bind, which fills imgAgreement and ttAgreement.
        hideAgreement();

        readResponseExtra();
    }
}
