/*
 * Shows three swipeable pages of problem categories under a tab strip, and opens FeedbackActivity
 * with a label and a two-digit code when an item on a page is tapped. onCreate binds the views
 * first. Next, initPages inflates the three page layouts, wires the item clicks and installs the
 * pager adapter. Only then does initIndicator build tabs from titleList and link the strip to the
 * same ViewPager. The titles array supplies both the tab labels and the label prefixes, so its
 * order must match the page order.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.ViewPagerAdapter2;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.ColorTransitionPagerTitleView;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.CommonNavigator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.CommonNavigatorAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.LinePagerIndicator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.MagicIndicator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.PagerIndicator;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.PagerTitleView;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.ViewPagerHelper;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 负面清单列表
 */
public class NegativeActivity extends BaseAcitivty {

    /**
     * Index i is the tab text for page i and the prefix of every feedback label sent from that
     * page, so reordering it changes both.
     */
    private static final String[] titles = {"APP相关问题", "出行相关问题", "乘车相关问题"};

    /**
     * Replaced by a fresh list in initPages; the adapter keeps the list built there, not this
     * initial one.
     */
    private List<View> pageViews = new ArrayList<>();
    private ViewPagerAdapter2 pagerAdapter = null;
    /**
     * Fixed-size list view over titles, used by the navigator adapter for both the tab count and
     * the tab text.
     */
    private List<String> titleList = Arrays.asList(titles);

    private TextView appItemFirst;
    private TextView appItemSecond;
    private TextView appItemThird;

    private TextView travelItemFirst;
    private TextView travelItemSecond;
    private TextView travelItemThird;

    private TextView taxiItemFirst;
    private TextView taxiItemSecond;

    /**
     * Passes the label as extra "type" and the code as extra "num". For example, the second item
     * on the first page sends type titles[0] + "-" + the login string, and num "01".
     */
    private void openFeedback(String title, String num) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("type", title);
        intent.putExtra("num", num);
        startActivity(intent);
    }

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;

    /**
     * Must run after ButterKnife.bind, because it calls setAdapter on viewPager. It must also run
     * before initIndicator, so the pager already has pages when the strip is bound to it.
     */
    private void initPages() {
        pageViews = new ArrayList<View>();
        getLayoutInflater();

        LayoutInflater inflater = LayoutInflater.from(this);
        View page1 = inflater.inflate(R.layout.item_page_app, null);
        View page2 = inflater.inflate(R.layout.item_page_travel, null);
        View page3 = inflater.inflate(R.layout.item_page_taxi, null);

        // Items are looked up in their own inflated page rather than in the activity layout,
        // because the pages were inflated with a null parent and are not part of the activity's
        // view tree yet.
        appItemFirst = page1.findViewById(R.id.item_app_charge);
        appItemSecond = page1.findViewById(R.id.item_app_login);
        appItemThird = page1.findViewById(R.id.item_app_qrcode);

        travelItemFirst = page2.findViewById(R.id.item_travel_platform);
        travelItemSecond = page2.findViewById(R.id.item_travel_develop);
        travelItemThird = page2.findViewById(R.id.item_travel_others);

        taxiItemFirst = page3.findViewById(R.id.item_taxi_accident);
        taxiItemSecond = page3.findViewById(R.id.item_taxi_manner);
        // Needs every item field above to be set; if a page layout lacks one of these ids,
        // findViewById returns null and the setOnClickListener call throws.
        bindItemClicks();

        //将页卡视图添加到ViewPager视图
        pageViews.add(page1);
        pageViews.add(page2);
        pageViews.add(page3);

        // The order of adds gives page positions 0, 1 and 2, which must line up with titles and
        // with the first digit of the codes sent in bindItemClicks.
        pagerAdapter = new ViewPagerAdapter2(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The navigator adapter creates one tab per titleList entry and a single line indicator.
     * ViewPagerHelper.bind then ties the strip to viewPager, so swipes and tab taps stay in step.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The guard yields zero tabs for a null list. In the shown code titleList is set
                // at field initialisation and never reassigned.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Converts 80 dp to pixels for the current screen density through DensityUtil2.
                indicator.setLineWidth(DensityUtil2.dpToPx(context, 80.00));
                indicator.setColors(Color.parseColor("#FF499FF7"));
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                // The text colour moves between the normal colour and the selected colour, which
                // is the same colour as the indicator line.
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titleList.get(index));
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#FF333333"));
                titleView.setSelectedColor(Color.parseColor("#FF499FF7"));
                // index is final, so each listener keeps its own tab position: tapping tab i moves
                // the pager to page i.
                titleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Each label is "<page title>-<item string>". In each code, the first digit is the page index
     * and the second is the item's position on that page; for example, the third travel item sends
     * "12".
     */
    private void bindItemClicks() {
        appItemFirst.setOnClickListener(view -> {
            openFeedback(titles[0] + "-" + getString(R.string.txt_app_charge), "00");
        });

        appItemSecond.setOnClickListener(view -> {
            openFeedback(titles[0] + "-" + getString(R.string.txt_app_login), "01");
        });

        appItemThird.setOnClickListener(view -> {
            openFeedback(titles[0] + "-" + getString(R.string.txt_travel_others), "02");
        });

        travelItemFirst.setOnClickListener(view -> {
            openFeedback(titles[1] + "-" + getString(R.string.txt_travel_platform), "10");
        });

        travelItemSecond.setOnClickListener(view -> {
            openFeedback(titles[1] + "-" + getString(R.string.txt_travel_develop), "11");
        });

        travelItemThird.setOnClickListener(view -> {
            openFeedback(titles[1] + "-" + getString(R.string.txt_travel_others), "12");
        });

        taxiItemFirst.setOnClickListener(view -> {
            openFeedback(titles[2] + "-" + getString(R.string.txt_taxi_accident), "20");
        });

        taxiItemSecond.setOnClickListener(view -> {
            openFeedback(titles[2] + "-" + getString(R.string.txt_taxi_manner), "21");
        });
        
    }

    /**
     * Both buttons close the screen but hand the caller different result codes: 999 for back and 0
     * for cancel.
     */
    @OnClick({R.id.base_top_back_button, R.id.base_top_cancel_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_top_back_button:
                setResult(999);
                finish();
                break;
            case R.id.base_top_cancel_button:
                setResult(0);
                finish();
                break;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind so the bound ids exist, and both must come
     * before initPages and initIndicator, which use viewPager and indicator. registerActivity is
     * paired with unregisterActivity in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negative);
        ButterKnife.bind(this);
        registerActivity(this);
        initPages();
        initIndicator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * The hardware back key returns result 999, the same as the on-screen back button. Any other
     * key returns false without calling the superclass, so this method leaves it unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(999);
            finish();
            return true;
        }
        return false;
    }

}
