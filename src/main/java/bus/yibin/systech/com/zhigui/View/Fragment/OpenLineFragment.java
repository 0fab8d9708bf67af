/*
 * Shows the opened lines from the locally stored line response and lets the user download it
 * again. onCreateView binds the views and calls showLines(), which reads LineNetworkStore and
 * either fills the RecyclerView with a LineNameAdapter or shows the empty-state view. Tapping the
 * refresh text starts LinesBusiness.queryLines with loadHandler as callback and disables the
 * button; the handler re-enables it and, when message.what is 0, calls showLines() again.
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
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.LineNameAdapter;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.LinesBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class OpenLineFragment extends ActivityFragment {
    private static String TAG = OpenLineFragment.class.getSimpleName();

    @BindView(R.id.include_none)
    View includeNone;
    private LineNameAdapter lineNameAdapter;

    @BindView(R.id.open_line_recycler)
    RecyclerView recyclerView;
    private View rootView;

    @BindView(R.id.tt_none)
    TextView ttNone;

    @BindView(R.id.tt_refresh)
    TextView ttRefresh;
    /**
     * Last list shown; replaced only when the store has data, so the catch in showLines() can fall
     * back to it.
     */
    private List<LineInfo> lineInfos = new ArrayList<>();

    /**
     * Callback target for queryLines; a no-argument Handler runs handleMessage on the Looper of
     * the thread that created it, the UI thread when the fragment is built there, so it may touch
     * views.
     */
    @SuppressLint({"HandlerLeak"})
    Handler loadHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Re-enabled on both outcomes, undoing setClickable(false) in onClick, so a failed
            // download can be retried.
            OpenLineFragment.this.ttRefresh.setClickable(true);
            // A what of 0 counts as success; any other value logs, writes an empty line update
            // time and leaves the current list on screen.
            if (message.what != 0) {
                Logger.logError(OpenLineFragment.TAG, "已开通线路页调用线路下载接口失败");
                HomeStore.setLineUpdateTime(OpenLineFragment.this.rootView.getContext(), "");
                return;
            }
            Logger.log(OpenLineFragment.TAG, "已开通线路页调用线路下载接口成功");
            OpenLineFragment.this.showLines();
        }
    };

    {
        // Handler created but never used
        new Handler() {
            @Override // android.os.Handler
            public void handleMessage(Message message) {
                super.handleMessage(message);
            }
        };
    }

    private void showLines() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext()));
        try {
            // Empty state is shown when the stored response is null, its data is null, or its size
            // is zero; each check reads the store again.
            if (LineNetworkStore.getLinesResp(this.rootView.getContext()) == null || LineNetworkStore.getLinesResp(this.rootView.getContext()).getData() == null || LineNetworkStore.getLinesResp(this.rootView.getContext()).getData().size() <= 0) {
                this.ttRefresh.setClickable(true);
                this.includeNone.setVisibility(View.VISIBLE);
                return;
            }
            this.lineInfos = LineNetworkStore.getLinesResp(this.rootView.getContext()).getData();
            this.lineNameAdapter = new LineNameAdapter(this.lineInfos);
            this.recyclerView.setAdapter(this.lineNameAdapter);
            this.includeNone.setVisibility(View.GONE);
        } catch (Exception e) {
            if (this.lineInfos != null && this.lineInfos.size() >= 1) {
                this.includeNone.setVisibility(View.GONE);
                this.lineNameAdapter = new LineNameAdapter(this.lineInfos);
                this.recyclerView.setAdapter(this.lineNameAdapter);
            } else {
                this.ttRefresh.setClickable(true);
                this.includeNone.setVisibility(View.VISIBLE);
            }
            Logger.logError(TAG, "获取已开通线路时出错 " + e.toString());
        }
    }

    @OnClick({R.id.tt_refresh})
    public void onClick(View view) {
        if (view.getId() != R.id.tt_refresh) {
            return;
        }
        // Every refresh sends a LinesReq built with the fixed arguments 1 and 500.
        LinesReq linesReq = new LinesReq(1, 500);
        LinesBusiness.queryLines(this.rootView.getContext(), linesReq, this.loadHandler);
        // Disabled right after the request starts, so repeated taps cannot start overlapping
        // downloads before loadHandler runs.
        this.ttRefresh.setClickable(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_open_line, viewGroup, false);
        ButterKnife.bind(this, this.rootView);
        // Set before showLines() so the text is ready if the empty view is shown.
        this.ttNone.setText("暂无线路");
        showLines();
        return this.rootView;
    }
}
