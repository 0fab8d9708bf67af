/*
 * Result callback with separate success and failure hooks, each carrying a Long result.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.result.Result;

public interface LongIdCallback extends ResultCallback {
    void onLongSuccess(Result<Long> id);

    void onLongFailure(Result<Long> err);
}
