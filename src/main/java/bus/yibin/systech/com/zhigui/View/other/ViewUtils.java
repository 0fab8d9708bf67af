/*
 * Static helpers for Android views: dp-to-pixel conversion, SpannableString builders that color,
 * enlarge, embolden or make clickable chosen fragments of a text, an installed-package check, and
 * sizing of a bottom dialog. The span builders find each fragment with indexOf and lastIndexOf, so
 * only the first and last occurrences are styled, and each call returns a new SpannableString. The
 * methods share no state and can be called in any order.
 */
package bus.yibin.systech.com.zhigui.View.other;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import bus.yibin.systech.com.zhigui.R;

import java.util.List;

public class ViewUtils {


    /**
     * Uses the system display density rather than a Context's; at density 3.0, 16dp gives 48px.
     */
    public static float dpToPx(float dp){
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }


    /**
     * 给出全部文本，及需要设置点击的部分文本。点击部分使用指定颜色
     */
    public static SpannableString setClickableSpan(int defaultClickColor, String allTexts, String clickableTexts, final View.OnClickListener listener) {
        int color = defaultClickColor;
        SpannableString ss = new SpannableString(allTexts);

        // clickableTexts must occur in allTexts: otherwise indexOf gives -1 and setSpan gets a
        // negative start. Only the first occurrence becomes clickable.
        int start = allTexts.indexOf(clickableTexts);
        int end = start + clickableTexts.length();
        //设置部分文本点击事件
        ClickableSpan c = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Sets only the paint color, so the fragment draws in the given color instead of
                // the default link styling.
                ds.setColor(color);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Forwards the tapped widget to the caller's listener, which must be non-null.
                listener.onClick(widget);
            }
        };

        ss.setSpan(c, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }


    /**
     * @param size      大小比例
     * @description 设置字符串中指定片段（首次和末次出现处）的颜色
     */
    public static SpannableString setColorSpans(int textColor, final String fullText, String... colorSpans) {

        SpannableString ssContent = new SpannableString(fullText);

        for (String c : colorSpans) {
            // Spans the last and then the first occurrence. With one occurrence both spans cover
            // the same range, and middle occurrences stay unstyled. A fragment missing from
            // fullText gives a negative start, as in setClickableSpan.
            int lastStart = fullText.lastIndexOf(c);
            int lastEnd = lastStart + c.length();
            ssContent.setSpan(new ForegroundColorSpan(textColor), lastStart, lastEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            int start = fullText.indexOf(c);
            int end = start + c.length();
            ssContent.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssContent;
    }


    /**
     * @param size      大小比例
     * @description 设置字符串中指定片段的颜色，末次出现处同时设置大小
     */
    public static SpannableString setColorAndSizeSpans(String textColor, final String fullText, float size, String... colorSpan) {

        SpannableString ssContent = new SpannableString(fullText);

        for (String span : colorSpan) {
            int lastStart = fullText.lastIndexOf(span);
            int lastEnd = lastStart + span.length();

            // Color.parseColor takes a string such as "#FF0000" and throws
            // IllegalArgumentException if it cannot parse it. For "5 of 15" and fragment "5", the
            // last occurrence at index 6 gets color and size, and the one at 0 gets color only.
            ssContent.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), lastStart, lastEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssContent.setSpan(new RelativeSizeSpan(size), lastStart, lastEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            int start = fullText.indexOf(span);
            int end = start + span.length();

            ssContent.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssContent;
    }

    /**
     * @param size      大小比例
     * @description 设置字符串中指定片段的颜色，末次出现处同时设置粗体和大小
     */
    public static SpannableString setBoldColorAndSizeSpans(String textColor, final String fullText, float size, String... colorSpan) {

        SpannableString ssContent = new SpannableString(fullText);

        for (String span : colorSpan) {
            int lastStart = fullText.lastIndexOf(span);
            int lastEnd = lastStart + span.length();

            // The last occurrence gets bold, color and relative size, and the first gets color
            // alone. A single occurrence therefore gets all three.
            ssContent.setSpan(new StyleSpan(Typeface.BOLD), lastStart, lastEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            ssContent.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), lastStart, lastEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssContent.setSpan(new RelativeSizeSpan(size), lastStart, lastEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            int start = fullText.indexOf(span);
            int end = start + span.length();

            ssContent.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssContent;
    }


    /**
     * @description 根据包名 判断是否安装应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Scans the whole installed list (flags 0) for an exact package-name match. A null list
        // counts as not installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals(packageName)) {
                    return true;

                }
            }
        }
        return false;
    }


    /**
     * 调整底部弹框宽度。底部对齐，铺满全屏。
     */
    public static void adjustDialogWidth(Dialog dialog, Fragment fragment) {
        // The dialog's window must already exist, because getWindow() is used without a null
        // check.
        Window window = dialog.getWindow();

        // Zero decor padding, MATCH_PARENT width and zero horizontal margin together let the
        // window reach both screen edges, and BOTTOM gravity anchors it to the lower edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0f;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        //最小宽度设为屏幕宽度，使弹框铺满
        window.getDecorView().setMinimumWidth(fragment.getResources().getDisplayMetrics().widthPixels);

        // The background is set after sizing, using the app's dialog drawable.
        window.setBackgroundDrawableResource(R.drawable.custom_dialog_bg);
    }
}
