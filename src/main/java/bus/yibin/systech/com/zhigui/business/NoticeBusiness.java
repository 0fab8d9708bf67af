/*
 * Presenter that fetches the notice, passes its data to the attached NoticeCallback view, and
 * reports an outcome code to a Handler. Unlike the static helpers in this package, it is an
 * instance whose view is set through attachView from BasePresenter. When no view is attached, only
 * the handler hears about the result.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NoticeResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.api.NoticeApi;
import bus.yibin.systech.com.zhigui.net.callback.NoticeCallback;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class NoticeBusiness extends BasePresenter<NoticeCallback> {

    @Override
    public void attachView(NoticeCallback callback) {
        // The view stored by BasePresenter here is the field that onNext reads before calling
        // onNotice.
        super.attachView(callback);
    }

    public void loadNotice(final Context context, final Handler handler) {
        NoticeApi.getNotice(context).subscribe(new Subscriber<CommonResp<NoticeResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Message msg = Message.obtain();
                // The handler gets 400 before NetworkErrorHandler runs. This class also passes its
                // handler to NetworkErrorHandler, while the other business classes pass null.
                msg.what = 400;
                handler.handleMessage(msg);
                NetworkErrorHandler.handleError(context, e, handler, "NoticeBusiness");
            }

            @Override
            public void onNext(CommonResp<NoticeResp> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    JsonUtils.getInstance().logJson("NoticeBusiness", response);
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        // The null check lets loadNotice run with no view attached; the handler
                        // still gets code 0.
                        if (view != null) {
                            view.onNotice(response.getData());
                        }
                    } else if (105 == response.getStatus() || 101 == response.getStatus()) {
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, response.getMsg());
                    } else {
                        msg.what = 401;
                        // This is the only failure toast in this class, shown for 2000 ms; a null
                        // response below sends 400 without a toast.
                        ToastUtils.showToast(context, response.getMsg(), 2000);
                    }
                } else {
                    msg.what = 400;
                }
                handler.handleMessage(msg);
            }
        });
    }
}
