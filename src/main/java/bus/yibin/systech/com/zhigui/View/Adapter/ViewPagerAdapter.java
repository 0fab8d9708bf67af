/*
 * Shows a fixed list of prebuilt views as ViewPager pages. A page's view is added to the container
 * when the page is instantiated and removed when it is destroyed. The view itself is the page's
 * key object, and isViewFromObject compares by identity.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> pageViews;

    public ViewPagerAdapter(ArrayList<View> views) {
        pageViews = views;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // destroyItem 删除页卡
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView(pageViews.get(position));
    }

    // instantiateItem 初始化一个页卡
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 将当前的页卡添加到容器
        ((ViewPager)container).addView(pageViews.get(position));
        // Returning the view ties this page to it, so destroyItem and isViewFromObject later
        // receive this same object.
        return pageViews.get(position);
    }
}
