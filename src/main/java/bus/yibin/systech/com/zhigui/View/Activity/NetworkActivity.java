/*
 * Loads a list of network entries into a RecyclerView, or shows an empty view with a fixed message
 * when none come back. loadData starts NetworkBusiness.loadNetworks with NetworkReq(1, 500) and
 * the handler, then shows a loading dialog. When a message arrives, the handler hides the dialog
 * and reads the result from LineNetworkStore, not from the message. The refresh button repeats the
 * same load.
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

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.NetworkReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NetworkResp;
import bus.yibin.systech.com.zhigui.View.Adapter.NetworkAdapter;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.NetworkBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NetworkActivity extends BaseAcitivty {

    private static String TAG = "NetworkActivity";

    @BindView(R.id.综合呼叫中心)
    RecyclerView recyclerView;
    @BindView(R.id.include_none)
    View includeNone;
    @BindView(R.id.tt_none)
    TextView ttNone;
    private NetworkResp networkResp = null;
    private NetworkAdapter adapter;

    @OnClick({R.id.base_top_back_button, R.id.base_top_refresh_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_top_back_button:
                finish();
                break;
            case R.id.base_top_refresh_button:
                loadData();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            networkResp = LineNetworkStore.getNetworkResp(NetworkActivity.this);
            // The list is shown only when a stored response exists and holds at least one item. A
            // null response or empty data shows includeNone instead.
            if (networkResp != null && networkResp.getData().size() > 0) {
                Logger.log(TAG, "network size:" + networkResp.getData().size() + "  " + networkResp.getTotal());
                // Each message builds a new adapter, which replaces any earlier one.
                adapter = new NetworkAdapter(networkResp);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
                includeNone.setVisibility(View.GONE);
            } else {
                includeNone.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Every call, including a refresh, issues a fresh request; results only reach the screen
     * through the handler.
     */
    private void loadData() {
        NetworkBusiness.loadNetworks(this, new NetworkReq(1, 500), handler);
        showLoadingDialog();
    }

    private void initViews() {
        // The layout manager is set once here so that the adapter set later in the handler can lay
        // out rows; the empty-view message is also fixed here.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ttNone.setText("暂无网点信息");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        ButterKnife.bind(this);
        registerActivity(this);
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

}
