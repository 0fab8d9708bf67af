package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.OffLineRebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.core.network.ApiClient;
import bus.yibin.systech.com.zhigui.api.RebindPhoneApi;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RebindApi {

    /**
     * Changes the phone number using only the token carried in req, not one read from a context.
     * req must be non-null, since getToken is called on it.
     */
    public static c_2<CommonResp<Object>> offlineRebind(OffLineRebindReq req) {
        return ApiClient.create(RebindPhoneApi.class)
                .changeUserPhone(HeaderParams.tokenOnlyHeaders(req.getToken()), req);
    }

    /**
     * Rebinds the phone number with auth headers from context. This goes through modifyPhoneNo,
     * while offlineRebind uses changeUserPhone.
     */
    public static c_2<CommonResp<Object>> rebind(Context context, RebindReq params) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(RebindPhoneApi.class)
                .modifyPhoneNo(HeaderParams.authHeaders(context), params)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

}
