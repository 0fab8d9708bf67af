package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TidingsApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appTidings/V1/appQueryTidings")
    rx.Observable<CommonResp<MsgV1Resp>>  queryTidings(@HeaderMap Map<String, String> headers);
}
