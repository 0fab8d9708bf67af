/*
 * Result callback that also supplies an observable of strings.
 */
package bus.yibin.systech.com.zhigui.net.callback;

public interface StringResultCallback extends ResultCallback {
    rx.Observable<String> stringCallback();
}
