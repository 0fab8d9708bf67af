/*
 * Retrofit endpoint that queries branches with a NetworkReq body. It has no @HeaderMap parameter,
 * so this declaration adds only the two static JSON headers to the request.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.NetworkReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NetworkResp;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BranchApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryBranchs")
    rx.Observable<CommonResp<NetworkResp>> queryBranches(@Body NetworkReq networkReq);
}
