/*
 * Lists bus lines from the locally stored line response and lets the user fetch them again.
 * refreshLineList reads the stored response and shows either a RunTimeAdapter list or the empty
 * view; it runs when the view is created and again after a successful fetch. The refresh button
 * starts LinesBusiness.queryLines with lineHandler as the reply target and stays unclickable until
 * the handler receives a message.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.LinesReq;
import bus.yibin.systech.com.zhigui.View.Adapter.RunTimeAdapter;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.LinesBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

import java.util.ArrayList;
import java.util.List;

public class FirstLastFragment extends ActivityFragment {
    private View rootView;
    @BindView(R.id.recycler_view_line)
    RecyclerView recyclerView;
    @BindView(R.id.tj_none)
    View includeNone;
    @BindView(R.id.txt_line_refresh)
    TextView ttRefresh;
    @BindView(R.id.light_txt)
    TextView ttNone;
    /**
     * Starts empty, so the catch branch in refreshLineList sees no earlier data on a first
     * failure; afterwards it holds the last list read successfully.
     */
    private List<LineInfo> lines = new ArrayList<>();
    private RunTimeAdapter adapter;

    @OnClick(R.id.txt_line_refresh)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_line_refresh:
                // Disabling the button right after starting the query blocks repeat requests; only
                // lineHandler turns it back on.
                LinesReq linesReq = new LinesReq(1, 500);
                LinesBusiness.queryLines(view.getContext(), linesReq, lineHandler);
                ttRefresh.setClickable(false);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(2131493062, container,
                false);
        ButterKnife.bind(this, rootView);
        refreshLineList();
        return rootView;
    }

    private void refreshLineList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        ttNone.setText("暂无数据");
        try {
            // A null response, null data or an empty list all show the empty view and leave
            // refresh clickable, returning before any adapter is set.
            if (LineNetworkStore.getLinesResp(rootView.getContext()) == null
                    || LineNetworkStore.getLinesResp(rootView.getContext()).getData() == null
                    || LineNetworkStore.getLinesResp(rootView.getContext()).getData().size() <= 0) {
                ttRefresh.setClickable(true);
                includeNone.setVisibility(View.VISIBLE);
                return;
            }
            lines = LineNetworkStore.getLinesResp(rootView.getContext()).getData();
            adapter = new RunTimeAdapter(lines);
            recyclerView.setAdapter(adapter);
            includeNone.setVisibility(View.GONE);//Gone
        } catch (Exception e) {
            if (lines == null || lines.size() < 1) {
                ttRefresh.setClickable(true);
                includeNone.setVisibility(View.VISIBLE);
            } else {
                includeNone.setVisibility(View.GONE);//Gone
                adapter = new RunTimeAdapter(lines);
                recyclerView.setAdapter(adapter);
            }
            Logger.error("FirstLastFragment", "初始化失败 ：" + e.toString());
        }
    }

    @SuppressLint("HandlerLeak")
    Handler lineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ttRefresh.setClickable(true);
            if (msg.what == 0) {
                Logger.info("FirstLastFragment", "已开通线路页调用线路下载接口成功");
                refreshLineList();
            } else {
                Logger.error("FirstLastFragment", "已开通线路页调用线路下载接口失败");
                HomeStore.setLineUpdateTime(rootView.getContext(), "");
            }
        }
    };

}
