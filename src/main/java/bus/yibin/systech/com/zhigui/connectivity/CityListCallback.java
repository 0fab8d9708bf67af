/*
 * Adapts the SDK's city-list callback to an RxJava subscriber: each outcome emits one value and
 * then completes. Failure is signalled as null, and success as a flattened list of city services.
 */
package bus.yibin.systech.com.zhigui.connectivity;

import bus.yibin.systech.com.zhigui.util2.Logger;

import com.torderix.yisdk.yientity.YXCityInfo;
import com.torderix.yisdk.yientity.YXOnGetCityCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: bus.yibin.systech.com.zhigui.connectivity.CityListCallback
 * @Description: 接口回调回来
 */
class CityListCallback implements YXOnGetCityCallBack{
    final ConnectivityService manager;
    final rx.Subscriber<? super List<CityServiceItem>> subscriber;

    CityListCallback(ConnectivityService manager, rx.Subscriber<? super List<CityServiceItem>> subscriber) {
        this.manager = manager;
        this.subscriber = subscriber;
    }

    @Override
    public void onFail(String code, String msg) {
        Logger.log("Connectivity", "getConnectivityCityList Fail");
        // The failure code and message are dropped, so subscribers see only null, the same signal
        // getCityList2 emits when the SDK call itself throws.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    @Override
    public void onSuccess(List<YXCityInfo> success) {
        Logger.log("Connectivity", "getConnectivityCityList Success");
        List<CityServiceItem> list = new ArrayList<>();

        manager.appendCityServices(success, list);

        Logger.log("Connectivity", list.toString());
        subscriber.onNext(list);
        subscriber.onCompleted();
    }
}
