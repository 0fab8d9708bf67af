/*
 * Base presenter that turns error results into toasts. A NetworkError shows the generic network
 * string and logs the result; a DataError shows 出错啦, followed by its message; other results show
 * nothing. Both toasts are skipped when there is no context or it is the application context, so
 * they only appear over a screen.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.result.Result;

import bus.yibin.systech.com.zhigui.R;

/**
 * 网络异常等相关bug, 显示异常信息
 */
public abstract class ErrorHandlingPresenter<T> extends BasePresenter<T> {

    protected void dispatchError(Result<?> result) {
        if (result instanceof Result.NetworkError){
            //无法请求到服务器，以下是异常与异常栈。请检测网络是否可用。
            showNetworkError(result);
        }else if (result instanceof Result.DataError){
            showErrorToast((Result.DataError<?>) result);
        }
    }

    /**
     * Display the generic network error.
     */
    protected void showNetworkError(Result<?> result) {
        Context context = getContext();
        if (context == null || context == ZGApplication.context) {
            return;
        }

        ToastUtils.showToast(context, context.getString(R.string.net_network_error), Toast.LENGTH_LONG);
        Log.e("SuperSimCardBasePresent", result.toString());
    }

    /**
     * 显示异常信息的Toast。
     */
    protected void showErrorToast(Result.DataError<?> errorResult) {
        Context context = getContext();
        if (context == null || context == ZGApplication.context) {
            return;
        }

        Throwable error = errorResult.getError();
        // A null message shows as "null" through string concatenation.
        ToastUtils.showToast(context, "出错啦," + error.getMessage()  ,Toast.LENGTH_LONG);
    }
}
