/*
 * Lists invoice history records through a header/footer-capable adapter, whose bindItem fills in
 * each row's date, status label and amount and wires up a detail button. The status label comes
 * from the red ticket's status when the record has one, and otherwise from the invoice's own
 * status. Each of those two codes has its own lookup method. Tapping the detail button opens
 * InvoiceInfoActivity, passing the record and its red ticket as extras.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.HistoryInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedTicket;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.InvoiceInfoActivity;

import java.text.DecimalFormat;
import java.util.List;

public class InvoiceHistoryAdapter extends HeaderFooterAdapter<HistoryInvoiceBean> {

    public InvoiceHistoryAdapter(Context context, List<HistoryInvoiceBean> items) {
        super(context, items, 2131493088);
    }
    /**
     * Maps red-ticket status codes to labels: "2" and "24" both read as voided, "22" as failed,
     * and "20" or any unknown code as in progress. The status must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    private String getRedTicketStatusText(String status) {
        switch (status) {
            case "2":
            case "24":
                return "已作废";
            case "20":
                return "办理中";
            case "22":
                return "办理失败";
            default:
                return "办理中";
        }
    }

    /**
     * Uses the same codes for a plain invoice, except that "24" means issued but signing failed.
     * Unknown codes fall back to the in-progress label.
     */
    private String getInvoiceStatusText(String status) {
        switch (status) {
            case "2":
                return "已开票";
            case "20":
                return "开票中";
            case "22":
                return "开票失败";
            case "24":
                return "开票成功签章失败";
            default:
                return "开票中";
        }
    }

    /**
     * 发票列表
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(SparseViewHolder holder, HistoryInvoiceBean bean, int position) {
        if (bean == null)
            return ;
        TextView tvDate = holder.findView(R.id.historyInvoice_Time_tv);
        TextView tvStatus = holder.findView(R.id.historyInvoice_cstatus_tv);
        TextView tvMoney = holder.findView(R.id.historyInvoiceMoney_tv);
        tvDate.setText(bean.createTime);
        RedTicket redTicket = bean.redTicket;
        if(redTicket != null){
            tvStatus.setText(getRedTicketStatusText(redTicket.status));
        }else{
            tvStatus.setText(getInvoiceStatusText(bean.status));
        }

        DecimalFormat df=new DecimalFormat("0.00");
        // amount is a numeric string in hundredths, so "1234" becomes 12.34 and prints as
        // "12.34元". A non-numeric string makes parseFloat throw NumberFormatException.
        float temp = Float.parseFloat(bean.amount) / 100f;
        tvMoney.setText(df.format(temp)+"元");
        // The listener captures this row's bean, so binding a recycled row replaces it with a
        // listener for the new record.
        holder.findView(R.id.invoice_look_detail).setOnClickListener(v -> {
            Intent intent = new Intent(context, InvoiceInfoActivity.class);
            intent.putExtra("invoice_data", bean);
            intent.putExtra("redTicket_data", bean.redTicket);
            context.startActivity(intent);
        });
    }



}
