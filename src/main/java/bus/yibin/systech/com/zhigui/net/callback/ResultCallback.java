/*
 * Root callback that receives any Result variant, and most callback contracts here extend it.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.result.Result;

public interface ResultCallback {
    void onResult(Result<?> r);
}
