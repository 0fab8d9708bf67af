/*
 * Connects the host activity to the SHQRCode84 metro QR library. onResume, also reached through
 * start, validates the city and mobile, hands the config to BwtYXHybirdActivity, initialises
 * SHQRLib and, once storage write permission is held, builds and starts an SHQRCode84 with this
 * object as every listener. The library then calls back here: getQrCode asks the server interface
 * for credentials, getQrCodeContinue turns a UQrCodeRes into MetroQrCodeInfo for the library, and
 * showQrCode turns the produced bytes into a Bitmap for the success callback. Device and Bluetooth
 * state codes become dialogs or are forwarded to the injected listeners.
 */
package com.torderix.yisdk.extra.ddhnew;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.torderix.core.base.error.ErrorCode;
import com.torderix.core.base.utils.NullChecker;
import com.torderix.yisdk.extra.ddh.DDHQrCodeConfig;
import com.torderix.yisdk.extra.ddh.IBlueToothStateChangeListener;
import com.torderix.yisdk.extra.ddh.IDDHGetQrCodeStart;
import com.torderix.yisdk.extra.ddh.IGetInfoFromDDHServer;
import com.torderix.yisdk.extra.ddh.OnServiceBlueToothTaskListener;
import com.torderix.yisdk.extra.ddh.QrCodeFailCallBack;
import com.torderix.yisdk.extra.ddh.QrCodeSuccessCallBack;
import com.torderix.yisdk.extra.ddh.UQrCodeRes;
import com.torderix.yisdk.jsbridge.view.BwtYXHybirdActivity;
import com.shmetro.library.SHQRCode84;
import com.shmetro.library.SHQRLib;
import com.shmetro.library.baen.MetroQrCodeInfo;

import java.util.Date;

public class DDHuiActivityHelperNew implements IDDHGetQrCodeStart, IDaDuHuiNew {
    /**
     * Set once the enable-Bluetooth prompt has been launched, so later code-3 device checks don't
     * launch it again; nothing in this class clears it.
     */
    private boolean BLUETOOTH_OPEN_DENIED;
    /**
     * Request code sent with the enable-Bluetooth intent so the activity can tell that result
     * apart.
     */
    private final  int   REQUEST_CODE_BLUETOOTH_ON = 1;
    private Activity activity;
    private IGetInfoFromDDHServer  noticeToGetAuth;
    private IBlueToothStateChangeListener blueToothStateChangeListener;
    private OnServiceBlueToothTaskListener onServiceBlueToothTaskListener;









    private Activity getActivity(){
        return  activity;
    }


    private QrCodeSuccessCallBack mQrCodeSuccessCallBack;
    private QrCodeFailCallBack mQrCodeFailCallBack;

    /**
     * Reads the callback field once into a local so the null check and the call use the same
     * reference; with no callback the failure is dropped.
     */
    private void noticeFail(String code, String message) {
        QrCodeFailCallBack failCallBack = mQrCodeFailCallBack;
        if (failCallBack != null) {
            failCallBack.onFail(code, message);
        }
    }

    /**
     * Same single-read pattern as noticeFail; with no callback the bitmap is dropped.
     */
    private void noticeSuccess(Bitmap bitmap) {
        QrCodeSuccessCallBack successCallBack = mQrCodeSuccessCallBack;
        if (successCallBack != null) {
            successCallBack.onReceive(bitmap);
        }
    }


    @Override
    public void showQrCode(String barcode, byte[] qrcode, int qrtype) {

        new Handler();
        // If the bytes are not a decodable image, BitmapFactory returns null and that null reaches
        // the success callback unchanged.
        noticeSuccess(BitmapFactory.decodeByteArray(qrcode, 0, qrcode.length));
    }


    public void createQrCodeError() {
        noticeFail("shmetro_CreateQrCodeError", "生码异常");
    }

    @Override
    public void getQrCode(int intervalTime) {

        // Asks the server interface for new credentials with a null argument; no code is produced
        // by this call itself.
        noticeToGetAuth.needGetInfoFromDDHServer(null);
    }

    /**
     * Maps device-check codes to UI: 0 closes the Bluetooth-off dialog, 3 asks the system to turn
     * Bluetooth on, 6 offers NFC settings, and 1, 2, 4 and 5 show message-only dialogs; any other
     * code does nothing.
     */
    @Override
    public void OnCheckDevice(int i) {


        switch (i) {
            case 6:

                new AlertDialog.Builder(getActivity())
                        .setMessage("请先关闭NFC，才能正常使用乘车功能")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The button opens the system NFC settings screen.
                                getActivity().startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                            }
                        })
                        .show();

                break;
            case 3:

                // Keeps the system enable prompt to at most one launch per helper, however often
                // code 3 arrives.
                if(!BLUETOOTH_OPEN_DENIED) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    getActivity().startActivityForResult(enableBtIntent, REQUEST_CODE_BLUETOOTH_ON);
                    BLUETOOTH_OPEN_DENIED = true;
                }
                break;

            case 0:
                if(BlueToothOffDialog.isShowing()){
                    BlueToothOffDialog.dismiss();
                }
                break;
            case 1:
                new AlertDialog.Builder(getActivity()).setMessage("Android5.0以下版本无法体验乘车功能\n" + "请您升级系统版本后再试。").show();
                break;
            case 2:
                new AlertDialog.Builder(getActivity()).setMessage("非常抱歉，您的设备暂时不支持乘车功能，敬请关注!").show();
                break;
            case 4:
                new AlertDialog.Builder(getActivity()).setMessage("非常抱歉，您的设备暂时不支持乘车功能，敬请关注!").show();
                break;

            case 5:
                new AlertDialog.Builder(getActivity()).setMessage("非常抱歉，您的设备暂时不支持乘车功能，敬请关注!").show();
                break;
        }
    }

    @Override
    public void phoneTimeValidateError() {
        // The button opens the system date settings so the user can correct the clock.
        new AlertDialog.Builder(getActivity())
                .setMessage("您的手机时间好像不太对哦，请校准手机时间后再试")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));

                    }
                })
                .show();
    }

    @Override
    public void OnBlueToothStateChange(int i) {

        // only states 1 and 3 are passed on to the listener
        switch (i) {
            // State 1 also closes the Bluetooth-off dialog before the listener is told.
            case 1:
                if (BlueToothOffDialog.isShowing()){
                    BlueToothOffDialog.dismiss();
                }
                break;
            case 3:
                if (BlueToothOffDialog.isShowing()){
                }
                break;
            // State 2 is shown to the user as a dialog and returns before the listener.
            case 2:
                new AlertDialog.Builder(getActivity())
                        .setMessage("蓝牙打开失败，请重启蓝牙再试")
                        .show();
                return;
            default:
                return;
        }


        blueToothStateChangeListener.OnBlueToothStateChange(i);
    }




    @Override
    public void OpenDoorSuccess(String resultTag, String openTag, int deviceType, String stationName
            , String openTime, int stationType, boolean isUpdateSuccess, Date openDoorTime) {

        // stationType becomes a flag that is true only for 1, and the Date becomes whole seconds,
        // e.g. getTime() of 5250 ms gives 5; openDoorTime must be non-null.
        onServiceBlueToothTaskListener.OpenDoorSuccess(resultTag, stationType == 1,isUpdateSuccess, openDoorTime.getTime() / 1000);
    }

    @Override
    public void OnBlueToothAdvertiseStateChange(int i) {

        // Codes 5 and 7 each show a dialog asking the user to toggle Bluetooth; every other
        // advertise state is ignored.
        switch (i) {
            case 5:
                new AlertDialog.Builder(getActivity())
                        .setMessage("蓝牙好像没有反应哦，请您关闭再打开蓝牙试试吧!")
                        .show();
                break;
            case 7:
                new AlertDialog.Builder(getActivity())
                        .setMessage("蓝牙好像没有反应哦，请您关闭再打开蓝牙试试吧")
                        .show();
                break;
        }
    }

    @Override
    public void OnBlueToothQrCodeShowDefault() {

    }

    @Override
    public void OnBlueToothQrCodeVisible() {


    }

    @Override
    public void OnBlueToothQrCodeInVisible() {

    }


    private boolean PERMISSION_DENIED;



    /**
     * Assigned only in onResume once storage permission is granted, so getCardStatus,
     * getQrCodeContinue and reset rely on onResume having built it first.
     */
    private SHQRCode84 shqrCode;

    private SHQRCode84 getShqrCode() {
        return shqrCode;
    }


    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;

    ProgressDialog mProgressDialog;

    /**
     * Created once in the constructor, so the isShowing checks always have a dialog to test.
     */
    AlertDialog BlueToothOffDialog;
    public DDHuiActivityHelperNew(@NonNull Activity activity,
                                  @NonNull IGetInfoFromDDHServer noticeToGetAuth,
                                  @NonNull QrCodeSuccessCallBack qrCodeSuccessCallBack,
                                  @NonNull QrCodeFailCallBack qrCodeFailCallBack,
                                  @NonNull IBlueToothStateChangeListener blueToothStateChangeListener,
                                  @NonNull OnServiceBlueToothTaskListener onServiceBlueToothTaskListener) {
        this.activity=activity;
        this.mQrCodeSuccessCallBack = qrCodeSuccessCallBack;
        this.mQrCodeFailCallBack = qrCodeFailCallBack;
        this.noticeToGetAuth = noticeToGetAuth;
        this.blueToothStateChangeListener = blueToothStateChangeListener;
        this.onServiceBlueToothTaskListener = onServiceBlueToothTaskListener;

        BlueToothOffDialog = new AlertDialog.Builder(activity).create();
        BlueToothOffDialog.setMessage("必须开启蓝牙才能正常使用扫码乘车功能");

    }

    /**
     * A config is usable only when it is non-null and its city name and user mobile both pass
     * NullChecker.allNotEmpty.
     */
    private boolean isConfigValid(DDHQrCodeConfig config) {

        return NullChecker.isNotNull(config) && NullChecker.allNotEmpty(new String[]{config.getCityName(), config.getUserMobile()});
    }

    /**
     * Goes through BwtYXHybirdActivity's static getter, the counterpart of the setQrCodeConfig
     * call in onResume.
     */
    private DDHQrCodeConfig getDDHQrCodeConfig(){
        return BwtYXHybirdActivity.getQrCodeConfig();
    }

    @Override
    public int getCardStatus() {

        boolean validate = isConfigValid(getDDHQrCodeConfig());
        if (!validate) {
            Log.e("DDHhelp", "getCardStatus , Config is not Valid ");
            // An invalid config reports 1, the same value as a positive library result.
            return 1;

        }
        // Checks card types 1 to 3 in turn and returns 1 as soon as any reports 1, e.g. types 1
        // and 2 giving 0 and type 3 giving 1 yields 1; only if none does is 0 returned.
        for (int i = 1; i <= 3; i++) {
            if (1 == getShqrCode().getCardStatus(getDDHQrCodeConfig().getCityName(), i, getDDHQrCodeConfig().getUserMobile())) {
                return 1;
            }
        }
        return 0;

    }


    /**
     * 带token刷码
     */
    @Override
    public void getQrCodeContinue(UQrCodeRes uQrCodeRes) {
        // On null input nothing reaches the library and the failure callback is told instead.
        if (NullChecker.isNotNull(uQrCodeRes)) {
            MetroQrCodeInfo metroQrCodeInfo = new MetroQrCodeInfo();

            // For example, a mobile of "123" gives the address "1230".
            metroQrCodeInfo.setBluetoothAddress(uQrCodeRes.getMobile() + "0");
            metroQrCodeInfo.setCardMac(uQrCodeRes.getChannelMac());
            metroQrCodeInfo.setProcessDataMac(uQrCodeRes.getDataMac());
            metroQrCodeInfo.setCardType(uQrCodeRes.getCardType());
            metroQrCodeInfo.setCertCode(uQrCodeRes.getAccountCertCode());
            // Throws NumberFormatException before anything reaches the library if the interval is
            // null or not a decimal integer.
            metroQrCodeInfo.setQrInterval(Integer.parseInt(uQrCodeRes.getRefreshInterval()));
            metroQrCodeInfo.setFactor(uQrCodeRes.getFactor());
            metroQrCodeInfo.setLocation("ffff");
            metroQrCodeInfo.setOperatorOS((byte) 0);
            metroQrCodeInfo.setProcessKey(uQrCodeRes.getProcessKey());
            metroQrCodeInfo.setUserToken(uQrCodeRes.getAccountToken());
            getShqrCode().setMetroQrCodeInfo(metroQrCodeInfo);

        } else {
            //失败
            noticeFail("shmetro_error", "生码数据不对");
        }
    }


    @Override
    public void onPause() {
        // Clears the permission flag so the next onResume checks storage permission again.
        PERMISSION_DENIED = false;


        // The null check covers a pause that comes before onResume has built the generator.
        if (getShqrCode() != null) {
            getShqrCode().stopQRCode();
        }
    }


    @Override
    public void reset() {
        boolean validate = isConfigValid(getDDHQrCodeConfig());
        if (!validate) {
            Log.e("DDHhelp", "reset , Config is not Valid ");
            return;
        }

        getShqrCode().resetAll(getDDHQrCodeConfig().getCityName());
    }

    @Override
    public void start(DDHQrCodeConfig ddhQrCodeConfig) {
        // start simply delegates to onResume.
        onResume(ddhQrCodeConfig);
    }

    @Override
    public void onResume(DDHQrCodeConfig config) {
        boolean validate = isConfigValid(config);
        if (!validate) {
            noticeFail(ErrorCode.PARAMETER_ERROR.getCode(), ErrorCode.PARAMETER_ERROR.getMessage());
            return;
        }
        // Stored before anything else so that getCardStatus and reset, which read the config back
        // through BwtYXHybirdActivity, use this city and mobile.
        BwtYXHybirdActivity.setQrCodeConfig(config);
        SHQRLib.setIsPrintLog(true);
        // Runs on every valid resume, before the permission check, even when no generator gets
        // built this time.
        SHQRLib.init(getActivity(), config.getCityName(), config.getUserMobile());
        if (PERMISSION_DENIED) {
            return;
        }

        // Without storage write permission, the request is made and no generator is built;
        // building only happens on a later onResume once permission is granted.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            PERMISSION_DENIED = false;
            // Rebuilt on each resume that gets here, with this helper as all four listeners, so
            // the library's callbacks land in the methods above.
            shqrCode = SHQRCode84.with()
                    .setOnBlueToothListener(this)
                    .setOnCheckDeviceListener(this)
                    .setOnOutSideGetQrCodeListener(this)
                    .setOnQrCodeListener(this)
                    .build();



            SHQRLib.setPayType(1);

            // Starts generation right after the build; onPause stops it.
            getShqrCode().startQRCode();



        }

    }

}
