/*
 * Hosts three fragment pages (OpenLineFragment, LineQueryFragment, FirstLastFragment) in a
 * ViewPager, with a tab indicator above them. onCreate binds the views, builds the fragments and
 * adapter, sets up the indicator, and then picks the starting page from the "page" intent extra.
 * selectInitialPage must run after initFragments, because ViewPager ignores setCurrentItem while
 * it has no adapter. A static instance field exposes the live activity so that outside callers can
 * reach openRouteOrReset.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.FragmentPageAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.ColorTransitionPagerTitleView;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.CommonNavigator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.LinePagerIndicator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.MagicIndicator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.CommonNavigatorAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.PagerIndicator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.PagerTitleView;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.ViewPagerHelper;
import bus.yibin.systech.com.zhigui.View.Fragment.FirstLastFragment;
import bus.yibin.systech.com.zhigui.View.Fragment.LineQueryFragment;
import bus.yibin.systech.com.zhigui.View.Fragment.OpenLineFragment;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuidanceActivity extends BaseAcitivty {
  @BindView(R.id.vp)
  ViewPager viewPager;
  private OpenLineFragment openLineFragment;
  private LineQueryFragment lineQueryFragment;
  private FirstLastFragment firstLastFragment;
  private FragmentPageAdapter pagerAdapter;
  /**
   * Tab labels in page order: index i labels fragments.get(i), so reordering one list without the
   * other mislabels the tabs.
   */
  private static final String[] TAB_TITLES =
      new String[] {
          "已开通线路",
          "智轨路线查询",
          "智轨首末班车"
      };
  private List<Fragment> fragments;

  @BindView(R.id.indicator)
  MagicIndicator indicator;
  private List<String> tabTitles = Arrays.asList(TAB_TITLES);
  /**
   * Points at the most recently created instance for callers outside this class; it is set in
   * onCreate and cleared in onDestroy.
   */
  public static GuidanceActivity instance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guidance);
    instance = this;
    ButterKnife.bind(this);
    registerActivity(this);
    initFragments();
    initIndicator();
    selectInitialPage();
  }

  /**
   * Only the extra value "2" opens the second page (index 1). A missing extra or any other value
   * falls back to index 0, and the literal-first equals is what makes a null extra safe.
   */
  private void selectInitialPage() {
    String page = getIntent().getStringExtra("page");
    if ("2".equals(page)) {
      viewPager.setCurrentItem(1);
    } else {
      viewPager.setCurrentItem(0);
    }
  }

  /**
   * The order of these adds fixes the page indices 0, 1 and 2 that TAB_TITLES and
   * selectInitialPage rely on.
   */
  private void initFragments() {
    openLineFragment = new OpenLineFragment();
    lineQueryFragment = new LineQueryFragment();
    firstLastFragment = new FirstLastFragment();
    fragments = new ArrayList<>();
    fragments.add(openLineFragment);
    fragments.add(lineQueryFragment);
    fragments.add(firstLastFragment);
    pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(pagerAdapter);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterActivity(this);
    // A newer instance may already have replaced the static reference, so it is cleared only while
    // it still points at this object.
    if (instance == this) {
      instance = null;
    }
  }

  /**
   * 设置并绑定指示器
   */
  private void initIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // The tab count comes from the title list, not the fragment list; both hold three entries.
        return tabTitles == null ? 0 : tabTitles.size();
      }

      @Override
      public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Converts the 80 dp line width to pixels for the current screen density.
        indicator.setLineWidth(DensityUtil2.dpToPx(context, 80.0));
        indicator.setColors(Color.parseColor("#FF499FF7"));
        return indicator;
      }

      @Override
      public PagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(tabTitles.get(index));
        titleView.setTextSize(15);
        titleView.setNormalColor(Color.parseColor("#FF333333"));
        titleView.setSelectedColor(Color.parseColor("#FF499FF7"));
        // Tapping a tab moves the pager to that tab's index, which is captured from the position
        // the adapter passed in.
        titleView.setOnClickListener(v -> {
          viewPager.setCurrentItem(index);
        });
        return titleView;
      }
    });
    indicator.setNavigator(commonNavigator);

    ViewPagerHelper.bind(indicator, viewPager);
  }

  /**
   * With page "2" this opens the route map preview for the given line and URL and leaves the pager
   * untouched. Any other value returns the pager to the first page. This differs from
   * selectInitialPage, where "2" selects the second tab.
   */
  public void openRouteOrReset(String page, String lineName, String url) {
    if("2".equals(page)){
      PreviewRouteMapActivity.launch(this, lineName, url);
    } else {
      viewPager.setCurrentItem(0);
    }
  }

  @OnClick({R.id.btn_back})
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.btn_back:
        finish();
        break;

      default:
        break;
    }
  }
}
