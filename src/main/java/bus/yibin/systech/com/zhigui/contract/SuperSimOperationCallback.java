/*
 * Contract that supplies an observable of typed operation requests and then receives the operation
 * response, on top of the generic result hook.
 */
package bus.yibin.systech.com.zhigui.contract;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.net.callback.ResultCallback;

public interface SuperSimOperationCallback extends ResultCallback {
    /**
     * Unlike its sibling contracts, this observable is typed to the request bean rather than
     * Object.
     */
    rx.Observable<SuperSimOperationReq> operationRequestCallback();

    void onSuperSimOperation(SuperSimOperationResponse resp);
}
