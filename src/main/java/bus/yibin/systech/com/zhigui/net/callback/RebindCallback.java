/*
 * Extends the Long success and failure hooks with a rebind acknowledgement and a status hook, and
 * supplies observables of rebind requests and message requests.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OffLineRebindReq;
import bus.yibin.systech.com.zhigui.result.Result;

public interface RebindCallback extends LongIdCallback {

    void onRebindAck(Result<Object> res);

    void onRebindStatus(Result<Object> res);

    rx.Observable<OffLineRebindReq> rebindRequestCallback();

    rx.Observable<MsgReq> messageRequestCallback();
}
