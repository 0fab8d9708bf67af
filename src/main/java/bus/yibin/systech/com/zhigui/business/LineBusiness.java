/*
 * Loads the lines for a station and pushes them to the attached LineByStationCallback view. It
 * passes the line list on status 0, forces a logout on 101 or 105, and reports an error message
 * for any other status, a null response or a transport error. The view may be absent: every call
 * to it checks the inherited view field for null, so a reply that arrives with no view attached is
 * dropped.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetLineByStationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.GetLineByStationResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.api.LineByStationApi;
import bus.yibin.systech.com.zhigui.mvp.view.LineByStationCallback;

import rx.Subscriber;

public class LineBusiness extends BasePresenter<LineByStationCallback> {

    /**
     * This is the shared null check for error reporting, used by all three failure paths.
     */
    private void showError(String msg) {
        if (null != view) {
            view.onError(msg);
        }
    }

    @Override
    public void setView(LineByStationCallback view) {
        super.setView(view);
    }


    public void loadLines(final Context context, GetLineByStationReq getLineByStationReq) {

        Subscriber<CommonResp<GetLineByStationResp>> observer = new Subscriber<CommonResp<GetLineByStationResp>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showError("网络环境异常");
            }

            @Override
            public void onNext(CommonResp<GetLineByStationResp> getLineByStationRespCommonResp) {
                if (null == getLineByStationRespCommonResp) {
                    showError("接口返回异常");
                } else {
                    switch (getLineByStationRespCommonResp.getStatus()) {
                        case 0:
                            if (null != view) {
                                // Only the line list is passed on, and other fields of the
                                // response data are not used.
                                view.onLinesByStation(getLineByStationRespCommonResp.getData().getLineList());
                            }
                            break;
                        case 101:
                        case 105:
                            // No view callback follows a forced logout, so the view gets neither
                            // lines nor an error.
                            ForcedLogout.forceLogout(context, getLineByStationRespCommonResp.getMsg());
                            break;
                        default:
                            showError(getLineByStationRespCommonResp.getMsg());
                            break;
                    }
                }
            }
        };

        LineByStationApi.queryLineByStation(context, getLineByStationReq).subscribe(observer);
    }
}
