package bus.yibin.systech.com.zhigui.Model.glide;

import com.bumptech.glide.o.a_2;

/**
 * Declares nothing itself, so all behaviour comes from the superclass.
 */
public class SvgModule extends a_2 {
}
