package bus.yibin.systech.com.zhigui.View.other;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.R;

/**
 * The round line icons (T1..T6) shown beside a station: for a named line, or for every line a
 * station transfers to.
 */
public class TransferIcons {

    private static final int[] LINE_ICONS = {
            R.drawable.ic_one_line_cir, R.drawable.ic_two_line_cir, R.drawable.ic_three_line_cir,
            R.drawable.ic_four_line_cir, R.drawable.ic_five_line_cir, R.drawable.ic_six_line_cir
    };

    /**
     * The icon of a line given by name, such as "T1线" (the first number in the name is the line);
     * null for a name without a known line number.
     */
    public static Drawable iconForLine(String lineName) {
        if (lineName == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : lineName.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (digits.length() > 0) {
                break;
            }
        }
        return digits.length() == 0 ? null : iconForNumber(Integer.parseInt(digits.toString()));
    }

    /**
     * The icons of the lines in the station's transfer info, a comma-separated list of line numbers
     * such as "0001,0003"; unknown numbers are left out.
     */
    public static Iterable<Drawable> iconsForSite(SiteData site) {
        List<Drawable> icons = new ArrayList<>();
        String transferInfo = site.getTRANSFER_INFO();
        if (transferInfo == null || transferInfo.isEmpty()) {
            return icons;
        }
        for (String no : transferInfo.split(",")) {
            try {
                Drawable icon = iconForNumber(Integer.parseInt(no.trim()));
                if (icon != null) {
                    icons.add(icon);
                }
            } catch (NumberFormatException ignored) {
                // not a line number
            }
        }
        return icons;
    }

    private static Drawable iconForNumber(int lineNo) {
        if (lineNo < 1 || lineNo > LINE_ICONS.length) {
            return null;
        }
        return ContextCompat.getDrawable(ZGApplication.context, LINE_ICONS[lineNo - 1]);
    }
}
