/*
 * Contract that supplies an observable of state-request data and receives the typed SIM state
 * response, alongside the generic result hook.
 */
package bus.yibin.systech.com.zhigui.contract;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.net.callback.ResultCallback;

public interface SuperSimOnStateCallback extends ResultCallback {
    rx.Observable<Object> stateRequestCallback();

    void onSuperSimState(SuperSimOnStateResponse resp);
}
