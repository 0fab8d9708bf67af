/*
 * Runs payment requests through PayApi and reports each outcome to the caller's Handler as a
 * Message. checkResponse sets the codes shared by most paths: 0 for success, 401 for a rejected
 * status and 400 for a null response. It also forces a logout on status 101 or 105. Stream errors
 * become 404. checkAndLoadPayType chains an agreement check into a profile fetch. Both that path
 * and getPayWayOrder store the returned pay type info in PayWayHelper and UserPrefs. Messages go
 * through dispatchMessage, so they are handled synchronously on the delivering thread.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.AliPaySignResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PayWayOrder;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ProfileResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.PayApi;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;

import rx.Observer;

public class PaymentBusiness {
    private static final String TAG = "s";

    /**
     * Sets msg.what from the response and returns true only for status 0, leaving data extraction
     * to the caller. Other statuses store the server message under "reason", except 101 or 105,
     * which log out and add no reason. A null response gives 400 and false.
     */
    private static boolean checkResponse(CommonResp<?> resp, Message msg, Context context) {
        boolean processFlag = false;
        if (resp == null) {
            msg.what = 400;
        } else {
            switch (resp.getStatus()) {
                case 0: {
                    msg.what = 0;
                    processFlag = true;
                    break;
                }
                case 105:
                case 101: {
                    msg.what = 401;
                    ForcedLogout.forceLogout(context, resp.getMsg());
                    break;
                }
                default: {
                    msg.what = 401;
                    Bundle bundle = new Bundle();
                    bundle.putString("reason", resp.getMsg());
                    msg.setData(bundle);
                    break;
                }

            }
        }
        return processFlag;
    }

    public static void sendCode(final Context context, final Handler handler, String consMobile) {
        final Observer<CommonResp<Object>> subscriber = new Observer<CommonResp<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleError(context, e, handler);
            }

            @Override
            public void onNext(CommonResp<Object> resp) {
                Message msg = Message.obtain();
                // The message is dispatched with what left at 0 and no data, whatever status the
                // response carries.
                handler.dispatchMessage(msg);
            }
        };
        PayApi.createPayOrder(consMobile).subscribe(subscriber);
    }

    public static void checkAndLoadPayType(final Context context, final Handler handler, String consMobile) {
        Observer<CommonResp<ProfileResp>> payTypeSubscriber = new Observer<CommonResp<ProfileResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from the agreement request, the filter or the profile request all land
                // here and are reported as 404 with a fixed network-error reason.
                e.printStackTrace();
                Message msg = Message.obtain();
                msg.what = 404;
                Bundle bundle = new Bundle();
                bundle.putString("reason", "网络环境异常");
                msg.setData(bundle);
                handler.dispatchMessage(msg);
            }

            @Override
            public void onNext(CommonResp<ProfileResp> resp) {
                Message msg = Message.obtain();
                boolean typeOK = checkResponse(resp, msg, context);
                if (typeOK) {
                    // Stores the pay type info both in PayWayHelper and in preferences under the
                    // application context; the message is dispatched afterwards whether or not the
                    // status was 0.
                    String payTypeInfo = resp.getData().getPayTypeInfo();
                    // 存储支付信息
                    PayWayHelper.loadPayWays(payTypeInfo);
                    UserPrefs.setPayTypeInfo(ZGApplication.context, payTypeInfo);
                }
                handler.dispatchMessage(msg);
            }
        };

        // The agreement response passes through the filter below. The profile request is then made
        // on an IO thread, and its result is observed on the Android main thread, so
        // payTypeSubscriber and its dispatch run there.
        PayApi.queryAgreement(consMobile)
                .filter(resp -> {
                    // The filter both validates and reports. It passes the item on only when the
                    // status is 0 and the agreement data reports success. Otherwise it dispatches
                    // a message itself and drops the item, so getProfile is never called and
                    // payTypeSubscriber sees only completion.
                    Message msg = Message.obtain();
                    boolean resultOK = checkResponse(resp, msg, context);
                    // signed is false when the data is null or its isSuccess is false, and true
                    // only when both checks pass.
                    boolean signed = resp.getData() == null || !resp.getData().isSuccess() ?
                            false : true;
                    if (resultOK && signed) {
                        return true;
                    } else {
                        // Overwrites the code checkResponse chose, so a rejected status, a failed
                        // agreement or a forced logout all dispatch 401 on this path.
                        msg.what = 401;
                        Bundle bundle = new Bundle();
                        // The reason prefers the agreement data's msg field and falls back to the
                        // response message when data is null. If that is null as well, a fixed
                        // text is used.
                        String reason = resp.getData() == null ? resp.getMsg() : resp.getData().msg;
                        bundle.putString("reason", reason == null ? "未知错误" : reason);
                        msg.setData(bundle);
                        handler.dispatchMessage(msg);
                        return false;
                    }
                })
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(aBoolean -> PayApi.getProfile())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(payTypeSubscriber);
    }

    public static void getAliPaySign(final Context context, final Handler handler) {
        Observer<CommonResp<AliPaySignResp>> payTypeSubscriber = new Observer<CommonResp<AliPaySignResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleError(context, e, handler);
            }

            @Override
            public void onNext(CommonResp<AliPaySignResp> resp) {
                Message msg = Message.obtain();
                boolean typeOK = checkResponse(resp, msg, context);
                if (typeOK) {
                    // what is already 0 from checkResponse; the sign parameters travel in the
                    // bundle under "signParams".
                    msg.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("signParams", resp.getData().getSignParams());
                    msg.setData(bundle);
                }
                handler.dispatchMessage(msg);
            }
        };
        // 签名
        PayApi.getAliPaySign().subscribe(payTypeSubscriber);
    }

    public static void getPayWayOrder(final Context context, final Handler handler) {
        Observer<CommonResp<PayWayOrder>> payTypeSubscriber = new Observer<CommonResp<PayWayOrder>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleError(context, e, handler);
            }

            @Override
            public void onNext(CommonResp<PayWayOrder> resp) {
                Message msg = Message.obtain();
                boolean orderOK = checkResponse(resp, msg, context);
                if (orderOK) {
                    // Same storing as the profile path, but the pay type info here comes from the
                    // order response.
                    String payTypeInfo = resp.getData().getPayTypeInfo();
                    // 存储支付方式信息
                    PayWayHelper.loadPayWays(payTypeInfo);
                    UserPrefs.setPayTypeInfo(ZGApplication.context, payTypeInfo);
                }
                handler.dispatchMessage(msg);
            }
        };

        PayApi.getPayWayOrder().subscribe(payTypeSubscriber);
    }

    /**
     * Shared error path for sendCode, getAliPaySign and getPayWayOrder. NetworkErrorHandler sees
     * the error first, then a 404 message with no reason bundle is dispatched.
     */
    private static void handleError(final Context context, Throwable e, Handler handler) {
        e.printStackTrace();
        NetworkErrorHandler.handleError(context, e, null, TAG);
        Message msg = Message.obtain();
        msg.what = 404;
        handler.dispatchMessage(msg);
    }

}
