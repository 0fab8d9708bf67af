/*
 * Base RxJava subscriber that leaves onNext to subclasses and handles errors in one place. It logs
 * the failure, passes it to NetworkErrorHandler with the stored context, and cancels the given
 * dialog if it is showing. onCompleted does nothing, so nothing here closes the dialog after
 * success.
 */
package bus.yibin.systech.com.zhigui.subscriber;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.CallSuper;

import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.NetworkErrorHandler;

import rx.Subscriber;

public abstract class SimpleSubscriber<T> extends Subscriber<T> {
    private Context context;
    private Dialog dialog;

    public SimpleSubscriber(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    @CallSuper
    public void onError(Throwable th) {
        Logger.error("SimpleSubscriber", "result error = " + th.getMessage());
        NetworkErrorHandler.handleError(this.context, th, null, "SimpleSubscriber");
        Dialog dialog = this.dialog;
        // The dialog may be null when the caller shows none; cancel is called only on a dialog
        // that is still showing.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.cancel();
        }
    }

    @Override
    public void onCompleted() {
    }
}
