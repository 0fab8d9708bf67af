/*
 * Queries ValiableInvoiceApi for the given DateYearAndMonth and reports the result to a Handler
 * through the subscriber built by createValidInvoiceCallback. Each query gets a new subscriber,
 * and handleMessage is called directly on the subscriber's thread rather than posted.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.DateYearAndMonth;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ValiableOpenInvoice;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.ValiableInvoiceApi;

import rx.Subscriber;

public class ValidInvoiceBusiness {

    /**
     * Builds the callback for queryValidInvoice. On success msg.obj holds the ValiableOpenInvoice
     * with what 0. Status 501 is forwarded as 501 with a toast of the server message, any other
     * non-zero status gives 401, and 101 and 105 also force a logout. A null reply gives 400 and a
     * transport error gives 401.
     */
    private static Subscriber<CommonResp<ValiableOpenInvoice>> createValidInvoiceCallback(final Context context, final Handler handler) {
        return new Subscriber<CommonResp<ValiableOpenInvoice>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The tag passed to the error handler here is QueryOrderBussiness, so errors from
                // this query are reported under that name.
                NetworkErrorHandler.handleError(context, e, null, "QueryOrderBussiness");
                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<ValiableOpenInvoice> commonResp) {
                Message msg = Message.obtain();
                if (commonResp != null) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        msg.obj = commonResp.getData();
                    } else {
                        // Setting 401 before the branches makes it the default for forced logouts
                        // and unlisted statuses. For example, status 300 ends as 401 with no
                        // toast.
                        msg.what = 401;
                        if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                            ForcedLogout.forceLogout(context, commonResp.getMsg());
                        } else {
                            if (501 == commonResp.getStatus()) {
                                msg.what = 501;
                                ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                            }
                        }
                    }
                } else {
                    // A null reply is kept apart from a transport error: it gives 400 and a toast,
                    // while onError gives 401.
                    msg.what = 400;
                    ToastUtils.showToast(context, "数据获取失败", 1500);
                }
                handler.handleMessage(msg);
            }
        };
    }

    /**
     * time is passed on to the API as given, and the outcome arrives only through handler.
     */
    public static void queryValidInvoice(Context context, DateYearAndMonth time, Handler handler) {
        ValiableInvoiceApi
                .queryValiableInvoice(context, time)
                .subscribe(createValidInvoiceCallback(context, handler));
    }

}
