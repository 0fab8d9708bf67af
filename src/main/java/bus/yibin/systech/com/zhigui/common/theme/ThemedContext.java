package bus.yibin.systech.com.zhigui.common.theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context that carries the app's own theme (the application's theme from the manifest), so
 * views inflated through it get the app's styles whatever context they started from.
 */
public class ThemedContext extends ContextThemeWrapper {

    public ThemedContext(Context base) {
        super(base, base.getApplicationInfo().theme);
    }
}
