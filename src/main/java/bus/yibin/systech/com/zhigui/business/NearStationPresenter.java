/*
 * Looks up stations near a location and hands the result to the attached NearStationCallback.
 * queryNearStation subscribes to NearStationApi.getNearbyStations and branches on the status.
 * Status 0 passes the whole response data to onNearStationResult, and 101 and 105 force a logout
 * without notifying the view. Other statuses reach onNearStationError with the server message, and
 * a null response or a transport error reaches it with a fixed message. Every view call is guarded
 * against a null view, so a response arriving after the view is detached is dropped.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusNearStationQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.mvp.view.NearStationCallback;
import bus.yibin.systech.com.zhigui.net.api.NearStationApi;

import rx.Subscriber;

/**
 * 查询附近站点的业务
 */
public class NearStationPresenter extends BasePresenter<NearStationCallback> {

    @Override
    public void setView(NearStationCallback view) {
        super.setView(view);
    }

    public void queryNearStation(Context context, BusNearStationQueryReq nearReq){
        NearStationApi.getNearbyStations(context, nearReq).subscribe(new Subscriber<CommonResp<BusNearStationQueryResp>>() {
            @Override
            public void onNext(CommonResp<BusNearStationQueryResp>  resp){
                if(resp == null){
                    showError("接口返回异常");
                }else{
                    switch (resp.getStatus()){
                        case 0://成功
                            if(view != null)
                                view.onNearStationResult(resp.getData());
                            break;
                        case 101://强制下线
                        case 105:
                            ForcedLogout.forceLogout(context,resp.getMsg());
                            break;
                        default:
                            showError(resp.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showError("网络环境异常");
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Every failure path goes through this method, so the null-view check lives in one place.
     */
    private void showError(String error){
        if(view != null)
            view.onNearStationError(error);
    }
}
