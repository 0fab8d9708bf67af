/*
 * Looks up branch locations. getNetwork builds its own Retrofit instance on the fixed base URL
 * with the HttpClientHolder client, creates a BranchApi proxy, and calls queryBranches with the
 * NetworkReq, on the io scheduler and observed on the main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.NetworkReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NetworkResp;
import bus.yibin.systech.com.zhigui.api.BranchApi;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkApi {

    /**
     * The request is sent with req as its only argument. Its headers are therefore only those that
     * the HttpClientHolder client and the BranchApi declaration add.
     */
    public static rx.Observable<CommonResp<NetworkResp>> getNetwork(Context context, NetworkReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(BranchApi.class)
                .queryBranches(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
