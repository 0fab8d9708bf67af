/*
 * Shows the user's invoice history page by page, ten entries per request. On each resume the list
 * is cleared, the adapter is rebuilt and page 1 is requested. The handler adds each response to
 * historyList and advances pageNumber, so load-more asks for the following page. A response for
 * page 1 replaces the list, while later pages append to it. Error codes only close the loading
 * dialog.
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
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.HistoryInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SelectHistoryPageandSize;
import bus.yibin.systech.com.zhigui.View.Adapter.InvoiceHistoryAdapter;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.InvoiceHistoryBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class InvoiceHistoryActivity extends BaseAcitivty {
    /**
     * The next page to request, counted from 1; it advances after every successful response,
     * including an empty one.
     */
    private int pageNumber;
    @BindView(R.id.ttContent)
    TextView ttContent;
    @BindView(R.id.rcvHistory)
    RecyclerView rcvHistory;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Stays null until the first response, so the adapter built in the first onResume receives
     * null; the handler supplies a list later through setData.
     */
    private List<HistoryInvoiceBean> historyList;
    private InvoiceHistoryAdapter historyAdapter;

    /**
     * A page number of 0 or less is sent as 1; the page size is fixed at 10.
     */
    private void loadHistoryPage() {
        if (pageNumber <= 0) {
            pageNumber = 1;
        }
        SelectHistoryPageandSize pageNumberStr = new SelectHistoryPageandSize();
        pageNumberStr.page = pageNumber;
        pageNumberStr.size = 10;
        showLoadingDialog();
        InvoiceHistoryBusiness.queryInvoiceHistory(this, pageNumberStr, handler);
    }

    private void setupHistoryList() {
        rcvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        historyAdapter = new InvoiceHistoryAdapter(this, historyList);
        rcvHistory.setAdapter(historyAdapter);
    }

    private void setupRefresh() {
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(InvoiceHistoryActivity.this));
        // notifyAdapterChanged runs right after the request is sent, before its response arrives;
        // the new rows reach the list through setData in the handler.
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadHistoryPage();
            notifyAdapterChanged();
            mSwipeRefreshLayout.finishLoadMore(2000);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterChanged() {
        historyAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.bb_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bb_back:
                finish();
                break;
        }
    }

    /**
     * Created in a field initializer, so messages are handled on the thread that built the
     * activity, where the views are updated.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The cast is unchecked, so the message object must be a List of
                    // HistoryInvoiceBean or be null.
                    List<HistoryInvoiceBean> invoiceBeanList = (List<HistoryInvoiceBean>) msg.obj;
                    if (historyList == null) {
                        historyList = new ArrayList<>();
                    } else {
                        // Page 1 replaces the existing entries, and later pages are appended after
                        // them.
                        if (pageNumber == 1) {
                            historyList.clear();
                        }
                    }
                    if (invoiceBeanList != null && invoiceBeanList.size() > 0) {
                        historyList.addAll(invoiceBeanList);
                    } else {
                        ToastUtils.showToast(InvoiceHistoryActivity.this, "暂无更多内容", Toast.LENGTH_SHORT);
                        ttContent.setText("暂无更多内容");
                    }
                    // Because the count advances even on an empty page, the next load-more asks
                    // for the page after the empty one.
                    pageNumber++;
                    historyAdapter.setData(historyList);
                    if (historyAdapter.getItemCount() > 0) {
                        rcvHistory.setVisibility(View.VISIBLE);
                    } else {
                        rcvHistory.setVisibility(View.GONE);
                    }
                    dismissLoadingDialog();
                    break;
                case 401:
                // pageNumber is left unchanged here, so the next load-more retries the same page.
                case 501:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No data is loaded here; onResume, which follows, resets the list and requests page 1.
        setContentView(2131492931);
        ButterKnife.bind(this);
        registerActivity(this);
        setupRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Each resume starts over from page 1 with a new adapter and resets the prompt text, so
     * returning from another screen reloads the history from the start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ttContent.setText("向上滑获取更多数据");
        if (historyList != null) {
            historyList.clear();
        }
        pageNumber = 1;
        setupHistoryList();
        loadHistoryPage();
    }
}
