package bus.yibin.systech.com.zhigui.business;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetSignParamReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YXOnAppAuthResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YiXingQrCodeResp;
import bus.yibin.systech.com.zhigui.net.api.YiXingApi;

import f.c_2;
import f.k.b.a_2;

public class SignParamService {

    public static c_2<CommonResp<YXOnAppAuthResp>>  getSignParam(GetSignParamReq req){
       return YiXingApi.fetchYxAuth(req)
               .v(e -> {
                   e.printStackTrace();
                   //网络错误
                   return new CommonResp<>(1, "网络请求出现异常", null);
               }).D(f.q.a_2.c())
               .s(a_2.b());
    }

    public static c_2<CommonResp<YiXingQrCodeResp>> getYiXingQrCode(String url, String cardNo) {
        return YiXingApi.fetchYiXingQrCode(url, cardNo)
                .v(e -> {
                    e.printStackTrace();
                    return new CommonResp<>(1, "网络请求出现异常", null);
                }).D(f.q.a_2.c())
                .s(a_2.b());
    }

}
