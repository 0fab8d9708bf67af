/*
 * Fetches one message's content with MsgInfoApi and reports it to the attached StringErrorCallback
 * view. Status 0 delivers the data string through onWarning. Status 101 or 105 forces a logout
 * without notifying the view. Other statuses, a null response or a stream error all reach the view
 * through onError. The context given at construction is reused for both the request and the forced
 * logout.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.api.MsgInfoApi;
import bus.yibin.systech.com.zhigui.net.callback.StringErrorCallback;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.Subscriber;

/**
 * Forwards the message content to the view. The view may be null, and every callback checks
 * for that.
 */
public class MsgInfoPresenter extends BasePresenter<StringErrorCallback> {
    private Context context;

    public MsgInfoPresenter(Context context) {
        this.context = context;
    }

    public void fetchMsgInfo(MsgInfoReq msgInfoReq) {
        MsgInfoApi.queryMsgInfo(context, msgInfoReq).subscribe(new Subscriber<CommonResp<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception text is logged here, while the view only receives a generic
                // network message rather than the exception detail.
                Logger.error("MsgInfoBusiness", "获取消息内容失败：" + e.toString());
                if (null != view) view.onError("网络环境异常");
            }

            @Override
            public void onNext(CommonResp<String> resp) {
                if (resp == null) {
                    if (null != view) view.onError("接口数据异常");
                    return;
                }
                // Only non-null responses reach this JSON log, because the null case has already
                // returned.
                JsonUtils.getInstance().logJson("MsgInfoBusiness", resp);
                if (resp.getStatus() == 0) {
                    if (null != view) view.onWarning(resp.getData());
                } else if (105 == resp.getStatus() || 101 == resp.getStatus()) {
                    ForcedLogout.forceLogout(context, resp.getMsg());
                } else {
                    if (null != view) view.onError(resp.getMsg());
                }
            }
        });
    }
}
