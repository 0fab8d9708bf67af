/*
 * Presents invoice titles through an ArrayAdapter, showing only each title's company name in a row
 * inflated from the layout id given to the constructor. That layout must contain the
 * invoiceTitle_title_tv text view.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.R;

import java.util.List;

public class InvoiceTitleArrayAdapter extends ArrayAdapter<MangeInvoiceTitle> {


    private int layoutResId;

    public InvoiceTitleArrayAdapter(Context context, int resource,
                          List<MangeInvoiceTitle> objects) {
        super(context, resource, objects);
        // The resource id is kept so that getView can inflate the row itself and fill the named
        // text view, instead of using ArrayAdapter's default binding.
        layoutResId = resource;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        MangeInvoiceTitle title = getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(layoutResId,null);
        TextView tvTitle = (TextView)view.findViewById(R.id.invoiceTitle_title_tv);
        tvTitle.setText(title.getCompanyName());

        return view;
    }
}
