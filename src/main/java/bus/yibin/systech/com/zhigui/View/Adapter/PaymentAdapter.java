/*
 * Shows the payment ways in a dialog's list, one row each, and lets the user pick one or start
 * opening one that is not yet opened. Each bind draws the logo, the name, the divider and either
 * the "opened" mark or the details text, and wires a click on the row border. Clicking an opened
 * way updates selectedWay, rebinds every row so only the matching mark shows as selected, and
 * calls the listener. Clicking an unopened way closes the dialog, records it in pendingWay and
 * starts the way's own opening flow. The listener later gets the default way if opening succeeds.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.PayWay;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so reloadWays refills that same list.
     */
    public final ArrayList<PayWay> payWays;

    private final Dialog dialog;

    private final Activity activity;
    /**
     * Compared by pay type in onBindViewHolder; it starts as the first entry and is reset to it by
     * reloadWays.
     */
    private PayWay selectedWay;

    /**
     * Non-null only while an opening flow started from this adapter is running; the success and
     * cancel callbacks set it back to null.
     */
    public PayWay pendingWay;

    OnWaySelectedListener selectionListener;

    public interface OnWaySelectedListener {

        void onWaySelected(PayWay way);
    }


    public PaymentAdapter(@NonNull ArrayList<PayWay> payWays, Activity activity, Dialog dialog, OnWaySelectedListener listener){
        selectionListener=listener;
        this.payWays = payWays;
        this.dialog = dialog;
        this.activity = activity;
        // The list must not be empty: get(0) throws on an empty list, so construction fails.
        selectedWay=payWays.get(0);
    }

    @Override
    @NonNull
    public PaymentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payway, parent, false);

        return new ViewHolder(view);
    }

    private View.OnClickListener createClickListener(PayWay way) {
        return view -> {
            selectedWay = way;
            // Rebinds every row, not only the two that changed, so each row recomputes its
            // selected state against the new selectedWay.
            notifyItemRangeChanged(0, payWays.size());
            selectionListener.onWaySelected(selectedWay);
        };
    }

    private void setViewVisible(View view,boolean isVisible){
        if (isVisible)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull PaymentAdapter.ViewHolder viewHolder, final int position) {
        PayWay way = payWays.get(position);
        //每次多添加一种支付方式时，需要在这里再加一个case，添加对应的图标
        switch (way.getPay()){
            case AliPay:
                viewHolder.paymentIcon.setImageResource(R.drawable.aplipay);
                break;
            case E_Wallet:
                viewHolder.paymentIcon.setImageResource(R.drawable.credit);
                break;
            case E_Cny:
                viewHolder.paymentIcon.setImageResource(R.drawable.ecny);
                break;
        }
        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so row heights
        // stay equal.
        if (position == (payWays.size() - 1))
            viewHolder.line.setVisibility(View.INVISIBLE);
        else
            viewHolder.line.setVisibility(View.VISIBLE);

        viewHolder.payWayName.setText(way.getPay().getWayName());
        // Matching is by pay type, so any entry with the same type as selectedWay shows as
        // selected.
        viewHolder.decoration.setSelected(way.getPay() == selectedWay.getPay());

        // The details text and the opened mark are shown for opposite states, so exactly one of
        // them is visible in each row.
        setViewVisible(viewHolder.details,!way.isOpened());
        setViewVisible(viewHolder.decoration,way.isOpened());

        // Holders are recycled, so the listener is set again on every bind to match the current
        // way's opened state.
        if (way.isOpened())
            viewHolder.borders.setOnClickListener(createClickListener(way));
        else{
            viewHolder.borders.setOnClickListener(view -> openPayWay(way));
        }
    }

    private void openPayWay(PayWay way){
        // The dialog is dismissed before opening starts, so the opening flow runs over the
        // activity and not over this list.
        dialog.dismiss();
        pendingWay=way;
        way.registerOpenSuccessCallBack(()->{
            Log.d("PaymentAdapter", "SuccessCallBack");
            pendingWay=null;
            selectionListener.onWaySelected(PayWayHelper.getDefaultPayWay());
        });

        way.registerCancelCallBack(()->{
            Log.d("PaymentAdapter", "SuccessCallBack");
            pendingWay=null;
        });
        way.toDoOpening(activity);
    }

    @Override
    public int getItemCount() {
        return payWays.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pay_name)
        TextView payWayName;

        @BindView(R.id.payway_divide)
        View line;

        @BindView(R.id.payway_credit)
        TextView details;

        @BindView(R.id.payway_card)
        ImageView decoration;

        @BindView(R.id.borders)
        View borders;

        @BindView(R.id.payway_logo)
        ImageView paymentIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the matching binding class and runs its constructor, which fills the fields
            // below from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents with a fresh list from PayWayHelper and resets the selection to the
     * first entry. If the fresh list is empty, get(0) throws.
     */
    public  void reloadWays(){
        payWays.clear();
        payWays.addAll(PayWayHelper.getPayWays());
        selectedWay=payWays.get(0);
    }
}
