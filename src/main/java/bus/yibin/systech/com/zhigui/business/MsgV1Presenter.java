/*
 * Fetches the message bundle from MsgV1Api and hands it to the attached MsgV1Callback. Status 0
 * passes the MsgV1Resp data to onMsgV1. Status 101 or 105 forces a logout and leaves the view
 * uncalled. Any other status, a null response or a stream error is reported through onError. The
 * presenter keeps no state besides the context used for the request and the logout.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.api.MsgV1Api;
import bus.yibin.systech.com.zhigui.net.callback.MsgV1Callback;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.Subscriber;

/**
 * Passes the fetched message bundle to the view. The view may be null, and each callback checks
 * for that.
 */
public class MsgV1Presenter extends BasePresenter<MsgV1Callback> {
    private Context context;

    public MsgV1Presenter(Context context) {
        this.context = context;
    }

    public void fetchMsgV1() {
        MsgV1Api.queryMsgV1(context).subscribe(new Subscriber<CommonResp<MsgV1Resp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stream errors are logged with their text, but the view is shown a generic
                // network message instead of the exception detail.
                Logger.error("MsgV1Business", "onError:" + e.toString());
                if (null != view) view.onError("网络环境异常");
            }

            @Override
            public void onNext(CommonResp<MsgV1Resp> msgV1Resp) {
                if (msgV1Resp == null) {
                    if (null != view) view.onError("接口数据异常");
                    return;
                }
                JsonUtils.getInstance().logJson("MsgV1Business", msgV1Resp);
                if (msgV1Resp.getStatus() == 0) {
                    // The data is passed on exactly as received, without any check for null.
                    if (null != view) view.onMsgV1(msgV1Resp.getData());
                } else if (105 == msgV1Resp.getStatus() || 101 == msgV1Resp.getStatus()) {
                    ForcedLogout.forceLogout(context, msgV1Resp.getMsg());
                } else {
                    if (null != view) view.onError(msgV1Resp.getMsg());
                }
            }
        });
    }
}
