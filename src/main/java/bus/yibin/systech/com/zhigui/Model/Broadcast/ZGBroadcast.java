/*
 * Handles JPush callbacks. A custom message has its messageId logged and then goes on to the base
 * handling; registration is only logged, with no call to super.
 */
package bus.yibin.systech.com.zhigui.Model.Broadcast;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageService;

public class ZGBroadcast extends JPushMessageService {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.d("onRegister", customMessage.messageId);
        super.onMessage(context, customMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.d("onRegister", "已回调");
    }
}
