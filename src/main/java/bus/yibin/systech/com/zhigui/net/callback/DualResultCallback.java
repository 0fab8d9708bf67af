/*
 * Result callback that exposes two observables, one untyped and one of city service items.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.connectivity.CityServiceItem;

public interface DualResultCallback extends ResultCallback {
    rx.Observable<Object> objectCallback();

    rx.Observable<CityServiceItem> resultCallback();
}
