/*
 * Static helpers that fetch signing parameters and a QR code from YiXingApi. Both run the request
 * on the io scheduler and deliver on the Android main thread. Any error becomes a CommonResp with
 * status 1 and a network-failure message, so subscribers need no onError handling.
 */
package bus.yibin.systech.com.zhigui.business;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetSignParamReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YXOnAppAuthResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YiXingQrCodeResp;
import bus.yibin.systech.com.zhigui.net.api.YiXingApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SignParamService {

    public static Observable<CommonResp<YXOnAppAuthResp>>  getSignParam(GetSignParamReq req){
       return YiXingApi.fetchYxAuth(req)
               .onErrorReturn(e -> {
                   e.printStackTrace();
                   //网络错误
                   return new CommonResp<>(1, "网络请求出现异常", null);
               }).subscribeOn(rx.schedulers.Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same error mapping and threading as getSignParam, for the QR code request built from url and
     * cardNo.
     */
    public static Observable<CommonResp<YiXingQrCodeResp>> getYiXingQrCode(String url, String cardNo) {
        return YiXingApi.fetchYiXingQrCode(url, cardNo)
                .onErrorReturn(e -> {
                    e.printStackTrace();
                    return new CommonResp<>(1, "网络请求出现异常", null);
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
