/*
 * Result callback that also supplies an observable of calculation requests.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CalculateReq;

public interface CalculateCallback extends ResultCallback {
    rx.Observable<CalculateReq> calculateRequestCallback();
}
