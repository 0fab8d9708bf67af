/*
 * Lists route schemes, each row holding a horizontal LinePreviewAdapter strip of line names, a
 * result badge and a description. applyResultStatus turns the scheme's result type into the
 * badge's colours and text. When a SchemeItemListener is given, it receives taps on the row or on
 * the strip together with that row's SchemeResp. The caller supplies the row layout, which must
 * contain the three view ids that SchemeHolder looks up.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;
import bus.yibin.systech.com.zhigui.R;

import java.util.List;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.SchemeHolder> {
    /**
     * The row layout, inflated in onCreateViewHolder for every view type.
     */
    final
    @LayoutRes
    int layoutResId;
    final SchemeItemListener itemListener;
    List<SchemeResp> schemes;

    public SchemeAdapter(@LayoutRes int layoutResId, List<SchemeResp> schemes, SchemeItemListener itemListener) {
        this.schemes = schemes;
        this.itemListener = itemListener;
        this.layoutResId = layoutResId;
    }

    /**
     * 设置方案结果显示
     */
    private void applyResultStatus(TextView resultText, String resultTypeStr) {
        if (!resultTypeStr.equals("0")) {
            //标识状态
            int progressBackgroundColor;
            int textColor;
            if (resultTypeStr.equals("1")) {
                progressBackgroundColor = ContextCompat.getColor(ZGApplication.context, 2131099793);
            } else if (resultTypeStr.equals("2")) {
                progressBackgroundColor = ContextCompat.getColor(ZGApplication.context, 2131099795);
            } else
                progressBackgroundColor = ContextCompat.getColor(ZGApplication.context, 2131099797);

            if (resultTypeStr.equals("1")) {
                textColor = ContextCompat.getColor(ZGApplication.context, 2131099794);
            } else if (resultTypeStr.equals("2")) {
                textColor = ContextCompat.getColor(ZGApplication.context, 2131099796);
            } else
                textColor = ContextCompat.getColor(ZGApplication.context, 2131099798);

            String text;
            if (resultTypeStr.equals("1")) {
                text = ZGApplication.context.getString(2131689879);
            } else if (resultTypeStr.equals("2")) {
                text = ZGApplication.context.getString(2131689880);
            } else
                text = ZGApplication.context.getString(2131689881);

            // The badge background must be a GradientDrawable, or this cast throws
            // ClassCastException. Each badge recolours its own copy of it.
            GradientDrawable progressDrawable = (GradientDrawable) resultText.getBackground().mutate();
            // Setting VISIBLE here matters because a recycled row may have been hidden by an
            // earlier "0" result or by a bind with no listener.
            resultText.setVisibility(View.VISIBLE);
            progressDrawable.setColor(progressBackgroundColor);
            resultText.setText(text);
            resultText.setTextColor(textColor);
        } else {
            resultText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SchemeHolder holder, int position) {
        SchemeResp item = schemes.get(position);
        // A new layout manager and LinePreviewAdapter are created on every bind, so the strip
        // always shows this item's preview list.
        holder.previewList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.previewList.setAdapter(new LinePreviewAdapter(item.getLinePreview()));
        applyResultStatus(holder.statusText, item.getResultType());

        holder.contentText.setText(item.getPreviewContent());
        // Without a listener the badge is hidden even if applyResultStatus showed it, and no click
        // handler is attached to the row or the strip.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(v -> {
                itemListener.onItemClick(v, item);
            });
            holder.previewList.setOnClickListener(v -> {
                itemListener.onItemClick(v, item);
            });
        } else {
            holder.statusText.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public SchemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new SchemeHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type makes each position its own type, so a holder is
        // only reused at the same position. onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }

    public interface SchemeItemListener {
        void onItemClick(View view, SchemeResp item);
    }

    public static class SchemeHolder extends RecyclerView.ViewHolder {

        RecyclerView previewList;
        TextView statusText;
        TextView contentText;

        public SchemeHolder(@NonNull View itemView) {
            super(itemView);
            previewList = itemView.findViewById(R.id.schemeitem_previewline_rv);
            statusText = itemView.findViewById(R.id.scheme_status_tv);
            contentText = itemView.findViewById(R.id.schemeitem_desc_tv);
        }
    }
}
