package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetSignParamReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YXOnAppAuthResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YiXingQrCodeResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.core.network.ApiClient;

import java.util.HashMap;

import f.c_2;

public class YiXingApi {
    /**
     * Fetches signing parameters. Headers are built from ZGApplication.context rather than a
     * caller context, so no Context argument is needed.
     */
    public static c_2<CommonResp<YXOnAppAuthResp>> fetchYxAuth(GetSignParamReq getSignParamReq) {
        return ApiClient.create(bus.yibin.systech.com.zhigui.api.YixingApi.class)
                .getSignParam(HeaderParams.authHeaders(ZGApplication.context), getSignParamReq)
                .D(f.q.a_2.c());
    }

    public static c_2<CommonResp<YiXingQrCodeResp>> fetchYiXingQrCode(String userId, String openCity) {
        // The map holds exactly these two entries, and the openCity argument goes under the key
        // openCityId.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("openCityId", openCity);
        return ApiClient.create(bus.yibin.systech.com.zhigui.api.YixingApi.class)
                .openQrcode(HeaderParams.authHeaders(ZGApplication.context), params)
                .D(f.q.a_2.c());
    }
}
