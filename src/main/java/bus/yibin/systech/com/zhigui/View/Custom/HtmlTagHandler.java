package bus.yibin.systech.com.zhigui.View.Custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Gives the message pages' span tags (renamed "myspan" before parsing, since Html drops a plain
 * span's style) their inline style: color, font-size (px, taken as dp) and font-weight bold. Text
 * without a color of its own keeps the TextView's colours.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String TAG_NAME = "myspan";

    private final Context context;
    private final ColorStateList defaultColors;

    /** Open myspan tags: where each began and its style attribute. */
    private final Deque<Object[]> openTags = new ArrayDeque<>();

    public HtmlTagHandler(Context context, ColorStateList defaultColors) {
        this.context = context;
        this.defaultColors = defaultColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG_NAME.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            openTags.push(new Object[]{output.length(), styleOf(xmlReader)});
            return;
        }
        if (openTags.isEmpty()) {
            return;
        }
        Object[] open = openTags.pop();
        int start = (Integer) open[0];
        String style = (String) open[1];
        int end = output.length();
        if (style == null || start == end) {
            return;
        }

        ColorStateList colors = defaultColors;
        int sizePx = 0;
        int textStyle = Typeface.NORMAL;
        for (String declaration : style.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = declaration.substring(0, colon).trim().toLowerCase();
            String value = declaration.substring(colon + 1).trim().toLowerCase();
            if (name.equals("color")) {
                Integer color = parseColor(value);
                if (color != null) {
                    colors = ColorStateList.valueOf(color);
                }
            } else if (name.equals("font-size") && value.endsWith("px")) {
                try {
                    float dp = Float.parseFloat(value.substring(0, value.length() - 2).trim());
                    sizePx = Math.round(dp * context.getResources().getDisplayMetrics().density);
                } catch (NumberFormatException ignored) {
                    // a size in another form keeps the text's own size
                }
            } else if (name.equals("font-weight") && (value.equals("bold") || value.equals("700"))) {
                textStyle = Typeface.BOLD;
            }
        }
        output.setSpan(new TextAppearanceSpan(null, textStyle, sizePx, colors, null),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** "#f00", "#ff0000" or "rgb(255, 0, 0)"; null for anything else. */
    private static Integer parseColor(String value) {
        try {
            if (value.startsWith("rgb")) {
                String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
                return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()));
            }
            if (value.startsWith("#") && value.length() == 4) {
                char r = value.charAt(1), g = value.charAt(2), b = value.charAt(3);
                return Color.parseColor("#" + r + r + g + g + b + b);
            }
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The style attribute of the tag being opened. Html does not pass attributes to a TagHandler,
     * so they are read from the parser's element under construction.
     */
    private static String styleOf(XMLReader xmlReader) {
        try {
            Object element = field(xmlReader, "theNewElement");
            Object attributes = element == null ? null : field(element, "theAtts");
            if (attributes instanceof Attributes) {
                return ((Attributes) attributes).getValue("style");
            }
        } catch (ReflectiveOperationException ignored) {
            // another parser: no attributes
        }
        return null;
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
