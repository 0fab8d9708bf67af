/*
 * Returns the file pic.jpg in the app's private files directory. Every call gives the same path,
 * so all callers share one photo file.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;

import java.io.File;

public class PhotoFiles {

    public static File getPhotoFile(Context context) {
        File filesDir = context.getFilesDir();
        return new File(filesDir, "pic.jpg");
    }
}
