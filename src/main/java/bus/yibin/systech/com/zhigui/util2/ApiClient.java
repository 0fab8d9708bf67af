/*
 * Builds one shared Retrofit instance and runs RxJava calls through it. getInstance creates the
 * singleton lazily with double-checked locking on the volatile instance field. The private
 * constructor wires three things: a Gson converter that uses ErrorTolerantAdapterFactory, an
 * RxJava call adapter, and the OkHttp client from HttpClientHolder. createService turns an
 * interface into a service backed by that instance. subscribe runs the resulting Observable on the
 * io scheduler, delivers on the Android main thread, and screens each response before it reaches
 * the caller's subscriber.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.json.ErrorTolerantAdapterFactory;
import bus.yibin.systech.com.zhigui.network.interceptor.RequestInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private Retrofit retrofit;
    private ApiClient() {
            if (retrofit == null) {
                ArrayList<Object> list = new ArrayList<>();
                list.add(new RequestInterceptor());

                // Every response body converted by this Retrofit goes through this Gson, so
                // ErrorTolerantAdapterFactory applies to all services made by createService.
                Gson addGson = new GsonBuilder().registerTypeAdapterFactory(new ErrorTolerantAdapterFactory()).create();
                //自定义的Gson_adapter
                GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(addGson);

                retrofit = new Retrofit.Builder()
                        .baseUrl("https://www.transit-api.example:19013/")
                        .addConverterFactory(gsonConverterFactory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .client(HttpClientHolder.getInstance().getClient())
                        .build();
            }

    }

    /**
     * Goes through getInstance, so the first service request is what builds the Retrofit and its
     * client.
     */
    public static <T> T createService(Class<T> t) {
        return getInstance().getRetrofit().create(t);
    }

    /**
     * A null observable is ignored and no callback fires. The subscriber may be null, since every
     * forwarding step checks it. The context is used only for the forced-logout call.
     */
    public static <T extends CommonResp> void subscribe(final Context context, rx.Observable<T> observable, final rx.Subscriber<T> subscriber) {
        if (observable == null) {
            return;
        }

        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        if (subscriber != null) {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (subscriber != null) {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        // A null item is reported as onError with the message "resp == null"
                        // instead of onNext. The outer subscription is not cancelled here.
                        if (t == null) {
                            if (subscriber != null) {
                                subscriber.onError(new Throwable("resp == null"));
                            }
                            return;
                        }
                        // 状态 101、105 交给强制下线处理，不再回调
                        if (101 == t.getStatus() || 105 == t.getStatus()) {
                            ForcedLogout.forceLogout(context, t.getMsg());
                            return;
                        }

                        if (subscriber != null) {
                            subscriber.onNext(t);
                        }
                    }
                });
    }

    /**
     * Volatile so that the unlocked read in getInstance never sees a partly built instance.
     */
    private static volatile ApiClient instance = null;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
