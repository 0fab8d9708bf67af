/*
 * Requests new QR-code data through QrCodeApi2 and, on success, saves it in QrCodeStore under the
 * caller's key info before notifying the Handler. Status 0 stores the data and gives what 0.
 * Status 101 or 105 forces a logout with 401, and other statuses toast the server message with
 * 401. A null response gives 400 with no toast, and a transport error calls NetworkErrorHandler
 * and then gives 400.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RequestQRCodeReq2;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RequestQRCodeResp2;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.QrCodeApi2;
import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.TokenUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class RequestQRCodeBusiness {
    private static String TAG = RequestQRCodeBusiness.class.getSimpleName();
    public static void requestQRCode(final Context context, RequestQRCodeReq2 requestQRCodeReq, @NonNull TokenUtils.KeyInfo keyInfo, final Handler handler) {
        Subscriber<CommonResp<RequestQRCodeResp2>> subscriber = new Subscriber<CommonResp<RequestQRCodeResp2>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
                Message msg = Message.obtain();
                msg.what = 400;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<RequestQRCodeResp2> commonResp) {
                Message msg = Message.obtain();
                // The response is logged before the null check, so a null response also reaches
                // logJson.
                JsonUtils.getInstance().logJson("Duzyqr", commonResp);
                if (null != commonResp) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        // The data is stored before handleMessage runs, so a Handler reading
                        // QrCodeStore on what 0 finds the new data.
                        QrCodeStore.saveQrCode(keyInfo, commonResp.getData());
                    } else if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, commonResp.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }

                } else {
                    // A null response gives no toast here, unlike the rejected-status branch, so
                    // the Handler must show any message itself.
                    msg.what = 400;
                }
                handler.handleMessage(msg);
            }


        };

        QrCodeApi2.requestQrCode(context, requestQRCodeReq).subscribe(subscriber);

    }
}
