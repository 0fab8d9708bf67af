/*
 * Fetches a notice through NoticeBusiness and shows its title and content, with fallbacks when
 * parts are missing. The data and the status arrive by separate paths: onNotice fills the text
 * views, while the handler hides the loading dialog and chooses between the content view and the
 * empty view by the message's what value. requestNotice runs on create and again from the refresh
 * control inside the empty view.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NoticeResp;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.NoticeBusiness;
import bus.yibin.systech.com.zhigui.net.callback.NoticeCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NoticeActivity extends BaseAcitivty implements NoticeCallback {

    @BindView(R.id.img_none)
    TextView imgNone;

    @BindView(R.id.tt_content)
    TextView ttContent;

    @BindView(R.id.view_none)
    View viewNone;
    @BindView(R.id.tt_title)
    TextView ttTitle;

    @OnClick(R.id.base_top_back_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_top_back_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        registerActivity(this);
        initViews();
        requestNotice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * Each call makes a new NoticeBusiness attached to this activity as the NoticeCallback, so
     * onNotice receives the data and handler receives the status. The dialog is created on first
     * use and reused for later refreshes.
     */
    private void requestNotice() {
        NoticeBusiness noticeBusiness = new NoticeBusiness();
        noticeBusiness.attachView(this);
        noticeBusiness.loadNotice(this, handler);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

    }

    /**
     * Has no initialiser, so it starts null; the handler therefore checks it before calling
     * dismiss.
     */
    private LoadingDialog loadingDialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            switch (msg.what) {
                case 400:
                case 401:
                    viewNone.setVisibility(View.VISIBLE);
                    ttContent.setVisibility(View.GONE);
                    break;
                default:
                    viewNone.setVisibility(View.GONE);
                    ttContent.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The message text and the refresh control are looked up inside viewNone rather than bound by
     * ButterKnife. Tapping refresh re-runs requestNotice, which shows the dialog again.
     */
    private void initViews() {
        TextView txtNone = viewNone.findViewById(R.id.tt_none);
        txtNone.setText("暂无信息");
        TextView refresh = viewNone.findViewById(R.id.base_top_refresh_button);
        refresh.setOnClickListener(view -> {
            requestNotice();
        });
    }

    @Override
    public void onNotice(NoticeResp noticeResp) {
        Logger.log("NoticeActivity", "网络请求成功");
        if (noticeResp != null) {
            // Null and empty content are treated the same: imgNone is shown and the content text
            // is cleared.
            if (noticeResp.getNoticeContent() != null && !"".equals(noticeResp.getNoticeContent())) {
                imgNone.setVisibility(View.GONE);
                ttContent.setText(noticeResp.getNoticeContent());
            } else {
                imgNone.setVisibility(View.VISIBLE);
                ttContent.setText("");
            }
            // A null or empty title falls back to the fixed default title.
            if (noticeResp.getNoticeTitle() != null && !"".equals(noticeResp.getNoticeTitle())) {
                ttTitle.setText(noticeResp.getNoticeTitle());
            } else {
                ttTitle.setText("乘车须知");
            }

        } else {
            // A null response gets the same fallbacks as a missing title and missing content.
            ttTitle.setText("乘车须知");
            ttContent.setText("");
            imgNone.setVisibility(View.VISIBLE);
        }
    }
}
