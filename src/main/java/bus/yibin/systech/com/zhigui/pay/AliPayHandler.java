/*
 * Opens an Alipay deduction agreement for PayHandler. launch fetches sign parameters from the
 * server and hands them to the Alipay OpenAuthTask; the SDK callback parses the returned
 * agreement, and on a success code stores agreementNo, which requestSign then sends to the server
 * through checkAndLoadPayType. Server replies arrive as Handler messages, where what == 0 means
 * success. callbackReceived and onFocusChanged cover a user who returns without an SDK callback,
 * offering a retry dialog that calls requestSign again.
 */
package bus.yibin.systech.com.zhigui.pay;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.AlipayQuickPayResult;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.business.PaymentBusiness;
import bus.yibin.systech.com.zhigui.util2.MessageUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.WeakCallbacks;

import com.alipay.sdk.app.OpenAuthTask;

import java.util.HashMap;
import java.util.Map;

public class AliPayHandler extends PayHandler {

    /**
     * Set when the SDK callback runs and cleared by reset; while it is false, regaining focus with
     * the app installed brings up the retry dialog.
     */
    public boolean callbackReceived = false;
    /**
     * 支付宝签约
     */
    OpenAuthTask alipayClient;
    /**
     * Holds the agreement number from a successful sign only until the next requestSign sends it.
     */
    private String agreementNo = null;

    public AliPayHandler() {
        super(Pay.AliPay);
    }

    private void runSuccessIfOk(boolean success, SuccessCallback successCallback) {
        // The success callback runs only when the result is good, the Activity has not been
        // collected and a callback is registered.
        if(success && activityRef.get() != null && successCallback != null) {
            successCallback.call();
        }
    }

    private OpenAuthTask.Callback createPayCallback() {
        Log.d("DuzyaliPayCallBack", "aliPayCallBack");
        return (resultCode, resultStatus, extra) -> {
            // Recorded first, so a later focus change does not offer a retry for a request that
            // already got an answer.
            callbackReceived = true;
            closeTipDialog();
            Log.d("DuzyaliPayCallBack", "resultCode:" + resultCode);
            // 9000 is treated as success; any other code runs the failure callback and shows a
            // message chosen by errorMessageFor.
            if (resultCode == 9000) {
                MessageUtils.logBundle(extra);
                String authCode = extra.getString("alipay_user_agreement_page_sign_response");
                AlipayQuickPayResult result = JsonUtils
                        .getInstance().fromJson(authCode, AlipayQuickPayResult.class);
                // successCallback is read from the field when the SDK calls back, so a reset
                // before then passes null.
                handleSignResult(result, successCallback);
            }
            else {
                if(failureCallback != null)
                    failureCallback.call();
                ToastUtils.showResToast(R.string.toast_alipay_failure, errorMessageFor(resultCode), Toast.LENGTH_LONG);
            }
        };
    }

    private void handleSignResult(AlipayQuickPayResult result, SuccessCallback successCallback) {
        loadingDialog.dismiss();
        // A missing or unparsable response becomes a result with an empty code, so the "10000"
        // check fails and the failure branch runs.
        if (result == null)
            result = new AlipayQuickPayResult(null, "", null, null);
        if (result.code.equals("10000")) {
            agreementNo = result.agreement_no;
            // Passes an empty failure callback, so a failed server check at this point only shows
            // the toast and the retry dialog.
            requestSign(() -> { }, successCallback);
        }
        else {
            if(failureCallback != null)
                failureCallback.call();
            ToastUtils.showResToast(R.string.toast_alipay_failure, result.getSubMsg(), Toast.LENGTH_LONG);
        }
    }

    //根据错误代码返回对应的消息
    private String errorMessageFor(int resultCode) {
        // 4001 and 5000 get specific messages; any other code gets a generic one.
        switch (resultCode) {
            case 4001:
                return "您未安装支付宝App";
            case 5000:
                return "请勿多次点击开通按钮";
            default:
                return "未知错误";
        }
    }

    private Handler.Callback createSignHandler(SuccessCallback successCallback) {
        return WeakCallbacks.weakCallback(message -> {
            loadingDialog.dismiss();
            boolean response = message.what == 0;
            toastGenericFailure(response, message);
            runSuccessIfOk(response, successCallback);
            return false;
        });
    }

    private Handler.Callback createSignRetryHandler(FailureCallback failureCallback, SuccessCallback successCallback) {
        return WeakCallbacks.weakCallback(message -> {
            loadingDialog.dismiss();
            boolean response = message.what == 0;
            toastFailureReason(response, message);
            runSuccessIfOk(response, successCallback);
            // Refresh repeats requestSign with the same callbacks; agreementNo is already null by
            // then, so the retry sends none.
            final View.OnClickListener onClickListener = view -> {
                requestSign(failureCallback, successCallback);
            };
            if(!response) {
                showRetryDialog(failureCallback, onClickListener);
            }
            return false;
        });
    }

    @Override
    public boolean shouldSkipOpen() {
        // Checks for the Alipay app package; when it is absent, a toast is shown and begin skips
        // launch.
        boolean isAppInstalled = ViewUtils.isPackageInstalled(activityRef.get(), "com.eg.android.AlipayGphone");
        if(isAppInstalled) return false;
        ToastUtils.showToast(activityRef.get(), "您暂未安装支付宝,请安装后再试", Toast.LENGTH_LONG);
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        loadingDialog.show();
        // Attaching rebinds the Activity and asks the server for the pay way order; the reply goes
        // through the sign handler, which offers no retry dialog.
        PaymentBusiness.getPayWayOrder(activity, new Handler(createSignHandler(successCallback)));
    }

    @Override
    public void launch(Activity activity) {
        alipayClient = new OpenAuthTask(activity);
        loadingDialog.show();
        Handler.Callback callback = WeakCallbacks.weakCallback(message -> {
            boolean succeeded = message.what == 0;
            if (succeeded) {
                // The server's sign string is passed to the SDK under the sign_params key; the
                // loading dialog stays up until the SDK callback or a failure closes it.
                String sign_string = message.getData().getString("signParams");
                Map<String, String> extraParams = new HashMap<>();
                extraParams.put("sign_params", sign_string);
                alipayClient.execute(
                        "systech_zhigui",
                        OpenAuthTask.BizType.Deduct,
                        extraParams,
                        createPayCallback(),
                        true
                );
            }
            else {
                loadingDialog.dismiss();
                ToastUtils.showResToast(R.string.toast_alipay_failure, MessageUtils.getMessageString(message, "reason"), Toast.LENGTH_LONG);
            }
            return false;
        });
        PaymentBusiness.getAliPaySign(activity, new Handler(callback));
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // The loading dialog is dismissed on every focus change; a retry is offered only when
        // focused, with the app installed and no SDK callback received.
        loadingDialog.dismiss();
        if (ViewUtils.isPackageInstalled(activityRef.get(), "com.eg.android.AlipayGphone") && hasFocus && !callbackReceived) {
            showRetryDialog(failureCallback, (view) -> requestSign(failureCallback, successCallback));
        }
    }

    @Override
    public void reset() {
        super.reset();
        callbackReceived = false;
        loadingDialog = null;
    }

    public void requestSign(FailureCallback failureCallback, SuccessCallback successCallback) {
        loadingDialog.show();
        Handler handler = new Handler(createSignRetryHandler(failureCallback, successCallback));
        PaymentBusiness.checkAndLoadPayType(activityRef.get(), handler, agreementNo);
        // Cleared right after the call, so an agreement number is sent at most once.
        agreementNo = null;
    }
}
