/*
 * Sends the open-QR-code request and reports to a Handler. Status 0 gives what 0 and stores the
 * opened flag in UserPrefs. Status 101 or 105 gives 401 with a forced logout. Any other status
 * gives 401 with the server message as a toast. A null response gives 400.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OpenQRCodeResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.QrCodeApi;

import rx.Subscriber;

public class OpenQrCodeBusiness {

    private static String TAG = "OpenQRCodeBusiness";


    public static void openQrCode(final Context context, OpenQRCodeReq req, final Handler handler) {
        QrCodeApi.openQrCode(context,req)
            .subscribe(new Subscriber<CommonResp<OpenQRCodeResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorHandler.handleError(context, e, null, TAG);
                    }

                    @Override
                    public void onNext(CommonResp<OpenQRCodeResp> baseResponse) {
                        Message m = Message.obtain();
                        if (baseResponse != null) {
                            // The preference is written before the handler runs, so a handler that
                            // reads UserPrefs already sees "1".
                            if(baseResponse.getStatus() == 0){
                                m.what = 0;
                                // 设置用户已开启二维码
                                UserPrefs.setOpenQR(context, "1");
                            }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                                m.what = 401;
                                ForcedLogout.forceLogout(context,baseResponse.getMsg());
                            }else{
                                m.what = 401;
                                ToastUtils.showToast(context,baseResponse.getMsg(), 1500);
                            }
                        } else {
                            // A null response sends 400 without any toast, unlike a refused
                            // request.
                            m.what = 400;
                        }
                        // handleMessage is called directly, so the handler runs on whichever
                        // thread delivers onNext.
                        handler.handleMessage(m);
                    }
                }
            );
    }
}
