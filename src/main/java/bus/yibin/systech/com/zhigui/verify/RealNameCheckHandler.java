/*
 * Chain step that forwards the data only when a stored phone number is present and that number is
 * marked as certified.
 */
package bus.yibin.systech.com.zhigui.verify;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ArgChecks;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.verify.chain.FallbackAction;

public class RealNameCheckHandler extends ChainHandler<Object>{
    private Context context;
    
    public RealNameCheckHandler(Context context, @Nullable FallbackAction fallback) {
        super(fallback);
        this.context = context;
    }
    
    @Override
    public void handle(Object data) {
        try {
            String phone = UserPrefs.getPhoneNumber(context);
    
            // The phone is checked first because certification status is looked up by phone
            // number.
            ArgChecks.requireNotEmpty(phone,
                    "出现错误,请先登入或尝试重新登入");
            
            // An uncertified user stops the chain, and the fallback, if any, runs instead of the
            // toast.
            if (!UserPrefs.isCertified(context, phone)) {
                if (fallback != null) {
                    fallback.onFallback();
                } else {
                    ToastUtils.showToast(context, "请先进行实名认证", Toast.LENGTH_SHORT);
                }
            } else {
                // 传递下一个处理器
                forward(data);
            }
        } catch (NullPointerException e) {
            // Any NullPointerException in the block, such as one carrying the check's message,
            // also stops the chain. Without a fallback, its message is shown as a long toast.
            if (fallback != null) {
                fallback.onFallback();
            } else {
                ToastUtils.showToast(context, e.getMessage(), Toast.LENGTH_LONG);
            }
        }
    }
}
