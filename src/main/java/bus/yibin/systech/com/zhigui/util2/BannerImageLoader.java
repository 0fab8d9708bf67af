/*
 * Loads banner images with Glide, choosing the shape from the style string fixed at construction.
 * "circular" gives a circle crop. Any other value, null included, gives rounded corners.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    //自定义图像加载器

    private String style;

    public BannerImageLoader(String style) {
        super();
        this.style = style;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //按 style 选择不同的变换加载图片

        if("circular".equals(style)){
            com.bumptech.glide.RequestBuilder<Drawable> load = com.bumptech.glide.Glide.with(context).load(path);

            load.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()));
            load.into(imageView);
        }else{
            com.bumptech.glide.RequestBuilder<Drawable> load = com.bumptech.glide.Glide.with(context).load(path);
            // 20 is the corner radius passed to RoundedCorners.
            load.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)));
            load.into(imageView);
        }
    }
}
