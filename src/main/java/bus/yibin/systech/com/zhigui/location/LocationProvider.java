/*
 * Source of location updates: set a listener, then start with a context, and stop when done.
 */
package bus.yibin.systech.com.zhigui.location;

import android.content.Context;

public interface LocationProvider {
    void stop();

    void setListener(LocationCallback listener);

    boolean start(Context ctx);
}
