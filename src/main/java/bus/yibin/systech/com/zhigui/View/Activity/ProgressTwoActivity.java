/*
 * Loads a list of loss reports and shows it in a RecyclerView, or shows an empty placeholder when
 * there is none. onCreate sets up the list and loading dialog and then sends the request; the
 * refresh button sends the same request again unless taps come too fast. lostHandler receives each
 * reply, hides the loading dialog, replaces lostList and redraws through updateLostList.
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
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LostList;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostListReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostListResp;
import bus.yibin.systech.com.zhigui.View.Adapter.LostAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.business.LostListBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ProgressTwoActivity extends BaseAcitivty {
    @BindView(R.id.tt_tip)
    TextView textTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_none)
    View viewNone;

    private LoadingDialog loadingDialog;

    /**
     * Replaced as a whole on every reply instead of being added to, so a refresh never duplicates
     * rows.
     */
    private List<LostList> lostList = new ArrayList<>();

    private LostAdapter adapter = null;

    @OnClick({R.id.btn_back, R.id.btn_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                // ClickGuard drops rapid repeat taps, so refresh never stacks up several requests.
                if (!ClickGuard.isRapidClick())
                    requestLostList();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler lostHandler = new Handler() {
        @Override

        public void handleMessage(Message message) {
            super.handleMessage(message);
            loadingDialog.dismiss();

            switch (message.what) {
                case 0:
                    LostListResp lostListResp = (LostListResp) message.getData().getSerializable("lostList");
                    lostList = lostListResp.getData();
                    updateLostList();
                    break;

                default:
                    lostList = new ArrayList<>();
                    updateLostList();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_two);
        ButterKnife.bind(this);

        registerActivity(this);

        // 初始化 RecyclerView 与加载框
        initRecyclerView();

        // 获取挂失列表
        requestLostList();
    }

    // 请求挂失列表
    private void requestLostList() {

        // The same fixed request is sent on create and on each refresh.
        LostListReq lostListReq = new LostListReq(1, 500);
        LostListBusiness.getLostList(this, lostListReq, lostHandler);

        loadingDialog.show();

    }

    /**
     * Must run before requestLostList, which shows the loading dialog created here.
     */
    private void initRecyclerView() {
        //添加线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loading Dialog
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    // 数据展示
    private void updateLostList() {

        // With no items, the tip and list are hidden and the placeholder shown. Otherwise a fresh
        // adapter is built over the current list each time.
        if (lostList.size() < 1) {
            textTip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            viewNone.setVisibility(View.VISIBLE);
        } else {
            textTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            viewNone.setVisibility(View.GONE);
            // 对于当前页，创建适配器并设置
            adapter = new LostAdapter(lostList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
