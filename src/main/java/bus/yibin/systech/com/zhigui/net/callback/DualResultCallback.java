package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.connectivity.CityServiceItem;

/**
 * Callback offering two typed handlers: one for plain objects, one for CityServiceItem results.
 */
public interface DualResultCallback extends ResultCallback {
    f.c_2<Object> objectCallback();

    f.c_2<CityServiceItem> resultCallback();
}
