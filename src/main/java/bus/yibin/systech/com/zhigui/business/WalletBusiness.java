/*
 * Fetches the user's wallet and stores balance, face-pay consumption, QR-code consumption and
 * frozen balance in WalletPrefs. refreshWallet does this silently and only logs, while loadWallet
 * also reports an outcome code to a Handler and shows failure toasts. Both methods write the same
 * four values in the same order, under a try block that only logs failures. Statuses 101 and 105
 * force a logout through ForcedLogout in both methods.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.WalletApi;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class WalletBusiness {

    private static String TAG = "WalletBusiness";

    public static void refreshWallet(final Context context) {
        // The filter does the caching as a side effect, so only responses with status 0 reach
        // onNext. Rejected responses are dropped without any message to the user.
        WalletApi.getWallet(context).filter(response -> {
            if (response != null && response.getStatus() == 0) {
                // The setters run in order, so an exception partway through leaves the earlier
                // values stored and the later ones unchanged. The response still passes the
                // filter.
                try {
                    // 保存余额
                    WalletPrefs.setBalance(context, response.getData().getBalance());
                    // 保存人脸消费
                    WalletPrefs.setCardRecharge(context, response.getData().getTotalFacePayConsume());
                    // 保存二维码消费
                    WalletPrefs.setQrConsume(context, response.getData().getTotalQrCodeConsume());
                    // 保存冻结金额
                    WalletPrefs.setFrozenBalance(context, "" + response.getData().getFrozenBalance());

                } catch (Exception e) {
                    Logger.logError(TAG, "设置钱包信息时出错 " + e.toString());
                }
                return true;
            } else if (101 == response.getStatus() || 105 == response.getStatus()) {
                ForcedLogout.forceLogout(context, response.getMsg());
                // Returning false after a forced logout keeps the rejected response out of onNext,
                // so it is not logged as a refreshed wallet.
                return false;
            } else {
                return false;
            }
        }).subscribe(new Subscriber<CommonResp<WalletResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // refreshWallet has no handler, so a network failure is only passed to
                // NetworkErrorHandler.
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<WalletResp> response) {
                Gson gson = new Gson();
                // Only responses that passed the filter reach this point, so this log always
                // follows a status-0 response.
                Logger.log(TAG, "已刷新用户钱包信息:" + gson.toJson(response));
            }
        });
    }

    /**
     * Same request as refreshWallet, but reports to the handler: 0 on status 0, 401 on a network
     * error or any non-zero status, and 400 on a null response.
     */
    public static void loadWallet(final Context context, final Handler handler) {
        // There is no filter here, so onNext sees every response, including null, and chooses the
        // code itself.
        WalletApi.getWallet(context).subscribe(new Subscriber<CommonResp<WalletResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);

                Message msg = Message.obtain();
                // A network error is reported as 401 here, while UpdatePwdBusiness reports the
                // same kind of failure as 400.
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<WalletResp> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    if (response.getStatus() == 0) {
                        Gson gson = new Gson();
                        Logger.log(TAG, "resp:" + gson.toJson(response));
                        // The code is set to 0 before the try block, so a failure while saving the
                        // values is logged but the handler is still told the call succeeded.
                        msg.what = 0;
                        try {
                            // 保存余额
                            WalletPrefs.setBalance(context, response.getData().getBalance());
                            // 保存人脸消费
                            WalletPrefs.setCardRecharge(context, response.getData().getTotalFacePayConsume());
                            // 保存二维码消费
                            WalletPrefs.setQrConsume(context, response.getData().getTotalQrCodeConsume());
                            // 保存冻结金额
                            WalletPrefs.setFrozenBalance(context, "" + response.getData().getFrozenBalance());

                        } catch (Exception e) {
                            Logger.logError(TAG, "设置钱包信息时出错 " + e.toString());
                        }

                    } else if (101 == response.getStatus() || 105 == response.getStatus()) {
                        ForcedLogout.forceLogout(context, response.getMsg());
                        msg.what = 401;
                    } else {
                        // Statuses other than 0, 101 and 105 show the server's message in a toast
                        // and report 401, the same code used for forced logout.
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "钱包信息获取失败", 1500);
                }
                // This direct call runs the handler on the thread that delivers onNext, once for
                // each response.
                handler.handleMessage(msg);
            }
        });
    }
}
