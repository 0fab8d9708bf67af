package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.youth.banner.e.a_2;

public class BannerImageLoader extends a_2 {
    //自定义图像加载器

    private String style;

    /**
     * style is fixed for the loader's lifetime. Only the exact string "circular" picks the first
     * branch. Null and any other value, including other casing, pick the second, with argument 20.
     */
    public BannerImageLoader(String style) {
        super();
        this.style = style;
    }

    @Override
    public void b(Context context, Object path, ImageView imageView) {
        //按 style 选择不同的变换加载图片

        if("circular".equals(style)){
            com.bumptech.glide.i<Drawable> load = com.bumptech.glide.c_2.t(context).s(path);

            load.a(com.bumptech.glide.r.e_2.c(new com.bumptech.glide.n.q.c.i()));
            load.k(imageView);
        }else{
            com.bumptech.glide.i<Drawable> load = com.bumptech.glide.c_2.t(context).s(path);
            load.a(com.bumptech.glide.r.e_2.c(new com.bumptech.glide.n.q.c.t(20)));
            load.k(imageView);
        }
    }
}
