/*
 * Feeds a fixed list of fragments to a ViewPager; the page count and each page come straight from
 * the list.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Desc: 绑定fragment
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;


	public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		// The list is kept by reference, not copied, so later changes to it show up in getCount
		// and getItem.
		this.fragments = fragments;
	}


	@Override
	public int getCount() {
		return fragments.size();
	}


	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
		// position yet.
		return fragments.get(position);
	}
}
