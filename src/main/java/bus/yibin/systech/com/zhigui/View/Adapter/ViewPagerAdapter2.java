/*
 * Pages through a fixed list of prebuilt views. Each page is added to the ViewPager when it is
 * instantiated and removed when it is destroyed, and the view itself serves as the page key.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter2 extends PagerAdapter {

    private List<View> pageViews;

    public ViewPagerAdapter2(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        // Returning the view as the key is what lets isViewFromObject match pages by identity.
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    //页卡数量
    @Override
    public int getCount() {
        return pageViews.size();
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only when the key object is this same view instance.
        return view == object;
    }


}
