/*
 * Chain step that forwards the data only when the user is logged in, and otherwise stops the
 * chain.
 */
package bus.yibin.systech.com.zhigui.verify;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.verify.chain.FallbackAction;

public class LoginCheckHandler extends ChainHandler<Object> {
    private Context context;
    
    public LoginCheckHandler(Context context, @Nullable FallbackAction fallback) {
        super(fallback);
        this.context = context;
    }
    
    @Override
    public void handle(Object data) {
        if (!UserPrefs.isLoggedIn(context)) {
            // A supplied fallback replaces the default toast asking the user to log in; either way
            // nothing further in the chain runs.
            if (fallback != null) {
                fallback.onFallback();
            } else {
                ToastUtils.showToast(context, "请先登入账户", Toast.LENGTH_SHORT);
            }
        } else {
            forward(data);
        }
    }
}
