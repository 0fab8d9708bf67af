/*
 * Picks the image for an ImageView from the current time: one drawable inside a fixed window and
 * the default one outside it. The window's ends are parsed from literal strings on each call.
 */
package bus.yibin.systech.com.zhigui.util;

import android.widget.ImageView;

import bus.yibin.systech.com.zhigui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateImageHelper {
    public static void setDateBasedImage(ImageView imageView) {
        // Locale.CHINA fixes only how the pattern is read. The parsed times use the device's
        // default time zone, so the window moves with that zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        int drawableId = R.drawable.stcroll_icon_jap; // Default image outside the period or on error
        try {
            Date startTime = dateFormat.parse("2024-02-07 00:00:00");
            Date endTime = dateFormat.parse("2024-03-05 23:59:59");
            Date currentTime = new Date(); // Current system time
            if (isBetween(currentTime, startTime, endTime)) {
                drawableId = R.drawable.stcroll_icon_wd;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            // Runs even when parsing fails, so in that case the view still gets the default
            // drawable.
            imageView.setImageResource(drawableId);
        }
    }

    private static boolean isBetween(Date current, Date start, Date end) {
        // Both ends are inclusive: a time equal to start or end passes, because !before and !after
        // also accept equal times.
        return !current.before(start) && !current.after(end);
    }
}
