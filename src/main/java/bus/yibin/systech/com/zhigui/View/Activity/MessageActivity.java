/*
 * Shows one category of stored messages in a single RecyclerView, chosen by the "msgType" intent
 * extra: "system", "consume" or "activities". onCreate binds the views, creates the three DAOs in
 * initViews, then reads the type and fills the list. onResume reloads the same type on every
 * resume except the first, so changes made while another screen was on top, such as read flags,
 * show up. Each category has its own backing list and a lazily created adapter, and a shared
 * empty-state view replaces the list when the query returns nothing.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.MsgActAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.MsgSysAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.MsgTraAdapter;
import bus.yibin.systech.com.zhigui.dao.MsgActiveDao;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseAcitivty  {

    @BindView(R.id.msg_none)
    View viewNone;
    @BindView(R.id.msg_list_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.msg_none_text)
    TextView ttNone;
    @BindView(R.id.msg_none_refresh_text)
    TextView ttRefresh;
    @BindView(R.id.comm_title)
    TextView ttTitle;

    private MsgSysAdapter systemAdapter;
    private MsgTraAdapter tradeAdapter;
    private MsgActAdapter activeAdapter;

    /**
     * Prevents a double load at launch, because onCreate has already filled the list before the
     * first onResume runs.
     */
    private boolean firstResume = true;
    /**
     * Each list object is handed to its adapter once and then refilled in place with clear and
     * addAll, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<MsgSystem> systemMessages = new ArrayList<>();
    private List<MsgActive> activeMessages = new ArrayList<>();
    private List<MsgTrade> tradeMessages= new ArrayList<>();
    private MsgSystemDao systemManager;
    private MsgActiveDao activeManager;
    private MsgTradeDao tradeManager;
    /**
     * Read from the intent once in onCreate and reused by onResume to reload the same category.
     */
    private String msgType;

    @OnClick({R.id.msg_title_btn_back})
    public void onClick(View view){
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()){
            case R.id.msg_title_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        registerActivity(this);
        // initViews must run before readMessageType, because it creates the DAOs that the show
        // methods query.
        initViews();
        readMessageType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume){
            firstResume = false;
        }else {
            showMessagesByType(msgType);
        }
    }

    private void readMessageType(){
        Intent intent = getIntent();
        msgType = intent.getStringExtra("msgType");
        showMessagesByType(msgType);
    }
    private void showMessagesByType(String type){
        // A switch on a String throws NullPointerException when type is null, for example when the
        // intent has no msgType extra. An unknown type falls to default, leaving the title and
        // list untouched.
        switch (type){
            case "system":
                showSystemList();
                break;
            case "consume":
                showTradeList();
                break;
            case "activities":
                showActiveList();
                break;
            default:
                break;
        }
    }
    /**
     * Reloads every active message, with no per-user filter, and shows either the list or the
     * empty-state view depending on whether any came back.
     */
    private void showActiveList(){
        ttTitle.setText("活动消息");
        activeMessages.clear();
        activeMessages.addAll(activeManager.getAllMessages());
        if (activeMessages == null || activeMessages.size() < 1 ){
            viewNone.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            viewNone.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is created and installed only on the first non-empty load; later loads
            // reuse it and just notify. msgType is set only in onCreate, so one screen only ever
            // fills one category's adapter.
            if (activeAdapter == null){
                activeAdapter = new MsgActAdapter(activeMessages);
                recyclerView.setAdapter(activeAdapter);
            }
            activeAdapter.notifyDataSetChanged();
        }
    }
    private void showTradeList(){
        ttTitle.setText("消费情况");
        tradeMessages.clear();
        // Trade records are filtered by the phone number stored in UserPrefs, so only the current
        // user's consumption entries are listed.
        tradeMessages.addAll(tradeManager.getAllByPhone(UserPrefs.getPhoneNumber(this)));
        if (tradeMessages == null || tradeMessages.size() < 1){
            viewNone.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            viewNone.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (tradeAdapter == null){
                tradeAdapter = new MsgTraAdapter(tradeMessages);
                recyclerView.setAdapter(tradeAdapter);
            }
            tradeAdapter.notifyDataSetChanged();
        }
    }
    private void showSystemList(){
        ttTitle.setText("系统消息");
        systemMessages.clear();
        // System messages come from getAll, with no user filter.
        systemMessages.addAll(systemManager.getAll());
        if (systemMessages == null || systemMessages.size() < 1){
            viewNone.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            viewNone.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (systemAdapter == null){
                systemAdapter = new MsgSysAdapter(systemMessages);
                recyclerView.setAdapter(systemAdapter);
            }
            systemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the vertical list and the empty-state text, and hides the refresh text. Each DAO is
     * created only when its field is still null.
     */
    private void initViews(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ttNone.setText("暂无消息");
        ttRefresh.setVisibility(View.GONE);
        if (systemManager == null){
            systemManager = new MsgSystemDao(this);
        }
        if (activeManager == null){
            activeManager = new MsgActiveDao(this);
        }
        if (tradeManager == null){
            tradeManager = new MsgTradeDao(this);
        }
    }

}
