/*
 * Feeds a list of DropDownListview entries into a BaseAdapter-backed list, showing each entry's
 * name and reporting taps back through a Handler. getView reuses row views through a holder kept
 * in the view tag and wires two listeners per row: tapping the name sends a message with what 0,
 * tapping the icon sends what 1, and both carry the displayed text under the "tel" key. Messages
 * go straight to handleMessage, so the receiver runs synchronously on the thread that handled the
 * click instead of through the handler's queue.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.DropDownListview;
import bus.yibin.systech.com.zhigui.R;

import java.util.ArrayList;

public class ContactDropDownAdapter extends BaseAdapter {
    private Context context;

    private Handler handler;

    ArrayList<DropDownListview> items;

    public ContactDropDownAdapter(ArrayList<DropDownListview> items, Context ctx, Handler handler) {
        this.items = items;
        this.context = ctx;

        LayoutInflater.from(ctx);

        this.handler = handler;
    }

    @Override
    public int getCount() {
        // The list must be non-null before the adapter is used; its size is the row count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflation and view lookups happen only for a fresh row; a recycled row already carries
        // its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_item, null, false);
            DropDownHolder holder = new DropDownHolder();
            holder.nameView = convertView.findViewById(R.id.call_name);
            holder.smsView = convertView.findViewById(R.id.iv_sms);

            convertView.setTag(holder);
        }
        DropDownHolder tag = (DropDownHolder) convertView.getTag();

        //再取出其中的布局内容然后设置点击事件
        TextView nameText = (TextView) convertView.findViewById(R.id.call_name);
        nameText.setText(items.get(position).getaName());

        // Listeners are replaced on every bind, and the text is read from the TextView at click
        // time, so a recycled row reports the name of its current position.
        tag.nameView.setOnClickListener((View v)->{


                //返回
                Message message = Message.obtain();

                message.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("tel", nameText.getText().toString());
                message.setData(bundle);
                handler.handleMessage(message);


        });

        tag.smsView.setOnClickListener((View v)->{


            //返回
            Message message = Message.obtain();

            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("tel", nameText.getText().toString());
            message.setData(bundle);
            handler.handleMessage(message);


        });


        return convertView;
    }

    public class DropDownHolder {
        public TextView nameView;
        public ImageView smsView;
    }
}
