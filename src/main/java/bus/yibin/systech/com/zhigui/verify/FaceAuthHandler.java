/*
 * Chain step for face payment. When the stored face-pay flag is "0", it routes the user to
 * registration or face verification and ends the chain. Otherwise it opens the face switch page
 * and passes the data on.
 */
package bus.yibin.systech.com.zhigui.verify;

import android.content.Context;
import android.support.annotation.Nullable;

import bus.yibin.systech.com.zhigui.View.Activity.FaceOneActivity;
import bus.yibin.systech.com.zhigui.View.Activity.FaceSwitchActivity;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.verify.chain.FallbackAction;

public class FaceAuthHandler extends ChainHandler<Object>{
    private final Context context;
    
    public FaceAuthHandler(Context context, @Nullable FallbackAction fallback) {
        super(fallback);
        this.context = context;
    }
    
    /**
     * 启动相应的验证界面
     */
    private void routeFaceVerify() {
        // Registration counts as missing when the stored face update time is null or empty.
        final boolean needVerify = (
                UserPrefs.getFaceUpdateTime(context) == null
                || "".equals(UserPrefs.getFaceUpdateTime(context))
        );
        
        if (needVerify) {
            // 用户未进行面容注册, 跳转到注册的函数
            if (fallback != null) {
                // A supplied fallback replaces the default registration screen.
                fallback.onFallback();
            } else {
                FaceOneActivity.start(context);
            }
            
        } else {
            // 跳转到人脸认证页面
            FaceSwitchActivity.launch(context);
        }
    }
    
    @Override
    public void handle(Object data) {
        // Only the exact flag "0" takes the verification path. On any other value the switch page
        // opens and the next handler runs right away.
        if (UserPrefs.getFacePay(context).equals("0")) {
            routeFaceVerify();
        }
        else {
            // 打开人脸开关页面
            FaceSwitchActivity.launch(context);
            // 传递给下一个处理器
            forward(data);
        }
    }
}
