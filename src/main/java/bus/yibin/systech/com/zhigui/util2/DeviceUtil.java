package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class DeviceUtil {

    /**
     * A stable id of this device for the server: a UUID made from the Android id.
     */
    public static String getDeviceUuid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }
}
