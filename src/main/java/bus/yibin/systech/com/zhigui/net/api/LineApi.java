/*
 * Looks up a line by name through TramStatusApi.getTramStatus, with the name as the only entry of
 * a query map, plus auth headers. createRetrofit supplies the Retrofit for both public methods.
 * queryLineByName adds IO and main-thread schedulers. queryLineByNameRaw returns the bare
 * Observable for the caller to compose.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.TramStatusApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LineApi {

    /**
     * Builds a new Retrofit on every call, with Gson for bodies and RxJava Observables as return
     * types. It shares the single client from HttpClientHolder.
     */
    private static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();
    }

    public static Observable<CommonResp<String>> queryLineByName(Context mContext, String lineName) {
        TramStatusApi mInterface = createRetrofit().create(TramStatusApi.class);
        HashMap<String, String> query = new HashMap<>();
        // The map holds only this key, so a call with "5" yields {lineName=5}. The value is stored
        // as given, with no trimming or check for empty or null.
        query.put("lineName", lineName);
        return mInterface.getTramStatus(
                HeaderParams.authHeaders(mContext),
                query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Same request without any scheduler set; the caller chooses the threads.
    public static Observable<CommonResp<String>> queryLineByNameRaw(Context mContext, String lineName) {
        TramStatusApi mInterface = createRetrofit().create(TramStatusApi.class);
        HashMap<String, String> query = new HashMap<>();
        query.put("lineName", lineName);
        return mInterface.getTramStatus(
                HeaderParams.authHeaders(mContext),
                query);
    }
}
