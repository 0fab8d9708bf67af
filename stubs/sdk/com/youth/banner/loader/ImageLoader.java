// Stand-in for youth Banner 1.x's ImageLoader (not served on Maven Central): draws one banner
// image into an ImageView; the app's util2/BannerImageLoader does it with Glide.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
