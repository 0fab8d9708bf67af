/*
 * Lists the user's feedback entries, with a short type label, the content, the reply status and,
 * for answered entries, the reply time on each row. Tapping a row opens FeedbackInfoActivity with
 * that entry.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MyFeedbackResp;
import bus.yibin.systech.com.zhigui.View.Activity.FeedbackInfoActivity;
import bus.yibin.systech.com.zhigui.dictionary.ComplaintDictionary;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackHolder> {

    private List<MyFeedbackResp> feedbackList;
    private View inflatedView;//记录inflate，点击跳转时取Context用

    public FeedbackAdapter(List<MyFeedbackResp> resp) {
        feedbackList = resp;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackHolder feedbackHolder, int i) {
        try {
            MyFeedbackResp feedbackResp = feedbackList.get(i);

            // Maps the large and small type codes of the entry to a short label through
            // ComplaintDictionary.
            String smallInfo = ComplaintDictionary.getShortDescription(feedbackResp.getLargeType(), feedbackResp.getSmallType());
            feedbackHolder.ttType.setText(smallInfo);
            feedbackHolder.ttContent.setText(feedbackResp.getDescription());
            // Only the exact string "1" counts as replied; null or any other value shows as
            // unreplied, and "1".equals avoids a null dereference.
            if ("1".equals(feedbackResp.getFeedbackStatus())) {
                feedbackHolder.ttStatus.setText("已回复");
                feedbackHolder.ttStatus.setTextColor(Color.parseColor("#3284DD"));
                // Visibility is set in both branches, so a recycled row never keeps the previous
                // entry's time.
                feedbackHolder.ttTime.setVisibility(View.VISIBLE);
                feedbackHolder.ttTime.setText(feedbackResp.getUpdateTime());
            } else {
                feedbackHolder.ttStatus.setText("未回复");
                feedbackHolder.ttStatus.setTextColor(Color.parseColor("#BFBFBF"));
                feedbackHolder.ttTime.setVisibility(View.GONE);
            }

            feedbackHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(inflatedView.getContext(), FeedbackInfoActivity.class);
                Bundle bundle = new Bundle();
                // The entry goes into a Bundle that is itself stored under the same "feedback"
                // key, so the receiver must read that bundle first and then the entry inside it.
                bundle.putSerializable("feedback", feedbackResp);
                intent.putExtra("feedback", bundle);
                inflatedView.getContext().startActivity(intent);
            });

        } catch (Exception e) {
            // A failed bind is logged, and the row keeps whatever had already been set on it.
            Logger.error("FeedbackAdapter", "onBindViewHolder Error " + e.toString());
        }

    }

    @NonNull
    @Override
    public FeedbackHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback, viewGroup, false);
        return new FeedbackHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return feedbackList == null ? 0 : feedbackList.size();
    }

    public class FeedbackHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tt_type)
        TextView ttType;
        @BindView(R.id.tt_status)
        TextView ttStatus;
        @BindView(R.id.tt_content)
        TextView ttContent;
        @BindView(R.id.tt_time)
        TextView ttTime;

        public FeedbackHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
