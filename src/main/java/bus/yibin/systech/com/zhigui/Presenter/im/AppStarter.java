/*
 * Presenter that ties two view streams to ConnectivityService once setView runs. Each
 * objectCallback event fetches the city list on the io scheduler for the stored user id and phone.
 * The view then gets a PendingResult first, followed by EmptyResult for a null list,
 * TrafficSearchStatus otherwise, or DataError on failure. Each resultCallback event opens the QR
 * code page with the chosen entry.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.connectivity.ConnectivityService;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.callback.DualResultCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.result.TrafficSearchStatus;

import rx.android.schedulers.AndroidSchedulers;

/*
** 提供城市资源数据的查询
 */

public class AppStarter extends BasePresenter<DualResultCallback> {

    private final ConnectivityService cityService = new ConnectivityService();

    private void bindSupportCityIntents() {
       view.objectCallback().doOnNext(qrCodeRequest -> Logger.log("ConnectivityPresenter", "searchSupportCityIntent")).flatMap(qrCodeRequest -> {

           // onErrorReturn sits inside flatMap, so a failed fetch becomes one DataError and the
           // outer stream keeps serving later events.
           return cityService.getCityList2(UserPrefs.getUserId(ZGApplication.context),UserPrefs.getPhoneNumber(ZGApplication.context)).map(lCTInfoList -> {

               if (lCTInfoList == null) {
                   return new Result.EmptyResult<>();
               }else {
                   return new TrafficSearchStatus(lCTInfoList);
               }
           }).startWith(new Result.PendingResult<>()).onErrorReturn(Result.DataError::new).subscribeOn(rx.schedulers.Schedulers.io());
       }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> view.onResult(result));

       view.resultCallback().observeOn(AndroidSchedulers.mainThread()).subscribe(resultLCTInfo -> {

           // User id and phone are read at event time, so a login change between events is picked
           // up.
           String useId = UserPrefs.getUserId(ZGApplication.context);
           String phoneNumber = UserPrefs.getPhoneNumber(ZGApplication.context);

           cityService.openQrCodePage(getContext(),useId,phoneNumber,resultLCTInfo);

       });
    }

    public static void releaseCityCache() {
        ConnectivityService.clearSdkCache();
    }

    public static void prepareCityCache() {

        ConnectivityService.initSdk();
    }


    @Override
    public void setView(DualResultCallback view) {
        super.setView(view);
        // Each call subscribes again and the Subscriptions are not kept, so setView should run
        // once per instance.
        this.bindSupportCityIntents();
    }

    public void unbind() {

    }
}
