/*
 * Reports a failed request according to connectivity. With no network available it shows a network
 * toast and returns without logging. Otherwise it dispatches a what = 404 message to the given
 * handler, or shows a timeout toast when handler is null, and in both cases logs the throwable
 * under logTag.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.NetworkUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

/**
 * 无网络类型的错误处理
 * 参数：
 *  error : 错误信息
 *  handler : !null -> 启用handle=404监听器
 *              null -> 使用toast显示错误信息
 */
public class NetworkErrorHandler {
    public static void handleError(Context context, Throwable error, Handler handler, String logTag){
        if(!NetworkUtils.isNetworkAvailable(context)){
            ToastUtils.showToast(context,"网络环境异常",1500);
        }
        else{
            if(handler != null){
                Message msg_ERROR = Message.obtain();
                msg_ERROR.what = 404;
                handler.dispatchMessage(msg_ERROR);
            }
            else{
                ToastUtils.showToast(context,"网络连接超时，请重试",1500);
            }
            //打印异常信息
            Logger.logError(logTag,logTag + "->onError " + error.toString());
        }
    }
}
