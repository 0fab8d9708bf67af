/*
 * Fetches bus line details for a list of requested lines and hands the first returned line to the
 * attached BusLineDetailCallback. queryLineDetail subscribes to BusLineApi.getBusLineDetails and
 * branches on the response status. Status 0 delivers data, 101 and 105 force a logout, and any
 * other status, a null response or a transport error reaches the view's onFailure through
 * showError. Each view call first checks the inherited view field for null, so a response that
 * arrives after the view is cleared is dropped.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusLineInfoDetailReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.mvp.view.BusLineDetailCallback;
import bus.yibin.systech.com.zhigui.net.api.BusLineApi;

import rx.Subscriber;

import java.util.List;

/**
 * 查询线路详情Presenter
 */
public class LineDetailPresenter extends BasePresenter<BusLineDetailCallback> {

    @Override
    public void setView(BusLineDetailCallback view) {
        super.setView(view);
    }

    public void queryLineDetail(Context context, List<BusLineInfoDetailReq> busLineIds){
        BusLineApi.getBusLineDetails(context, busLineIds).subscribe(new Subscriber<CommonResp<List<BusLineInfoDetail>>>() {
            @Override
            public void onNext(CommonResp<List<BusLineInfoDetail>>  resp){
                if(resp == null){
                    showError("接口返回异常");
                }else{
                    switch (resp.getStatus()){
                        case 0://成功
                            // Only element 0 of the returned list is passed on; any further lines
                            // in the response are ignored.
                            if(view != null)
                                view.onLineDetail(resp.getData().get(0));
                            break;
                        // Statuses 101 and 105 share the forced-logout branch and do not call the
                        // view at all.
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

    private void showError(String error){
        if(view != null)
            view.onFailure(error);
    }
}
