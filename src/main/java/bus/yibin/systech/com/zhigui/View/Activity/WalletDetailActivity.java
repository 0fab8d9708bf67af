/*
 * Lists wallet recharge and refund records month by month in one RecyclerView, with two tabs
 * switching which adapter it shows. Each tab keeps its own year, month, page counter, record list
 * and adapter. Queries go out through WalletRecordTask, and their replies arrive on
 * rechargeHandler or refundHandler, which both feed handleRecords. That method either appends the
 * month's records or steps one month further back. Recharge records load in onCreate, while refund
 * records load only on the first tap of the refund tab. tabHandler is handed to both adapters, and
 * codes 99 and 100 on it request the next older month for recharge or refund.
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

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.WalletRecord;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.WalletRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletRecordResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.RechargeAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.RefundAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.business.WalletRecordTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包交易记录
 */
public class WalletDetailActivity extends BaseAcitivty {
    private static String TAG = WalletDetailActivity.class.getSimpleName();
    @BindView(R.id.fuck_tab1)
    TextView textFirst;
    @BindView(R.id.fuck_tab2)
    TextView textSecond;
    @BindView(R.id.rv_wallet_detail)
    RecyclerView recyclerView;
    @BindView(R.id.incldue_none2)
    View includeNone;
    @BindView(R.id.tv_tip_none)
    TextView ttNone;
    @BindView(R.id.ttv_refresh)
    TextView ttRefresh;
    @BindView(R.id.v_line_tab1)
    View viewLine1;
    @BindView(R.id.v_line_tab2)
    View viewLine2;

    /**
     * Year and month of the recharge query most recently started by loadNextRechargeMonth. The
     * refund pair below plays the same role for refunds.
     */
    private int rechargeYear;
    private int rechargeMonth;
    private int refundYear;
    private int refundMonth;

    /**
     * Records accumulate across months in arrival order, because each non-empty reply is appended.
     * The adapters hold these same list objects.
     */
    private List<WalletRecord> rechargeRecords = new ArrayList<WalletRecord>();
    private List<WalletRecord> refundRecords = new ArrayList<WalletRecord>();
    // 加载充值记录适配器
    private RechargeAdapter rechargeAdapter = null;
    // 加载退款记录适配器
    private RefundAdapter refundAdapter = null;
    private LoadingDialog loadingDialog;
    /**
     * Page 1 means only the current month has been queried. Each loadNext call raises it by one,
     * and a value of 3 or more marks the last page.
     */
    private int rechargePage = 1;
    private int refundPage = 1;
    /**
     * True until the refund tab is first tapped. That first tap starts the refund query instead of
     * showing an adapter that does not yet exist.
     */
    private boolean firstRefundClick = true;

    @OnClick({R.id.back_wallet, R.id.fuck_tab1, R.id.fuck_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_wallet:
                finish();
                break;
            case R.id.fuck_tab1:
                showRechargeTab();
                break;
            case R.id.fuck_tab2:
                showRefundTab();
                break;
            default:
                break;
        }
    }


    // 充值记录查询结果
    @SuppressLint("HandlerLeak")
    private Handler rechargeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any code other than 0 is treated as an empty month, so a failed query also triggers
            // a step back to an older month while the page is below 3.
            if (msg.what != 0) {
                handleRecords(new ArrayList<WalletRecord>(), true);
            } else {
                handleRechargeResult(msg.getData());
            }
        }
    };

    // 退款记录查询结果
    @SuppressLint("HandlerLeak")
    private Handler refundHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 0) {
                handleRecords(new ArrayList<WalletRecord>(), false);
            } else {
                handleRefundResult(msg.getData());
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler tabHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what是Message的一个数据成员，用来区分消息用的
            switch (msg.what) {
                // 99 and 100 are the only codes handled; they step the recharge and refund lists
                // one month further back.
                case 99:
                    loadNextRechargeMonth();
                    break;
                case 100:
                    loadNextRefundMonth();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Pads single digits so the month is sent as two characters, for example 7 gives "07" and 12
     * gives "12".
     */
    private String padTwoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    private void loadNextRechargeMonth() {
        // The offset passed is the page negated, so page 1 asks for one month back and page 2 for
        // two months back. Element 0 of the returned pair is used as the year and element 1 as the
        // month.
        rechargeYear = DateUtils.getPastYearMonth(DateUtils.currentYear(), DateUtils.currentMonth(), (rechargePage - rechargePage * 2))[0];
        rechargeMonth = DateUtils.getPastYearMonth(DateUtils.currentYear(), DateUtils.currentMonth(), (rechargePage - rechargePage * 2))[1];
        // The page is raised before the reply arrives, so handleRecords sees the page count that
        // follows this query.
        rechargePage++;
        Logger.log(TAG, "查看" + rechargeYear + "年" + rechargeMonth + "月的充值记录");
        requestRechargeRecords(rechargeYear, rechargeMonth);
        loadingDialog.show();
    }

    private void requestRechargeRecords(int year, int month) {
        // The request differs from the refund one only in its last argument, "0" here and "2"
        // there; the reply comes back on rechargeHandler.
        WalletRecordTask.queryWalletRecord(this,
                new WalletRecordReq(1, 500,
                        padTwoDigits(month),
                        year + "", "0"),
                rechargeHandler);
        loadingDialog.show();
        Logger.log(TAG, "获取充值记录：" + year + "年" + month + "月");
    }

    private void loadNextRefundMonth() {
        refundYear = DateUtils.getPastYearMonth(DateUtils.currentYear(), DateUtils.currentMonth(), (refundPage - refundPage * 2))[0];
        refundMonth = DateUtils.getPastYearMonth(DateUtils.currentYear(), DateUtils.currentMonth(), (refundPage - refundPage * 2))[1];
        refundPage++;
        Logger.log(TAG, "查看" + refundYear + "年" + refundMonth + "月的退款记录");
        loadingDialog.show();
        requestRefundRecords(refundYear, refundMonth);
    }


    private void requestRefundRecords(int year, int month) {
        // Same request as for recharges but with "2" as the last argument; the reply goes to
        // refundHandler.
        WalletRecordTask.queryWalletRecord(this,
                new WalletRecordReq(1, 500,
                        padTwoDigits(month),
                        year + "", "2"),
                refundHandler);
        loadingDialog.show();
        Logger.log(TAG, "获取退款记录：" + year + "年" + month + "月");
    }

    private void initData() {
        // The dialog is created only once and must exist before the first query, because both
        // query methods call show on it.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        String charge = getString(R.string.string_charge);
        String refund = getString(R.string.string_refund);
        String record = getString(R.string.string_charge_refund_record);
        rechargePage = 1;
        refundPage = 1;
        rechargeYear = DateUtils.currentYear();
        rechargeMonth = DateUtils.currentMonth();
        refundYear = DateUtils.currentYear();
        refundMonth = DateUtils.currentMonth();
        // Only the recharge query starts here. Refund state is reset but first queried when the
        // refund tab is tapped.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rechargeRecords = new ArrayList<>();
        refundRecords = new ArrayList<>();
        requestRechargeRecords(DateUtils.currentYear(), DateUtils.currentMonth());
    }


    /**
     * flag true means recharge records, false means refunds. An empty result steps back one month
     * while the page is below 3. Starting from page 1, an empty current month loads month -1 (page
     * becomes 2), then month -2 (page becomes 3), and then stops. That is at most three months
     * queried automatically. A reply that comes after the screen is gone is dropped.
     */
    private void handleRecords(List<WalletRecord> record, boolean flag) {
        // Returns before any view is touched once the activity is destroyed.
        if (isDestroyed()) return;
        if (record.size() < 1) {//没有记录
            if (flag) {
                if (rechargePage < 3) {
                    Logger.log(TAG, "Recharge records.size()<1  limit<3");
                    ttNone.setText("暂无充值记录");
                    // The refresh tap resets the page to 1 and asks for the current month again.
                    // It is bound again on every empty reply.
                    ttRefresh.setOnClickListener(view -> {
                        rechargePage = 1;
                        requestRechargeRecords(DateUtils.currentYear(), DateUtils.currentMonth());
                    });
                    loadNextRechargeMonth();
                } else {
                    if (loadingDialog != null) loadingDialog.dismiss();
                    // A non-empty list here means an earlier month returned records, so the
                    // existing adapter is only marked as on its last page.
                    if (rechargeRecords != null && rechargeRecords.size() > 0) {
                        Logger.log(TAG, "Recharge records.size()>=1  limit>=3");
                        includeNone.setVisibility(View.GONE);
                        rechargeAdapter.setLastPage(true);
                        rechargeAdapter.notifyDataSetChanged();
                    } else {
                        Logger.log(TAG, "Recharge records.size()<1  limit>=3");
                        includeNone.setVisibility(View.VISIBLE);
                        // With nothing found in three months, an adapter over the empty list is
                        // still installed, so switching tabs back does not set a null adapter.
                        rechargeAdapter = new RechargeAdapter(WalletDetailActivity.this, rechargeRecords, tabHandler, true, 0, 0);
                        recyclerView.setAdapter(rechargeAdapter);
                    }

                }
            } else {
                if (refundPage < 3) {
                    Logger.log(TAG, "Refund records.size()<1  limit<3");
                    ttNone.setText("暂无退款记录");
                    ttRefresh.setOnClickListener(view -> {
                        refundPage = 1;
                        requestRefundRecords(DateUtils.currentYear(), DateUtils.currentMonth());
                    });
                    loadNextRefundMonth();
                } else {
                    if (loadingDialog != null) loadingDialog.dismiss();

                    if (refundRecords != null && refundRecords.size() > 0) {
                        Logger.log(TAG, "Refund records.size()>=1  limit>=3");
                        includeNone.setVisibility(View.GONE);
                        refundAdapter.setLastPage(true);
                        refundAdapter.notifyDataSetChanged();
                    } else {
                        Logger.log(TAG, "Refund records.size()<1  limit>=3");
                        includeNone.setVisibility(View.VISIBLE);
                        refundAdapter = new RefundAdapter(WalletDetailActivity.this, refundRecords, tabHandler, true, 0, 0);
                        recyclerView.setAdapter(refundAdapter);
                    }

                }
            }
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
            // The first record of each month's batch is flagged before it is appended, so each
            // month's first entry carries that flag.
            WalletRecord record1 = record.get(0);
            record1.setFirst(true);
            if (flag) {
                includeNone.setVisibility(View.GONE);
                Logger.log(TAG, "Recharge record > 0");
                rechargeRecords.addAll(record);
                // The adapter is created and attached only once per tab; later months just extend
                // the shared list.
                if (rechargeAdapter == null) {
                    rechargeAdapter = new RechargeAdapter(WalletDetailActivity.this, rechargeRecords, tabHandler, true, 0, 0);
                    recyclerView.setAdapter(rechargeAdapter);
                }
                // Example: records found on the first query leave the page at 1, so
                // setLastPage(false) and older months can still be requested through tabHandler.
                if (rechargePage >= 3) {
                    rechargeAdapter.setLastPage(true);
                } else {
                    rechargeAdapter.setLastPage(false);
                }
                rechargeAdapter.notifyDataSetChanged();

            } else {
                includeNone.setVisibility(View.GONE);
                Logger.log(TAG, "Refund record > 0");
                refundRecords.addAll(record);
                if (refundAdapter == null) {
                    refundAdapter = new RefundAdapter(WalletDetailActivity.this, refundRecords, tabHandler, true, 0, 0);
                    recyclerView.setAdapter(refundAdapter);
                }
                if (refundPage >= 3) {
                    refundAdapter.setLastPage(true);
                } else {
                    refundAdapter.setLastPage(false);
                }
                refundAdapter.notifyDataSetChanged();
            }
        }
    }

    private void handleRechargeResult(Bundle bundle) {
        // The reply is read from the "record" key of the message bundle. Its data list is taken as
        // one month's records.
        WalletRecordResp charges = (WalletRecordResp) bundle.getSerializable("record");
        List<WalletRecord> records = charges.getData();
        handleRecords(records, true);
    }

    private void handleRefundResult(Bundle bundle) {
        WalletRecordResp charges = (WalletRecordResp) bundle.getSerializable("record");
        List<WalletRecord> records = charges.getData();
        handleRecords(records, false);
    }

    private void showRechargeTab() {
        viewLine1.setVisibility(View.VISIBLE);
        viewLine2.setVisibility(View.INVISIBLE);
        if (rechargeRecords != null && rechargeRecords.size() > 0) {
            includeNone.setVisibility(View.GONE);
        } else {
            ttNone.setText("暂无充值记录");
            ttRefresh.setOnClickListener(view -> {
                rechargePage = 1;
                requestRechargeRecords(DateUtils.currentYear(), DateUtils.currentMonth());
            });
            includeNone.setVisibility(View.VISIBLE);
        }
        // Switching tabs swaps adapters but keeps both record lists, so no query is repeated.
        recyclerView.setAdapter(rechargeAdapter);
    }

    private void showRefundTab() {
        viewLine1.setVisibility(View.INVISIBLE);
        viewLine2.setVisibility(View.VISIBLE);
        if (firstRefundClick) {
            // 第一次点击退款记录的标志
            firstRefundClick = false;
            // On this first tap the refund adapter is attached later by handleRecords, once the
            // reply arrives.
            requestRefundRecords(DateUtils.currentYear(), DateUtils.currentMonth());
            Logger.log(TAG, "第一次点击退款记录  查询退款记录");
        } else {
            if (refundRecords != null && refundRecords.size() > 0) {
                includeNone.setVisibility(View.GONE);
            } else {
                ttNone.setText("暂无退款记录");
                ttRefresh.setOnClickListener(view -> {
                    refundPage = 1;
                    requestRefundRecords(DateUtils.currentYear(), DateUtils.currentMonth());
                });
                includeNone.setVisibility(View.VISIBLE);
            }
            recyclerView.setAdapter(refundAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        registerActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away, in case a query is still pending.
        loadingDialog.dismiss();
        super.onDestroy();
        unregisterActivity(this);
    }
}
