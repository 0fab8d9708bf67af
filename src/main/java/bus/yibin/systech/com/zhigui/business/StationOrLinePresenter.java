/*
 * Searches stations and lines matching a request and passes the two result lists to the attached
 * StationLineSearchCallback. Status 0 unpacks getStationAndLineList into the station list and the
 * line list for onSearchResult. Statuses 101 and 105 trigger ForcedLogout without calling the
 * view. Any other status, a null response or a transport error ends in onSearchError, and each
 * view call checks for a null view first.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusStationOrLineLikeQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusStationOrLineLikeQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.mvp.view.StationLineSearchCallback;
import bus.yibin.systech.com.zhigui.net.api.StationSearchApi;

import rx.Subscriber;

/**
 * 查询站点或线路的Presenter
 */
public class StationOrLinePresenter extends BasePresenter<StationLineSearchCallback> {

    @Override
    public void setView(StationLineSearchCallback view) {
        super.setView(view);
    }

    public void queryStationOrLine(Context context, BusStationOrLineLikeQueryReq req){
        StationSearchApi.queryStationOrLine(context, req).subscribe(new Subscriber<CommonResp<BusStationOrLineLikeQueryResp>>() {
            @Override
            public void onNext(CommonResp<BusStationOrLineLikeQueryResp>  resp){
                if(resp == null){
                    showError("接口返回异常");
                }else{
                    switch (resp.getStatus()){
                        case 0://成功
                            // Both lists are read from the same getStationAndLineList object,
                            // which the response returns twice.
                            if(view != null)
                                view.onSearchResult(resp.getData().getStationAndLineList().getStationList(),resp.getData().getStationAndLineList().getLineList());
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
                // Every transport error is shown with one fixed network message; the throwable
                // itself is neither logged nor passed on.
                showError("网络环境异常");
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void showError(String error){
        if(view != null)
            view.onSearchError(error);
    }
}
