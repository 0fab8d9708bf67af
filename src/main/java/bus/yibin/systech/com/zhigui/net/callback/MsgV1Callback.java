/*
 * Receives the message response, or an error message.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;

public interface MsgV1Callback {
    void onMsgV1(MsgV1Resp resp);

    void onError(String err);
}
