/*
 * Lists invoice titles, each row showing a company name, a type label and two action views, with
 * the row's text views cached in a TitleViewHolder stored as the row's tag. Every bind tags both
 * action views with the row position and forwards their clicks to TitleActionListener. The
 * listener reads that tag from the clicked view to learn which title was acted on. A title marked
 * as the default gets a coloured "【默认】" suffix on its type label.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.R;

import java.util.List;

public class InvoiceTitleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MangeInvoiceTitle> titles;
    private TitleActionListener listener;

    public InvoiceTitleAdapter(List<MangeInvoiceTitle> data, Context context, TitleActionListener listener) {
        this.titles = data;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Maps "1" to the enterprise label and "0" to the personal label, and returns null for any
     * other code. A null type throws, because the switch is on a String.
     */
    public String getTypeLabel(String type){
        switch (type){

            case "1":
                return "企业";
            case "0":
                return "个人";

        }
        return null;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on every call but is only kept when a row is inflated. A recycled
        // row reuses the holder stored in its tag instead.
        TitleViewHolder holder = new TitleViewHolder();
        if (convertView == null) {
            // Passing null as the parent inflates the row without the parent's layout parameters.
            convertView = inflater.inflate(2131493131, null);
            TextView titleTv = convertView.findViewById(R.id.mnyTitle_titleItem_tv);
            TextView typeTv = convertView.findViewById(R.id.mnyType_titleItem_tv);
            TextView moidfyTv = convertView.findViewById(R.id.mnyModify_titleItem_tv);
            TextView deleteTv = convertView.findViewById(R.id.mnyDelete_titleItem_tv);
            holder.titleText = titleTv;
            holder.typeText = typeTv;
            holder.firstAction = moidfyTv;
            holder.secondAction = deleteTv;
            convertView.setTag(holder);
        }else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        MangeInvoiceTitle title = titles.get(position);
        holder.titleText.setText(title.getCompanyName());

        String typeStr =  getTypeLabel(title.getType());
        // The flag is compared as a string, and "1" marks the default title. A null flag would
        // throw here.
        if(title.getTacitlyApprove().equals("1")){
            typeStr += "【默认】";
            SpannableString ss = new SpannableString(typeStr);
            String text = "【默认】";
            // The span covers only the trailing suffix. For "企业【默认】" (6 characters) with a
            // 4-character suffix, it colours characters 2 through 6.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3284DD")), ss.length() - text.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.typeText.setText(ss);

        }else {
            holder.typeText.setText(typeStr);
        }
        holder.firstAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFirstActionClick(v);
            }
        });
        // The position tag is set again on every bind, so a recycled row's actions point at the
        // title it shows now, not the one it was first built for.
        holder.secondAction.setTag(position);
        holder.secondAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSecondActionClick(v);
            }
        });
        holder.firstAction.setTag(position);
        return convertView;
    }
    /**
     * Both callbacks receive the clicked view, and that view's tag holds the row position as an
     * Integer.
     */
    public interface TitleActionListener {
        void onFirstActionClick(View v);
        void onSecondActionClick(View v);
    }
    class TitleViewHolder{
        TextView titleText;
        TextView typeText;
        TextView firstAction;
        TextView secondAction;
    }
}
