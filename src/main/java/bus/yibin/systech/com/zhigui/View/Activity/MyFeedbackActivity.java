/*
 * Lists the user's feedback records page by page, ten per page. requestNextPage sends the current
 * page to MyFeedbackBusiness and advances pageIndex. The result comes back to responseHandler,
 * which appends the page through showFeedbacks. On failure it steps pageIndex back so the next
 * request asks for the same page. Paging is driven by the refresh layout's load-more gesture and
 * by the ttRefresh text, while pull-to-refresh and automatic load-more are turned off.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MyFeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MyFeedbackResp;
import bus.yibin.systech.com.zhigui.View.Adapter.FeedbackAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.business.MyFeedbackBusiness;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackActivity extends BaseAcitivty {

    @BindView(2131296781)
    RecyclerView recyclerView;
    @BindView(2131296956)
    RefreshLayout refreshLayout;
    @BindView(2131297506)
    View none;
    @BindView(2131297395)
    TextView ttNone;
    @BindView(2131297412)
    TextView ttRefresh;

    private FeedbackAdapter feedbackAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Accumulates every loaded page. The adapter is built over this same list, so appending and
     * notifying updates the view.
     */
    private List<MyFeedbackResp> feedbackList = new ArrayList<>();
    /**
     * Next page to request, starting at 1.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492952);
        registerActivity(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @OnClick({2131296330})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296330:
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler responseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            // A non-zero what is a failure, and pageIndex-- undoes the increment from
            // requestNextPage: requesting page 2 leaves 3, and failure restores 2. The empty
            // Bundle makes showFeedbacks show the empty view only when nothing has loaded yet.
            if (msg.what != 0) {
                pageIndex--;
                showFeedbacks(new Bundle());
            } else {
                Bundle bundle = msg.getData();
                showFeedbacks(bundle);
            }
        }
    };

    private void requestNextPage() {
        // The post-increment sends the current page and then advances, so the first call asks for
        // page 1 and leaves pageIndex at 2.
        MyFeedbackReq req = new MyFeedbackReq(pageIndex++, 10);
        JsonUtils.getInstance().logJson("MyFeedbackActivity", req);
        MyFeedbackBusiness.queryFeedback(this, req, responseHandler);
        // loadingDialog must exist before the first call; initView creates it before calling
        // requestNextPage.
        loadingDialog.show();
    }

    private void initView() {
        pageIndex = 1;
        ttNone.setText("暂无记录");
        // Tapping the refresh text requests the next page; it neither resets pageIndex nor clears
        // the list.
        ttRefresh.setOnClickListener((view) -> {
            this.requestNextPage();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        initRefresh();
        requestNextPage();
    }

    private void showFeedbacks(Bundle bundle) {
        try {
            // A missing "feedbacks" entry gives null and falls into the empty branch.
            List<MyFeedbackResp> cache = (List<MyFeedbackResp>) bundle.getSerializable("feedbacks");
            if (cache != null && cache.size() > 0) {
                feedbackList.addAll(cache);
                none.setVisibility(View.GONE);
                if (feedbackAdapter == null) {
                    feedbackAdapter = new FeedbackAdapter(feedbackList);
                    recyclerView.setAdapter(feedbackAdapter);
                }
                feedbackAdapter.notifyDataSetChanged();
                // A page shorter than the page size of 10 is taken as the last one, so load-more
                // stays off for the rest of this screen's life.
                if (cache.size() < 10) {
                    Logger.log("MyFeedbackActivity", "禁用上拉加载");
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                if (feedbackList.size() < 1) {
                    none.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            Logger.error("MyFeedbackActivity", "onSuccess Error " + ex.toString());
        }
    }

    public void initRefresh() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The footer animation finishes after 800 ms, regardless of when the page arrives.
            refreshLayout.finishLoadMore(800);
            requestNextPage();
        });

        refreshLayout.setEnableRefresh(false);

        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Scale);
        refreshLayout.setRefreshFooter(footer);

        refreshLayout.setEnableAutoLoadMore(false);
    }
}
