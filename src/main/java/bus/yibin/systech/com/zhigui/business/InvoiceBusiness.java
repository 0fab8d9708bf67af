/*
 * Runs four invoice requests through InvoiceApi and reports each reply to a Handler through one of
 * four Subscriber factories that share one contract. Status 0 gives what 0 with the response data
 * in obj. Any other status or a transport error gives what 401 with obj null. A null response
 * gives 400 with a toast, or 501 for the prefix search. Status 101 or 105 also forces a logout
 * before the 401 message goes out. The factories hold no state, and every entry point builds a
 * fresh Subscriber for its call.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.OpenInvoiceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.queryInvoiceResultBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.InvoiceApi;

import rx.Subscriber;

import java.util.List;

public class InvoiceBusiness {

    /**
     * Builds the subscriber used by redInvoice. On success, obj is a queryInvoiceResultBean.
     */
    private static Subscriber<CommonResp<queryInvoiceResultBean>> openInvoiceCallback(final Context context, final Handler handler){
        return new Subscriber<CommonResp<queryInvoiceResultBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every callback in this class logs errors under the same tag string, so the tag
                // alone does not identify which request failed.
                NetworkErrorHandler.handleError(context, e, null, "OpenInvoiceBusiness");
                Message m = Message.obtain();
                // A transport error gives 401 with obj null, the same code as a refused request,
                // so callers cannot tell the two apart by what alone.
                m.what = 401;
                handler.handleMessage(m);
            }

            @Override
            public void onNext(CommonResp<queryInvoiceResultBean> baseResponse) {
                Message m = Message.obtain();
                m.what = 401;
                if(baseResponse != null){
                    if (baseResponse.getStatus() == 0) {
                        m.what = 0;
                        // obj carries whatever getData returns, and the handler must cast it to
                        // queryInvoiceResultBean.
                        m.obj = baseResponse.getData();
                    }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                        // Status 101 or 105 forces a logout, and the message is still delivered
                        // afterwards with what 401 and obj left null. Any other
                        // nonzero status takes no branch and is sent the same way.
                        ForcedLogout.forceLogout(context,baseResponse.getMsg());
                    }
                }else{
                    // A null response is the only case that shows a toast here. It gets 400 so
                    // that it differs from the 401 of a refused request.
                    m.what = 400;
                    ToastUtils.showToast(context,"数据获取失败", 1500);
                }
                handler.handleMessage(m);
            }
        };
    }

    /**
     * Follows the same contract as openInvoiceCallback but is typed for RedInvoiceBean, and it is
     * the subscriber openInvoice uses.
     */
    private static Subscriber<CommonResp<RedInvoiceBean>> redInvoiceCallback(final Context context, final Handler handler){
        return new Subscriber<CommonResp<RedInvoiceBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, "OpenInvoiceBusiness");
                Message m = Message.obtain();
                m.what = 401;
                handler.handleMessage(m);
            }

            @Override
            public void onNext(CommonResp<RedInvoiceBean> baseResponse) {
                Message m = Message.obtain();
                // Worked cases: status 0 gives 0 with the data in obj. Status 105 logs out and
                // sends 401. Status 7 matches no branch and sends 401 with obj null and no toast.
                m.what = 401;
                if(baseResponse != null){
                    if (baseResponse.getStatus() == 0) {
                        m.what = 0;
                        m.obj = baseResponse.getData();
                    }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                        ForcedLogout.forceLogout(context,baseResponse.getMsg());
                    }
                }else{
                    m.what = 400;
                    ToastUtils.showToast(context,"数据获取失败", 1500);
                }
                handler.handleMessage(m);
            }
        };
    }

    /**
     * The request is an OpenInvoiceReq, but the reply is parsed and reported through
     * redInvoiceCallback, so on success obj is a RedInvoiceBean.
     */
    public static void openInvoice(final Context context, OpenInvoiceReq req, final Handler handler) {
        InvoiceApi.openInvoice(context,req)
                .subscribe(redInvoiceCallback(context, handler));
    }

    /**
     * Takes a RedInvoiceBean as the request and reports through openInvoiceCallback, so on success
     * obj is a queryInvoiceResultBean.
     */
    public static void redInvoice(final Context context, RedInvoiceBean req, final Handler handler){
        InvoiceApi.queryInvoiceResult(context,req)
                .subscribe(openInvoiceCallback(context, handler));
    }

    /**
     * Sends the fuzzyQuery to InvoiceApi.queryPrefix. On success, obj is a List of
     * prefixQueryBean.
     */
    public static void queryFuzzy(final Context context, fuzzyQuery req, final Handler handler){
        InvoiceApi.queryPrefix(context,req)
                .subscribe(prefixQueryCallback(context, handler));
    }

    /**
     * Differs from the other factories only for a null response, where it sends 501 with a
     * no-more-data toast instead of 400, so a handler can tell that case apart.
     */
    private static Subscriber<CommonResp<List<prefixQueryBean>>> prefixQueryCallback(final Context context, final Handler handler){
        return new Subscriber<CommonResp<List<prefixQueryBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, "OpenInvoiceBusiness");
                Message m = Message.obtain();
                m.what = 401;
                handler.handleMessage(m);
            }

            @Override
            public void onNext(CommonResp<List<prefixQueryBean>> baseResponse) {
                Message m = Message.obtain();
                m.what = 401;
                if(baseResponse != null){
                    if (baseResponse.getStatus() == 0) {
                        m.what = 0;
                        m.obj = baseResponse.getData();
                    }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                        ForcedLogout.forceLogout(context,baseResponse.getMsg());
                    }
                }else{
                    m.what = 501;
                    ToastUtils.showToast(context,"暂无更多数据", 1500);
                }
                handler.handleMessage(m);
            }
        };
    }

    /**
     * The subscriber for queryNameAndTax. Success puts a queryNameAndTaxBean in obj, and other
     * outcomes match openInvoiceCallback.
     */
    private static Subscriber<CommonResp<queryNameAndTaxBean>> nameAndTaxCallback(final Context context, final Handler handler){
        return new Subscriber<CommonResp<queryNameAndTaxBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, "OpenInvoiceBusiness");
                Message m = Message.obtain();
                m.what = 401;
                handler.handleMessage(m);
            }

            @Override
            public void onNext(CommonResp<queryNameAndTaxBean> baseResponse) {
                Message m = Message.obtain();
                m.what = 401;
                if(baseResponse != null){
                    if (baseResponse.getStatus() == 0) {
                        m.what = 0;
                        m.obj = baseResponse.getData();
                    }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                        ForcedLogout.forceLogout(context,baseResponse.getMsg());
                    }
                }else{
                    m.what = 400;
                    ToastUtils.showToast(context,"数据获取失败", 1500);
                }
                handler.handleMessage(m);
            }
        };
    }


    /**
     * Sends the PostspeedCode to InvoiceApi.queryNameAndTax and reports through
     * nameAndTaxCallback. Its parameters need not be final, because the anonymous subscriber
     * captures the factory's own final copies.
     */
    public static void queryNameAndTax(Context context, PostspeedCode payCode, Handler handler) {

        InvoiceApi.queryNameAndTax(context, payCode).subscribe(nameAndTaxCallback(context, handler));

    }
}
