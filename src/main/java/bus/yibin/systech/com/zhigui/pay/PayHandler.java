/*
 * Base lifecycle for one payment method's opening flow. begin binds the Activity weakly with a new
 * LoadingDialog and calls launch unless shouldSkipOpen returns true; onAttach only binds, leaving
 * subclasses to start their own checks. Callers set the success and failure callbacks first,
 * subclasses read them from the fields when results arrive, and reset drops the callbacks and the
 * Activity reference. Shared helpers show failure toasts and a retry dialog whose buttons lead
 * either to the failure callback or to a supplied listener.
 */
package bus.yibin.systech.com.zhigui.pay;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.MessageUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 支付方式独立
 */
public abstract class PayHandler {
    /**
     * Only one tip dialog is kept; showRetryDialog dismisses the previous one before replacing it.
     */
    Dialog tipDialog;
    FailureCallback failureCallback;
    SuccessCallback successCallback;
    LoadingDialog loadingDialog;
    /**
     * Held weakly so a pending callback does not keep a finished Activity alive; get() can return
     * null after that.
     */
    WeakReference<Activity> activityRef;

    public PayHandler(Pay defaultPay) {
        Pay walletPay = Pay.E_Wallet;
    }

    private void bindActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // A new loading dialog is created on each bind, tied to the current Activity.
        loadingDialog = new LoadingDialog(activity);
    }

    public void reset() {
        successCallback = null;
        failureCallback = null;
        if(activityRef != null)
            activityRef.clear();
        activityRef = null;
    }

    //关闭对话框
    void closeTipDialog(){
        Log.d("DuzyaliPayCallBack", "closeTipDia: " + (tipDialog != null));
        if(tipDialog !=null){
            tipDialog.dismiss();
        }
    }


    public void begin(Activity activity){
        bindActivity(activity);
        // When shouldSkipOpen returns true the Activity is still bound, but launch is not called.
        if(!shouldSkipOpen())
        {
            launch(activity);
        }
    }

    public abstract boolean shouldSkipOpen();

    public interface FailureCallback {
        void call();
    }
    public void setFailureCallback(FailureCallback failureCallback){
        this.failureCallback = failureCallback;
    }


    public interface SuccessCallback {
        void call();
    }
    public void setSuccessCallback(SuccessCallback successCallback){
        this.successCallback = successCallback;
    }

    /**
     * Fills the reason string from the message's data into the toast_alipay_failure template;
     * nothing is shown on success.
     */
    public static void toastFailureReason(boolean success, Message message) {
        if(!success) {
            String reason = MessageUtils.getMessageString(message, "reason");
            String template = ZGApplication.context.getString(R.string.toast_alipay_failure);
            String alertBody = String.format(template, reason);
            ToastUtils.showToast(ZGApplication.context, alertBody, Toast.LENGTH_LONG);
        }
    }


    /**
     * Ignores the message and shows the generic alert text on failure.
     */
    public void toastGenericFailure(boolean success, Message message) {
        if(!success) {
            String toastMessage = ZGApplication.context.getString(R.string.generic_alert_delegate_message);
            ToastUtils.showToast(ZGApplication.context, toastMessage, Toast.LENGTH_LONG);
        }
    }


    void showRetryDialog(FailureCallback failureCallback, View.OnClickListener onClickListener) {
        if(tipDialog != null)
            tipDialog.dismiss();
        tipDialog = new Dialog(activityRef.get(), R.style.dialog_msg);
        tipDialog.setContentView(R.layout.dialog_common);
        //让dialog不可点击外部canceled
        tipDialog.setCanceledOnTouchOutside(false);

        Window window = tipDialog.getWindow();
        TextView cancelBtn = window.findViewById(R.id.dialog_common_btn_cancel);
        TextView sureBtn = window.findViewById(R.id.dialog_common_btn_sure);
        sureBtn.setText("刷新");
        TextView contentText = window.findViewById(R.id.dialog_common_tv_message);
        contentText.setText("暂未获取到签约结果,您可以点击刷新按钮重新获取");

        // Cancel closes the dialog and reports failure; refresh closes it and runs the given
        // listener, which may be null.
        cancelBtn.setOnClickListener(v1 -> {
            tipDialog.dismiss();
            if (failureCallback != null)
                failureCallback.call();
        });
        sureBtn.setOnClickListener((v) -> {
            tipDialog.dismiss();
            if (onClickListener != null)
                onClickListener.onClick(v);
        });

        tipDialog.dismiss();
        if(!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    public void onAttach(Activity activity) {
        bindActivity(activity);
    }

    abstract void launch(Activity activity);

    public abstract void onFocusChanged(boolean hasFocus);
}
