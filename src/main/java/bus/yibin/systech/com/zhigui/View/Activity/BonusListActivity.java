/*
 * Shows coupons in one list that is split across three tabs: not used, used and expired. onCreate
 * binds the views, wires the tabs and attaches an adapter, then requests all coupons once through
 * Retrofit and RxJava with the auth headers. Each coupon in the response is sorted by its status
 * into one of three cached lists. refreshList then gives the adapter the list that belongs to the
 * tab in currentFilter. Tab clicks only change currentFilter and redraw, and never send a new
 * request.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.BonusBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.ApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.View.Adapter.BonusAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.SelectBlockView;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.api.CouponApi;
import bus.yibin.systech.com.zhigui.business.NetworkErrorHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import bus.yibin.systech.com.zhigui.R;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  优惠券列表页面
 */

public class BonusListActivity extends BaseAcitivty {
    @BindView(R.id.tt_title)
    TextView tt_title;//标题
    @BindView(R.id.sbv_no_use)
    SelectBlockView sbv_no_use;
    @BindView(R.id.sbv_used)
    SelectBlockView sbv_used;
    @BindView(R.id.sbv_expired)
    SelectBlockView sbv_expired;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.list_bonus)
    ListView list_bonus;
    /**
     * Selected tab: 1 shows unusedList, 2 usedList and 3 expiredList; refreshList ignores any
     * other value and leaves the adapter's items and tab highlights unchanged.
     */
    private int currentFilter = 1; // 1:未使用，2：已使用，3：过期
    /**
     * These caches stay null until a response with a non-empty list arrives, and each later such
     * response replaces all three with new lists.
     */
    List<BonusBean> unusedList;
    List<BonusBean> usedList;
    List<BonusBean> expiredList;
    BonusAdapter adapter;
    /**
     * Kept so onDestroy can unsubscribe, which stops the response callbacks from touching the
     * views of a destroyed activity.
     */
    private Subscription bonusSubscription;

    /**
     * 日志标签
     */
    private final static String BONUS_LOG_FORMAT = "bonusActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_list);
        ButterKnife.bind(this);
        tt_title.setText("优惠券");
        // 返回上一级页面
        findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());
        // 设置顶部Tab
        initTabs();
        // The adapter must exist before fetchBonuses runs, because every response path ends in
        // refreshList, which calls into adapter.
        initAdapter();
        fetchBonuses();
    }

    @Override
    protected void onDestroy() {
        // Setting the field to null after unsubscribing makes a second pass through here do
        // nothing.
        if (bonusSubscription != null) {
            bonusSubscription.unsubscribe();
            bonusSubscription = null;
        }
        super.onDestroy();
    }

    private void fetchBonuses() {
        // A new Retrofit instance is built for each call and shares the HTTP client from
        // HttpClientHolder; Gson parses the body and the RxJava adapter turns the call into an
        // Observable.
        CouponApi bonusApi = new Retrofit.Builder()
                .baseUrl("https://api.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(CouponApi.class);
        // The request body is an empty ApplyReq; the network work runs on the io scheduler and the
        // callbacks below run on the main thread, where views may be changed.
        bonusSubscription = bonusApi.queryCoupons(HeaderParams.authHeaders(this), new ApplyReq())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResp<List<BonusBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        NetworkErrorHandler.handleError(BonusListActivity.this, e, null, BONUS_LOG_FORMAT);
                        // After the error is reported, the list is redrawn so the current tab
                        // shows whatever is cached, or the no-data text.
                        refreshList();
                    }

                    @Override
                    public void onNext(CommonResp<List<BonusBean>> resp) {
                        if (resp != null) {
                            Logger.log(BONUS_LOG_FORMAT, "onNext resp -> " + resp.toString());
                            // Status 0 means success; 101 and 105 end the session through
                            // ForcedLogout with the server's message; any other status only shows
                            // that message for 1500 ms.
                            if (resp.getStatus() == 0) {
                                classifyBonuses(resp.getData());
                            } else if (101 == resp.getStatus()
                                    || 105 == resp.getStatus()) {
                                ForcedLogout.forceLogout(BonusListActivity.this, resp.getMsg());
                            } else {
                                ToastUtils.showToast(BonusListActivity.this, resp.getMsg(), 1500);
                            }
                        } else {
                            ToastUtils.showToast(BonusListActivity.this, "获取优惠券信息失败", 1500);
                        }
                        // Runs on every path, so a failed or rejected response still leaves the
                        // tab highlight and the no-data text in step with the cached lists.
                        refreshList();
                    }
                });
    }

    private void classifyBonuses(List<BonusBean> bonuses) {
        // A missing or empty list keeps the earlier caches, so a reply with no coupons does not
        // clear coupons already shown.
        if (bonuses == null || bonuses.size() <= 0) return;

        unusedList = new ArrayList<>();
        expiredList = new ArrayList<>();
        usedList = new ArrayList<>();

        for (BonusBean bonusBean : bonuses) {
            // Status 0 goes to unused, 1 to used and 3 to expired; any other status, such as 2, is
            // dropped and appears in no tab.
            switch (bonusBean.status) {
                case 0: unusedList.add(bonusBean); break;
                case 1: usedList.add(bonusBean); break;
                case 3: expiredList.add(bonusBean); break;
            }
        }
        refreshList();
    }

    private void initTabs() {
        // 未使用（1）
        setupTab("未使用", sbv_no_use, 1);
        // 已使用（2）
        setupTab("已使用", sbv_used, 2);
        // 已过期（3）
        setupTab("已过期", sbv_expired, 3);
        // 默认未使用
        currentFilter = 1;

        // Sets the highlight to match the default filter before any data arrives; refreshList sets
        // it again on each redraw.
        sbv_no_use.setIsSelected(true);
        sbv_used.setIsSelected(false);
        sbv_expired.setIsSelected(false);
    }

    /**
     *  Tab设置
     * @param text Tab名称
     * @param button Tab
     * @param filter  Tab类型
     */
    private void setupTab(String text, SelectBlockView button, int filter) {
        button.setText(text);
        button.setColors(getResources().getColor(R.color.blue), getResources().getColor(R.color.textcolor1));
        // The lambda captures this tab's filter number, so a click switches to that tab's cached
        // list without a new request.
        button.setOnClickListener(v -> {
            currentFilter = filter;
            refreshList();
        });
    }

    /**
     * unusedList is still null when this runs because the fetch has not started yet; data reaches
     * the adapter later through setItems in refreshList.
     */
    private void initAdapter() {
        // 显示未使用的优惠券
        adapter = new BonusAdapter(this, unusedList);
        list_bonus.setAdapter(adapter);
    }

    /**
     * Gives the adapter the list for currentFilter and highlights only that tab, then shows either
     * the list or the no-data text according to the adapter's count.
     */
    private void refreshList() {

        if (currentFilter == 1) {

            adapter.setItems(unusedList);
            sbv_no_use.setIsSelected(true);
            sbv_used.setIsSelected(false);
            sbv_expired.setIsSelected(false);

        } else if (currentFilter == 2) {

            adapter.setItems(usedList);
            sbv_no_use.setIsSelected(false);
            sbv_used.setIsSelected(true);
            sbv_expired.setIsSelected(false);

        } else if (currentFilter == 3) {

            adapter.setItems(expiredList);
            sbv_no_use.setIsSelected(false);
            sbv_used.setIsSelected(false);
            sbv_expired.setIsSelected(true);

        }
        // The no-data text takes the list's place whenever the adapter reports zero items, for
        // example on a tab whose cached list is empty.
        if (adapter.getCount() > 0) {
            list_bonus.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        } else {
            list_bonus.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

}
