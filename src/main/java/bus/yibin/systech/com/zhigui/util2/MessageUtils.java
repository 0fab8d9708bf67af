/*
 * Debug helpers for logging every Bundle entry and reading a string from a Message.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.util.Set;

public class MessageUtils {

    public static void logBundle(Bundle bundle) {
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            Log.d("DuzyaliPayCallBack", "bundleToString: " + "key:  " + key + "   vale" + bundle.get(key));
        }
    }

    public static String getMessageString(Message msg, String name) {
        // getData creates an empty bundle when none exists, so a missing name gives null.
        return msg.getData().getString(name);
    }

}
