/*
 * Shows toasts through one static Toast that is reused, so a new message replaces the one on
 * screen instead of queueing behind it. showResToast formats a string resource with content via
 * String.format, using the context stored in ZGApplication.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;

public class ToastUtils {
    private static Toast toast;

    public static void showToast(Context context,String content,int duration){
        if(toast==null){
            // The application context is used so the cached Toast does not hold on to an Activity.
            toast=Toast.makeText(context.getApplicationContext(),content,duration);
        }else {
            toast.setText(content);
            toast.setDuration(duration);
        }
        toast.show();
    }


    public static void showResToast(int format, String content, int duration) {
        String name = String.format(ZGApplication.context.getString(format), content);
        if (toast == null) {
            toast = Toast.makeText(ZGApplication.context, name, duration);
        } else {
            toast.setText(name);
            toast.setDuration(duration);
        }
        toast.show();
    }
}
