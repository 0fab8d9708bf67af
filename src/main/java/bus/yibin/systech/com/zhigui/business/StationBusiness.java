/*
 * Fetches the site file information, caches it in HomeStore and then reports to a Handler. On
 * status 0 the line info list is stored as a JSON string via setLineDownloadUrl, or as an empty
 * string when the list is null or empty. The price file is passed to setPriceMap even when it is
 * null. Messages carry what = 0 on success, 401 on a non-zero status or a transport error, and 400
 * on a null response.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SiteResp;
import bus.yibin.systech.com.zhigui.net.api.SiteApi;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class StationBusiness {
    private static String TAG = "StationBusiness";

    public static void  syncStationInfo(Context context , Handler handler){
        SiteApi.querySite(context).subscribe(new Subscriber<CommonResp<SiteResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is toasted through NetworkErrorHandler first, then reported as 401,
                // the same code as a server rejection, so the caller cannot tell the two apart.
                NetworkErrorHandler.handleError(context, e, null, TAG);
                Message msg_ERROR = Message.obtain();
                msg_ERROR.what = 401;
                handler.handleMessage(msg_ERROR);
            }

            @Override
            public void onNext(CommonResp<SiteResp> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    Gson gson = new Gson();
                    Logger.log(TAG, "resp:" + gson.toJson(response));
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        // Any exception while caching, including one from a null getData, is
                        // caught and only logged; the message still goes out with what = 0.
                        try{
                            if(response.getData().getLineInfo() != null && response.getData().getLineInfo().size() >= 1){
                                HomeStore.setLineDownloadUrl(context,  gson.toJson(response.getData().getLineInfo()));
                                Logger.log(TAG, "station:" + gson.toJson(response.getData().getLineInfo()));
                            }else{
                                // An empty string is written instead of leaving the previous
                                // value, so an earlier cached line list is cleared when the server
                                // sends none.
                                HomeStore.setLineDownloadUrl(context,  "");
                                Logger.log(TAG, "station为空");
                            }

                            if(response.getData().getPriceFile() == null){
                                HomeStore.setPriceMap(context,null);
                                Logger.log(TAG,"station:"+gson.toJson(response.getData().getPriceFile()));
                            }else{
                                HomeStore.setPriceMap(context,response.getData().getPriceFile());
                                Logger.log(TAG,"station:"+gson.toJson(response.getData().getPriceFile()));
                            }
                        }catch (Exception e){
                                Logger.logError(TAG,"设置线路票价信息失败 "+e.toString());
                        }
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 1500);
                    }
                } else {
                    // A null response shows no toast and only sends 400.
                    Logger.logError(TAG, "票价、站点文件下载地址获取失败");
                    msg.what = 400;
                }
                handler.handleMessage(msg);
            }
        });
    }
}
