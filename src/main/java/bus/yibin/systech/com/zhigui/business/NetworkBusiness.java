/*
 * Requests the service-point list, stores it through LineNetworkStore and tells the caller's
 * Handler how the request ended. Every path ends with a direct handleMessage call, on error as
 * well as on a response, so the caller always hears back once. Statuses 101 and 105 force a logout
 * through ForcedLogout before 401 is reported.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.NetworkReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NetworkResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.NetworkApi;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class NetworkBusiness {

    private static String TAG = "NetworkBusiness";

    /**
     * Fetches the network list, caches it through LineNetworkStore and reports to the handler: 0
     * on status 0, 401 on a network error or any non-zero status, and 400 on a
     * null response.
     */
    public static void loadNetworks(final Context context, final NetworkReq req, final Handler handler) {
        NetworkApi.getNetwork(context, req).subscribe(new Subscriber<CommonResp<NetworkResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // NetworkErrorHandler runs first and is given no handler, so the 401 below is the
                // only message this caller receives for a failed request.
                NetworkErrorHandler.handleError(context, e, null, TAG);

                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<NetworkResp> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    // JsonUtils logs the whole response under this class's tag before the status
                    // is checked.
                    JsonUtils.getInstance().logJson(TAG, response);
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        // The list inside the response data decides what is cached: a null list
                        // and an empty list both end in the else branch.
                        if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                            Logger.log(TAG, "网点数量大于0");
                            LineNetworkStore.saveNetworks(context, response.getData());
                        } else {
                            Logger.log(TAG, "网点数量小于0");
                            // Passing null means the store receives no network data at all when
                            // the server returns zero entries.
                            LineNetworkStore.saveNetworks(context, null);
                        }
                    } else if (101 == response.getStatus() || 105 == response.getStatus()) {
                        ForcedLogout.forceLogout(context, response.getMsg());
                        msg.what = 401;
                    } else {
                        // Other statuses are logged with both the code and the server's message,
                        // and that message is then shown to the user.
                        Logger.logError(TAG, "返回失败  错误码：" + response.getStatus() + "  错误信息：" + response.getMsg());
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    // A null response gets a fixed failure toast, because there is no server
                    // message to show.
                    ToastUtils.showToast(context, "网点数据下载失败", 1500);
                }
                handler.handleMessage(msg);
            }
        });
    }
}
