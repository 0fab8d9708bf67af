/*
 * Checks and requests the external storage read and write permissions together.
 * hasStoragePermission needs both granted, and requestStoragePermission asks for both at once.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 权限
 */
public class PermissionUtils {
    private final static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean hasStoragePermission(Activity act) {
        int permissionWrite = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionRead = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity act) {
        // The result arrives asynchronously in the activity's onRequestPermissionsResult with
        // request code 1.
        ActivityCompat.requestPermissions(act, STORAGE_PERMISSIONS, 1);
    }
}
