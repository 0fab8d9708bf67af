/*
 * Sends a quick-login request and subscribes it with the observer that
 * LoginBusiness.createLoginObserver builds from the context and Handler.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ExpressLoginReq;
import bus.yibin.systech.com.zhigui.net.api.ExpressLoginApi;

/**
 * 快捷登录
 */
public class ExpressLoginBusiness extends LoginBusiness {

    public static void expressLogin(final Context context,
                                    ExpressLoginReq expressLoginReq,
                                    final Handler expressLoginHandler) {
        // The method returns nothing, so the caller learns the outcome only through what that
        // observer does with expressLoginHandler.
        ExpressLoginApi.expressLogin(context, expressLoginReq).subscribe(LoginBusiness.createLoginObserver(context, expressLoginHandler));
    }

}
