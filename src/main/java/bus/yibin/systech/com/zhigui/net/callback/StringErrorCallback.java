/*
 * Callback that reports an error and a warning message as separate strings.
 */
package bus.yibin.systech.com.zhigui.net.callback;

public interface StringErrorCallback {
    void onError(String err);

    void onWarning(String warn);
}
