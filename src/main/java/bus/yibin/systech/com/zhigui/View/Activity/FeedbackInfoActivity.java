/*
 * Detail screen for one feedback item, passed in the Intent as a Serializable MyFeedbackResp
 * inside the "feedback" Bundle. It shows the type text from ComplaintDictionary, the description
 * and the creation time. The reply and its time appear only when the feedback status is the string
 * "1"; otherwise the answer block is hidden.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.MyFeedbackResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.dictionary.ComplaintDictionary;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class FeedbackInfoActivity extends BaseAcitivty {

    @BindView(R.id.tt_qtype)
    TextView ttQType;
    @BindView(R.id.tt_qcontent)
    TextView ttQContent;
    @BindView(R.id.tt_acontent)
    TextView ttAContent;
    @BindView(R.id.tt_time1)
    TextView ttTime1;
    @BindView(R.id.tt_time2)
    TextView ttTime2;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.rl_question)
    RelativeLayout rlQuestion;

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    /**
     * Any failure, such as a missing Bundle or a wrong object type, is logged. The fields not yet
     * filled then keep their layout text.
     */
    private void loadFeedbackInfo() {
        try{
            Bundle bundle = getIntent().getBundleExtra("feedback");
            MyFeedbackResp resp = (MyFeedbackResp) bundle.getSerializable("feedback");
            ttQType.setText(ComplaintDictionary.getFullDescription(resp.getLargeType(), resp.getSmallType()));
            ttQContent.setText(resp.getDescription());
            ttTime2.setText(resp.getCreateTime());
            // Calling equals on the constant keeps a null status from throwing; null is treated
            // like any status other than "1".
            if("1".equals(resp.getFeedbackStatus())){
                ttAContent.setText(resp.getBackContent());
                ttTime1.setText(resp.getUpdateTime());
            }
            else{
                rlAnswer.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            Logger.error("FeedbackInfoActivity", "初始化失败 " + e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_info);
        registerActivity(this);
        // loadFeedbackInfo needs the bound views, so it must come after ButterKnife.bind.
        ButterKnife.bind(FeedbackInfoActivity.this);

        loadFeedbackInfo();
    }

    @Override
    protected void onDestroy() {
        // Paired with registerActivity in onCreate, so the activity is unregistered when
        // destroyed.
        super.onDestroy();
        unregisterActivity(this);
    }
}
