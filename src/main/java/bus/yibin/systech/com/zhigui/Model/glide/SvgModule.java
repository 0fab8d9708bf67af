/*
 * Extends Glide's AppGlideModule without overriding anything, so it adds no options or components.
 */
package bus.yibin.systech.com.zhigui.Model.glide;

import com.bumptech.glide.module.AppGlideModule;

public class SvgModule extends AppGlideModule {
}
