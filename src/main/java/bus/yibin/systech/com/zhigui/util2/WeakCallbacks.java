/*
 * Wraps the callback in a WeakReference and returns get() at once, so the caller receives the same
 * callback object.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class WeakCallbacks {
    public static Handler.Callback weakCallback(Handler.Callback callback) {
        WeakReference<Handler.Callback> weakCallback = new WeakReference<>(callback);
        return weakCallback.get();
    }
}
