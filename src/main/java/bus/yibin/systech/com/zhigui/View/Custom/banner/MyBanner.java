package bus.yibin.systech.com.zhigui.View.Custom.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home page's image carousel (layout id banner): the library Banner under the app's own name.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
