/*
 * Shows a three-row message overview of system messages, recent activities and trade records,
 * built from local DAO data. onCreate creates the DAOs and starts one network fetch through
 * MsgV1Presenter. When the presenter calls back onMsgV1, the response is stored via TidingsSaver
 * and the rows are rebuilt from the DAOs. onResume also rebuilds the rows from the DAOs, so the
 * list shows stored data before the fetch finishes and after returning from another screen. Each
 * refresh*Summary method must run before refreshSortList, because the rows are built from the
 * fields those methods set.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSort;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;
import bus.yibin.systech.com.zhigui.View.Adapter.MsgSortAdapter;
import bus.yibin.systech.com.zhigui.business.MsgV1Presenter;
import bus.yibin.systech.com.zhigui.business.TidingsSaver;
import bus.yibin.systech.com.zhigui.dao.MsgActiveDao;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;
import bus.yibin.systech.com.zhigui.net.callback.MsgV1Callback;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class MsgSortActivity extends BaseAcitivty implements MsgV1Callback {

    @BindView(2131296946)
    RecyclerView rcSort;

    private MsgSortAdapter sortAdapter = null;
    private List<MsgSort> sortList = new ArrayList<>();

    /**
     * Unread flags are the strings "1" or "0" passed through to MsgSort. They start at "1" and are
     * overwritten by the refresh methods before any row is built.
     */
    private String systemUnread = "1";
    private String activeUnread = "1";
    private String tradeUnread = "1";

    /**
     * Title or summary and time for each row. When a DAO has no latest message they become a
     * placeholder text and an empty time.
     */
    private String systemTitle = "";
    private String activeTitle = "";
    private String tradeSummary = "";
    private String systemTime = "";
    private String activeTime = "";
    private String tradeTime = "";

    private MsgV1Presenter msgPresenter;
    private MsgSystemDao systemMsgRepo;
    private MsgActiveDao activeMsgRepo;
    private MsgTradeDao tradeMsgRepo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492951);
        registerActivity(this);
        ButterKnife.bind(this);
        initSortView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSystemSummary();
        refreshActiveSummary();
        refreshTradeSummary();
        refreshSortList();
    }

    // 加载消息信息，包括消息数量和未读数量
    private void loadMsgData() {
        // The presenter is created lazily and reused. Its view is this activity, which receives
        // either onMsgV1 or onError.
        if (msgPresenter == null) {
            msgPresenter = new MsgV1Presenter(this);
            msgPresenter.setView(this);
        }
        msgPresenter.fetchMsgV1();
        showLoadingDialog();
    }

    private void initSortView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcSort.setLayoutManager(manager);
        // The DAOs are created here, before onResume, which relies on them being non-null.
        if (systemMsgRepo == null) {
            systemMsgRepo = new MsgSystemDao(this);
        }
        if (activeMsgRepo == null) {
            activeMsgRepo = new MsgActiveDao(this);
        }
        if (tradeMsgRepo == null) {
            tradeMsgRepo = new MsgTradeDao(this);
        }
        // The network fetch runs once per onCreate, not on each resume.
        loadMsgData();
    }

    /**
     * 刷新消息主界面UI
     */
    private void refreshSortList() {
        // The same list object is reused, so the adapter created on the first call keeps seeing
        // the new rows after clear and add. The three rows always appear in this order.
        sortList.clear();
        sortList.add(new MsgSort("系统消息", systemTime, systemTitle, systemUnread));
        sortList.add(new MsgSort("近期活动", activeTime, activeTitle, activeUnread));
        sortList.add(new MsgSort("消费情况", tradeTime, tradeSummary, tradeUnread));
        if (sortAdapter == null) {
            sortAdapter = new MsgSortAdapter(sortList);
            rcSort.setAdapter(sortAdapter);
        }
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * 获取未读系统消息标签
     */
    private void refreshSystemSummary() {
        // Only the presence of unread messages matters: any count above 0 yields "1".
        if (systemMsgRepo.countUnread() > 0) {
            systemUnread = "1";
        } else {
            systemUnread = "0";
        }
        MsgSystem latestMsg = systemMsgRepo.getLatest();
        // With no stored message the placeholder is shown and the time cleared, so text from an
        // earlier refresh does not remain.
        if (latestMsg == null) {
            systemTitle = "暂无新消息";
            systemTime = "";
            return;
        }
        systemTitle = latestMsg.getTidingTitle();
        systemTime = latestMsg.getTidingSendDatetime();
    }

    private void refreshActiveSummary() {
        if (activeMsgRepo.countUnreadMessages() > 0) {
            activeUnread = "1";
        } else {
            activeUnread = "0";
        }
        MsgActive latestMsg = activeMsgRepo.getLatestMessage();
        if (latestMsg == null) {
            activeTitle = "暂无新消息";
            activeTime = "";
            return;
        }
        activeTitle = latestMsg.getTidingTitle();
        activeTime = latestMsg.getTidingSendDatetime();
    }

    /**
     * 获取未读消费消息标签
     */
    private void refreshTradeSummary() {
        // Trade messages are filtered by the phone number from UserPrefs, both for the unread
        // count and for the latest record.
        if (tradeMsgRepo.countUnread(UserPrefs.getPhoneNumber(this)) > 0) {
            tradeUnread = "1";
        } else {
            tradeUnread = "0";
        }
        MsgTrade latestMsg = tradeMsgRepo.getLatestByPhone(UserPrefs.getPhoneNumber(this));
        if (latestMsg == null) {
            tradeSummary = "暂无新消息";
            tradeTime = "";
            return;
        }
        // The time is set before the summary, so it is updated even if building the summary
        // throws.
        tradeTime = latestMsg.getUpdateTime();
        // 先设置上车消息和支付消息
        if (StringUtils.isEmpty(latestMsg.getDownOrderId())) {
            tradeSummary = "您在" + latestMsg.getStartSite() + "上车";
        } else {
            try {
                tradeSummary = "您于" + latestMsg.getUpdateTime() + "成功支付" + AmountUtils.formatAmount("" + latestMsg.getPrice()) + "元";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String msg) {
        // A failed fetch leaves the rows as onResume built them from stored data.
        dismissLoadingDialog();
        ToastUtils.showToast(this, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onMsgV1(MsgV1Resp msg) {
        try {
            // Persists the response so the DAO reads below see the new messages.
            TidingsSaver.saveTidings(msg,this);
        } catch (Exception e) {
            Logger.error("MsgSortActivity", "处理消息返回接口数据时发生错误：" + e.toString());
        } finally {
            dismissLoadingDialog();
            refreshSystemSummary();
            refreshActiveSummary();
            refreshTradeSummary();
            refreshSortList();
        }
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
}
