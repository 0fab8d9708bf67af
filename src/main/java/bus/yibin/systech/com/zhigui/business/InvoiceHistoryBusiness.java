/*
 * Runs two invoice requests through InvoiceApi2, a paged history query and a red-invoice
 * submission, and each has its own Subscriber factory that turns the reply into a Handler message.
 * Both callbacks start from code 401 and raise it to 0 on status 0. Statuses 101 and 105 force a
 * logout, and transport errors go through NetworkErrorHandler before a 401 message. Messages reach
 * the handler by a direct handleMessage call on the subscriber's thread.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SelectHistoryPageandSize;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HistoryInvoice;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.InvoiceApi2;

import rx.Subscriber;

public class InvoiceHistoryBusiness {
    private static String TAG = "InvoiceHistoryBusiness";

    /**
     * The message codes are: 0 with the inner data in obj, 501 passed through for status 501, 400
     * with a toast for a null reply, and 401 for every other case, including a forced logout. No
     * toast is shown for a rejection.
     */
    private static Subscriber<CommonResp<HistoryInvoice>> createHistoryCallback(final Context context, final Handler handler) {
        return new Subscriber<CommonResp<HistoryInvoice>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<HistoryInvoice> commonResp) {
                Message msg = Message.obtain();
                // Starting at 401 means any status not matched below ends as 401 without its own
                // branch. For example, status 300 arrives as 401.
                msg.what = 401;
                if (commonResp != null) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        // The payload is wrapped twice: the reply's getData() yields the
                        // HistoryInvoice, and that object's getData() yields the value placed in
                        // obj.
                        msg.obj = commonResp.getData().getData();        //二次封装
                    } else {
                        if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                            ForcedLogout.forceLogout(context, commonResp.getMsg());
                        } else {
                            // 501 is the only non-zero status passed through as its own code.
                            // Neither it nor other rejections show a toast here.
                            if (501 == commonResp.getStatus()) {
                                msg.what = 501;
                            }
                        }
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "数据获取失败", 1500);
                }
                handler.handleMessage(msg);
            }
        };
    }

    /**
     * Unlike the history callback, a success also toasts the server message, and other rejections
     * toast it too. A null reply sends 401 with no toast, since this callback has no branch for
     * it.
     */
    private static Subscriber<CommonResp<RedInvoiceBean>> createRedInvoiceCallback(final Context context, final Handler handler) {
        return new Subscriber<CommonResp<RedInvoiceBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<RedInvoiceBean> commonResp) {
                Message msg = Message.obtain();
                msg.what = 401;
                if (commonResp != null) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        RedInvoiceBean redInvoice = commonResp.getData();                 //红冲发票返回的信息
                        // Both branches leave obj equal to the returned bean, so a null payload
                        // arrives as obj null with code 0.
                        if(redInvoice != null){
                            msg.obj = redInvoice;
                        }else{
                            msg.obj = null;
                        }

                        ToastUtils.showToast(context,commonResp.getMsg(),1500);
                    } else {
                        if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                            ForcedLogout.forceLogout(context, commonResp.getMsg());
                        } else {
                            msg.what = 401;
                            ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                        }
                    }
                }
                handler.handleMessage(msg);
            }
        };
    }

    /**
     * Each call builds a new subscriber, so separate calls report to their own handlers and share
     * no state.
     */
    public static void queryInvoiceHistory(Context context, SelectHistoryPageandSize pagesize, Handler handler) {
        InvoiceApi2
                .queryHistoryInvoice(context, pagesize)
                .subscribe(createHistoryCallback(context, handler));
    }

    /**
     * The bean is sent as given, and the outcome arrives only through handler, with 0 and the
     * returned bean in obj on success.
     */
    public static void queryRedInvoice(Context context, RedInvoiceBean redInvoiceBean,Handler handler){
        InvoiceApi2.submitRedInvoice(context,redInvoiceBean)
                .subscribe(createRedInvoiceCallback(context, handler));
    }
}
