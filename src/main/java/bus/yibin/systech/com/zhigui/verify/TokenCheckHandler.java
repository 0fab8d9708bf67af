/*
 * Chain step that forwards the data only when a stored token is present.
 */
package bus.yibin.systech.com.zhigui.verify;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ArgChecks;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.verify.chain.FallbackAction;

public class TokenCheckHandler extends ChainHandler<Object>{
    private final Context context;
    
    public TokenCheckHandler(@NonNull Context context, @Nullable FallbackAction fallback) {
        super(fallback);
        this.context = context;
    }
    
    @Override
    public void handle(Object data) {
        try {
            // Forwarding sits inside the try, so a NullPointerException thrown by any later
            // handler is also caught here and treated like a missing token.
            ArgChecks.requireNotEmpty(UserPrefs.getToken(context),
                    "token为空");
            forward(data);
        } catch (NullPointerException e) {
            // The fallback, when given, replaces the long toast of the exception message.
            if (fallback != null) {
                fallback.onFallback();
            } else {
                ToastUtils.showToast(context, e.getMessage(), Toast.LENGTH_LONG);
            }
        }
    }
}
