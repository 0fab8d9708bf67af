/*
 * Fetches the home-page data through HomeApi, caches it in HomeStore and hands the outcome to a
 * Handler as a message code: 0 with the data in the Bundle under home, 400 for a null reply or
 * null data, and 401 for any non-zero status or a transport error. Statuses 101 and 105 force a
 * logout instead of showing a toast. handleMessage is called directly, so the handler's code runs
 * on whatever thread the subscriber's callbacks arrive on, not through the handler's queue.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HomeResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.HomeApi;

import com.google.gson.Gson;

import rx.Subscriber;

public class HomeBusiness {
    private static String TAG = "HomeBusiness";

    public static void loadHome(Context context, Handler handler) {
        HomeApi.fetchHome(context).subscribe(new Subscriber<CommonResp<HomeResp>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                // The shared error handler runs before the handler sees 401, so anything it shows
                // comes first.
                NetworkErrorHandler.handleError(context, e, null, TAG);

                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<HomeResp> resp) {
                Message msg = Message.obtain();
                if (resp != null) {
                    Gson gson = new Gson();
                    // The whole reply is serialised with Gson only for logging, and a new Gson
                    // instance is built for each reply.
                    Logger.log(TAG, "resp:" + gson.toJson(resp));
                    if (resp.getStatus() == 0) {
                        if (resp.getData() != null) {
                            // The full data object and three fields taken from it (version number,
                            // force-update flag and download url) are stored as separate entries.
                            // All four writes finish before the message is built, so the store is
                            // current when the handler sees code 0.
                            HomeStore.saveHome(context, resp.getData());
                            HomeStore.setServiceVersion(context, resp.getData().getVersionNo());
                            HomeStore.setForceTag(context, resp.getData().getIsForceUpdate());
                            HomeStore.setAppDownloadUrl(context, resp.getData().getDownloadUrl());
                            Bundle data = new Bundle();
                            // putSerializable needs HomeResp to be Serializable. The handler reads
                            // it back under the key home.
                            data.putSerializable("home", resp.getData());
                            msg.setData(data);
                            msg.what = 0;
                        } else {
                            msg.what = 400;
                        }
                    } else {
                        // Both 101 and 105 force a logout with the server's message and still
                        // report 401, without a toast.
                        if (101 == resp.getStatus() || 105 == resp.getStatus()) {
                            msg.what = 401;
                            ForcedLogout.forceLogout(context, resp.getMsg());
                        } else {
                            msg.what = 401;
                            ToastUtils.showToast(context, resp.getMsg(), 1500);
                        }
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "首页初始化失败", 1500);
                }
                handler.handleMessage(msg);
            }
        });
    }

}
