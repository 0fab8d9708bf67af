/*
 * Lists orders that can be invoiced, one calendar month at a time, lets the user pick some, totals
 * the picks and passes them to the invoice form. onCreate builds the list and queries the current
 * month. The handler appends each response to invoiceOrders, which the adapter shares, and after a
 * successful response it steps calendar back a month, so the next load-more or month-title tap
 * appends the month before. Row checks and the select-all toggle feed selectedOrders, and
 * updateTotal derives selectedCount and totalAmountText from it for the form. A result code 1 from
 * the form clears everything and reloads from the current month, and onResume refreshes the
 * default invoice title.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.DateYearAndMonth;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ValiableOpenInvoice;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.oderdetailBean;
import bus.yibin.systech.com.zhigui.View.Adapter.OrderDetailAdapter;
import bus.yibin.systech.com.zhigui.dao.InvoiceTitleDao;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.ValidInvoiceBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The API 24 requirement follows from android.icu.util.Calendar, which the month arithmetic is
 * built on.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
@SuppressLint("NonConstantResourceId")
public class InvoiceActivity extends BaseAcitivty {
    @BindView(R.id.rcvInvoice)
    RecyclerView rcvInvoice;

    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.ttTotal)
    TextView ttTotal;
    @BindView(R.id.ttAll)
    TextView ttAll;
    @BindView(R.id.ttMonth)
    TextView ttMonth;
    @BindView(R.id.tv_no_content)
    TextView noContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ttCompany)
    TextView ttCompany;
    @BindView(R.id.tttaxNum)
    TextView tttaxNum;

    /**
     * Only toggleSelectAll and the reset in onActivityResult change this flag. Unchecking single
     * rows leaves it as it is.
     */
    private boolean allSelected;
    /**
     * Kept equal to selectedOrders.size() by updateTotal, or 0 when nothing is picked;
     * openInvoiceForm checks it before opening the form.
     */
    private int selectedCount = 0;
    /**
     * Stays null until the first pick or toggle, and is never reset to null after that; it must be
     * an ArrayList because it is sent as a parcelable list extra.
     */
    private ArrayList<oderdetailBean> selectedOrders;
    /**
     * Accumulates orders from every month loaded so far; the adapter is built on this same list
     * and is handed it again on each response.
     */
    private List<oderdetailBean> invoiceOrders;
    private OrderDetailAdapter orderAdapter;
    /**
     * Holds the month the next query will ask for; the handler moves it back one month after each
     * successful response.
     */
    private Calendar calendar;
    /**
     * Formatted total with two decimals, written only when at least one order is picked; an empty
     * selection leaves the previous value in place.
     */
    private String totalAmountText;
    private InvoiceTitleDao titleStore;

    /**
     * Pull-to-refresh is off and load-more stays on even for a short list, so the footer is the
     * way to pull in the previous month; finishLoadMore(2000) closes the footer after 2000 ms,
     * whatever the query returns.
     */
    private void setupRefreshLayout() {
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSwipeRefreshLayout.finishLoadMore(2000);
            refreshData();
        });
    }

    /**
     * Removal goes by equals; a null list means nothing was ever picked, so there is nothing to
     * remove.
     */
    private void removeSelectedOrder(oderdetailBean order) {
        if (selectedOrders == null) {
            return;
        }
        selectedOrders.remove(order);
    }

    /**
     * With no orders loaded, the radio button is forced off and the flag is left unchanged.
     * Otherwise the flag flips and selectedOrders is rebuilt from scratch, so picks made row by
     * row do not linger beside the full list. The adapter then updates the row checks and
     * updateTotal recomputes the count and amount.
     */
    private void toggleSelectAll() {
        if (invoiceOrders == null || invoiceOrders.size() <= 0) {
            rbAll.setChecked(false);
            return;
        }
        allSelected = !allSelected;
        if (selectedOrders == null) {
            selectedOrders = new ArrayList<>();
        }
        selectedOrders.clear();
        if (allSelected) {
            ttAll.setText(2131689534);
            if (invoiceOrders != null) {
                selectedOrders.addAll(invoiceOrders);
            }
        } else {
            ttAll.setText(2131690045);
        }
        orderAdapter.selectAll(allSelected);
        rbAll.setChecked(allSelected);
        updateTotal();
    }

    // keep the scroll position while the list data is replaced
    private void restoreListState() {
        // If there is no layout manager, the new data never reaches the adapter; setupList
        // installs one before any response can arrive.
        RecyclerView.LayoutManager layoutManager = rcvInvoice.getLayoutManager();
        if (layoutManager != null) {
            Parcelable listState = layoutManager.onSaveInstanceState();
            orderAdapter.setData(invoiceOrders);
            rcvInvoice.getLayoutManager().onRestoreInstanceState(listState);
        }
    }

    /**
     * The contains check keeps the list free of duplicates, so a row that reports itself checked
     * twice is not counted or summed twice.
     */
    private void addSelectedOrder(oderdetailBean bean) {
        if (selectedOrders == null) {
            selectedOrders = new ArrayList<>();
        }
        if (!selectedOrders.contains(bean)) {
            selectedOrders.add(bean);
        }
    }

    /**
     * Prices are added as BigDecimal and cut to two decimals with FLOOR at each step, then divided
     * by 100. For example, prices 150 and 275 give "425.00", then 4.25, shown as "4.25". An empty
     * or null selection blanks the label, sets the count to 0 and returns early.
     */
    private void updateTotal() {
        if (selectedOrders == null || selectedOrders.size() <= 0) {
            ttTotal.setText("");
            selectedCount = 0;
            return;
        }
        String sum = "0.00";
        for (oderdetailBean order : selectedOrders) {
            sum = new BigDecimal(sum).add(new BigDecimal(order.price)).setScale(2, RoundingMode.FLOOR).toPlainString();
        }
        selectedCount = selectedOrders.size();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // order prices are in cents
        totalAmountText = decimalFormat.format(Float.parseFloat(sum) / 100);
        String totalString = getResources().getString(2131690143, String.valueOf(selectedCount), totalAmountText);
        int color = getResources().getColor(2131099891);
        SpannableString content = new SpannableString(totalString);
        // indexOf finds the first occurrence, so the colour lands on the first place the amount or
        // count text appears in the formatted string.
        content.setSpan(new ForegroundColorSpan(color), totalString.indexOf(totalAmountText), totalString.indexOf(totalAmountText) + totalAmountText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(color), totalString.indexOf(String.valueOf(selectedCount)), totalString.indexOf(String.valueOf(selectedCount)) + String.valueOf(selectedCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ttTotal.setText(content);
    }

    /**
     * Calendar.MONTH counts from 0, so March gives 2 and is sent as "3". The response comes back
     * through handler, which dismisses the loading dialog on codes 0, 401 and 501.
     */
    private void loadInvoiceOrders() {
        DateYearAndMonth request = new DateYearAndMonth();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        request.setYear(String.valueOf(year));
        request.setMonth(String.valueOf(month));
        showLoadingDialog();
        ValidInvoiceBusiness.queryValidInvoice(this, request, handler);
    }

    /**
     * The layout manager set here is later replaced by the one in setupAdapter.
     */
    private void setupList() {
        updateMonthTitle();
        LinearLayoutManager taskLayoutManager = new LinearLayoutManager(this);
        rcvInvoice.setLayoutManager(taskLayoutManager);
    }

    /**
     * The adapter shares invoiceOrders, and its select listener keeps selectedOrders and the total
     * in step with row checks; the first query starts only after the adapter is attached.
     */
    private void setupAdapter() {
        orderAdapter = new OrderDetailAdapter(this, invoiceOrders);
        rcvInvoice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvInvoice.setAdapter(orderAdapter);
        orderAdapter.setSelectListener((isChecked, item) -> {
            if (isChecked) {
                addSelectedOrder(item);
            } else {
                removeSelectedOrder(item);
            }
            updateTotal();
        });
        loadInvoiceOrders();
    }

    /**
     * setupList must run first, because setupAdapter starts the query and restoreListState needs a
     * layout manager when the response arrives.
     */
    private void initViews() {
        setupList();
        noContent.setVisibility(View.GONE);
        ttMonth.setVisibility(View.VISIBLE);
        setupAdapter();
    }

    private void openInvoiceHistory() {
        startActivity(new Intent(this, InvoiceHistoryActivity.class));
    }

    /**
     * After a response this shows the month the next load will fetch, because the handler moves
     * calendar back before calling it.
     */
    private void updateMonthTitle() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String text = getString(2131689886, String.valueOf(year), String.valueOf(month));
        ttMonth.setText(text);
    }

    /**
     * With no orders loaded, the method returns without any message; with none picked, it shows a
     * toast. The list, amount and count go to the form under request code 5541, which
     * onActivityResult checks.
     */
    private void openInvoiceForm() {
        if (invoiceOrders == null || invoiceOrders.size() <= 0) {
            return;
        }
        if (selectedCount <= 0) {
            ToastUtils.showToast(this, "请至少选择一个订单开票", Toast.LENGTH_LONG);
            return;
        }
        Intent intent = new Intent(this, InvoiceOpenActivity.class);
        Log.e("select_order", selectedOrders.toString());
        intent.putParcelableArrayListExtra("select_order", selectedOrders);
        Log.e("InvoiceActivity", totalAmountText);
        intent.putExtra("totalAmount", totalAmountText);
        intent.putExtra("totalCount", selectedCount);
        startActivityForResult(intent, 5541);
    }

    /**
     * Called by the load-more footer and by a tap on the month title; either way the month in
     * calendar is fetched and appended.
     */
    public void refreshData() {
        updateMonthTitle();
        loadInvoiceOrders();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectedOrders is non-null here, because the form opens only when selectedCount > 0, and
        // that count is set only from a non-empty list. Clearing invoiceOrders also empties the
        // adapter's list, and updateTotal then blanks the total before the current month is
        // queried again.
        if (requestCode == 5541 && resultCode == 1) {
            calendar = Calendar.getInstance();
            invoiceOrders.clear();
            selectedOrders.clear();
            allSelected = false;
            ttAll.setText(2131690045);
            orderAdapter.selectAll(false);
            rbAll.setChecked(false);
            updateTotal();
            updateMonthTitle();
            loadInvoiceOrders();
        }
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @OnClick({R.id.rbAll, R.id.ttAll, R.id.bb_open, R.id.bb_back, R.id.ttMonth, R.id.bb_history, R.id.tvCompany})
    public void onClick(View view) {
        // rbAll and ttAll share the toggle. After tvCompany opens the title manager, onResume
        // updates the company line on return.
        switch (view.getId()) {
            case R.id.rbAll:
            case R.id.ttAll:
                toggleSelectAll();
                break;
            case R.id.bb_open:
                openInvoiceForm();
                break;
            case R.id.ttMonth:
                refreshData();
                break;
            case R.id.bb_history:
                openInvoiceHistory();
                break;
            case R.id.bb_back:
                finish();
                break;
            case R.id.tvCompany:
                startActivity(new Intent(this, InvoiceTitleManger.class));
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 carries a ValiableOpenInvoice whose data list may be null or
                    // empty.
                    ValiableOpenInvoice result = (ValiableOpenInvoice) msg.obj;
                    List<oderdetailBean> validOrders = result.getData();
                    if (invoiceOrders == null) {
                        invoiceOrders = new ArrayList<>();
                    }
                    if (validOrders != null && validOrders.size() > 0) {
                        invoiceOrders.addAll(validOrders);
                    } else {
                        // calendar has not moved yet, so the toast names the month that was just
                        // queried.
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        String monthYearText = getString(2131689908, String.valueOf(year), String.valueOf(month));
                        ToastUtils.showToast(InvoiceActivity.this, monthYearText, Toast.LENGTH_LONG);
                    }
                    restoreListState();
                    // The count covers every month loaded so far, so an empty month after a
                    // non-empty one keeps the list and bottom bar visible.
                    if (orderAdapter.getItemCount() > 0) {
                        rcvInvoice.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.VISIBLE);
                    } else {
                        rcvInvoice.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.GONE);
                    }
                    // the next load fetches the previous month
                    calendar.add(Calendar.MONTH, -1);
                    dismissLoadingDialog();
                    noContent.setVisibility(View.GONE);
                    ttMonth.setVisibility(View.VISIBLE);
                    updateMonthTitle();
                    break;
                case 401:
                // calendar is left unchanged on these codes, so the next load-more asks for the
                // same month again.
                case 501:
                    dismissLoadingDialog();
                    noContent.setVisibility(View.VISIBLE);
                    ttMonth.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before anything touches the bound views.
        setContentView(2131492930);
        ButterKnife.bind(this);
        registerActivity(this);
        // calendar and invoiceOrders must exist before initViews, which builds the adapter on the
        // list and queries the month; titleStore must exist before onResume reads from it.
        calendar = Calendar.getInstance();
        if (invoiceOrders == null) {
            invoiceOrders = new ArrayList<>();
        }
        titleStore = new InvoiceTitleDao(this);
        setupRefreshLayout();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on return from the title manager, so a changed default
        // title shows up.
        refreshCompanyInfo();
    }

    private List<MangeInvoiceTitle> invoiceTitles;

    /**
     * Uses the first auto-approved title if there is one, otherwise the first of all titles; with
     * none, it shows a not-set text and blanks the type label. Both DAO calls are expected to
     * return non-null lists.
     */
    public void refreshCompanyInfo() {
        invoiceTitles = titleStore.getAutoApprovedTitles();
        if (invoiceTitles.size() > 0) {
            ttCompany.setText(invoiceTitles.get(0).getCompanyName());
            updateTaxTypeLabel(invoiceTitles.get(0).getType());
            return;
        }
        invoiceTitles = titleStore.getAllTitles();
        if (invoiceTitles.size() > 0) {
            ttCompany.setText(invoiceTitles.get(0).getCompanyName());
            updateTaxTypeLabel(invoiceTitles.get(0).getType());
        } else {
            ttCompany.setText("暂未设置抬头");
            tttaxNum.setText("");
        }
    }

    /**
     * "1" maps to the company label and "0" to the personal label; any other value leaves tttaxNum
     * unchanged. A null type throws, because switch on a null String throws NullPointerException.
     * The length - 4 span colours exactly the four-character 【默认】 suffix.
     */
    public void updateTaxTypeLabel(String type) {
        String taxTypeText;
        switch (type) {
            case "1":
                taxTypeText = "企业";
                break;
            case "0":
                taxTypeText = "个人";
                break;
            default:
                taxTypeText = null;
        }
        if (taxTypeText != null) {
            SpannableString content = new SpannableString(taxTypeText + "【默认】");
            content.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3284DD")), content.length() - 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tttaxNum.setText(content);
        }
    }
}
