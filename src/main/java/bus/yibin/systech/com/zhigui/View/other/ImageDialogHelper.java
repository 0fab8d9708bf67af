package bus.yibin.systech.com.zhigui.View.other;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog of images the user swipes through, such as the first-start guide.
 */
public class ImageDialogHelper {

    public interface OnImagesShown {
        /** images are in the order given; the caller decides what a tap on one does. */
        void onShown(List<ImageView> images, Dialog dialog);
    }

    /**
     * Shows the images (drawable ids) one page each and returns the dialog, already showing.
     */
    public static Dialog showImageDialog(Context context, int[] imageIds, OnImagesShown onShown) {
        final List<ImageView> images = new ArrayList<>();
        for (int id : imageIds) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(id);
            images.add(image);
        }

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = images.get(position);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        if (onShown != null) {
            onShown.onShown(images, dialog);
        }
        dialog.show();
        return dialog;
    }
}
