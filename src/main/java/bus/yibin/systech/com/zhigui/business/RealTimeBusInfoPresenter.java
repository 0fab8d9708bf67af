/*
 * Presenter that queries real-time bus positions through RealTimeBusApi and delivers the outcome
 * to the attached RealTimeBusCallback view instead of a Handler. A status-0 reply passes its list
 * to onRealTimeBuses, statuses 101 and 105 force a logout, and any other status or a null reply
 * goes to the view's onError. Transport errors are only logged. The view field comes from
 * BasePresenter and is checked for null before each use, so results that arrive while no view is
 * set are dropped.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RealTimeBusInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.api.RealTimeBusApi;
import bus.yibin.systech.com.zhigui.mvp.view.RealTimeBusCallback;

import rx.Subscriber;

import java.util.List;

public class RealTimeBusInfoPresenter extends BasePresenter<RealTimeBusCallback> {


    @Override
    public void setView(RealTimeBusCallback view) {
        // This only forwards to BasePresenter, where the view used by the callbacks below is held.
        super.setView(view);
    }


    public void loadRealTimeBusInfo(Context context, RealTimeBusInfoReq req) {
        RealTimeBusApi
                .queryRealTimeBus(context, req)
                .subscribe(new Subscriber<CommonResp<List<RealTimeBusInfo>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is written to the log only, and the view is not told
                        // about it.
                        Log.e("RealTimeBusInfoBusiness", "获取实时车辆信息报错：" + e.getMessage());
                        Log.e("RealTimeBusInfoBusiness", "获取实时车辆信息：" + e);
                    }

                    @Override
                    public void onNext(CommonResp<List<RealTimeBusInfo>> commonResp) {
                        Log.d("TAG", "onNext: " + JsonUtils.getInstance().toJson(commonResp));
                        if (commonResp == null) {
                            showError("接口返回异常");
                            return;
                        }

                        switch (commonResp.getStatus()) {
                            case 0:
                                if (view != null) {
                                    // The list is passed on as it came, so it is null if the reply
                                    // carried no data.
                                    view.onRealTimeBuses(commonResp.getData());
                                }

                                break;
                            case 101:
                            case 105:
                                ForcedLogout.forceLogout(context, commonResp.getMsg());
                                break;
                            default:
                                showError(commonResp.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Every failure path that reaches the view goes through here, so the missing-view check lives
     * in one place.
     */
    private void showError(String errorMsg) {
        if (view != null) {
            view.onError(errorMsg);
        }
    }
}
