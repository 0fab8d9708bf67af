/*
 * Lists payment methods and lets the user open, close or reorder them. onBindViewHolder draws each
 * row in one of two modes chosen by editing. Normal mode shows an open or close action. Edit mode
 * shows a drag handle and collapses rows whose way is not opened. Opening and closing are
 * delegated to the PayWay, with reloadPayWays registered as its success callback so the shared
 * payWays list is refilled from PayWayHelper. Drag moves arrive through ListUpdateListener and
 * swap entries in payWays, and getPayWaysJson turns the resulting order into a string.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.PayWay;
import bus.yibin.systech.com.zhigui.View.Adapter.drag.DragStartListener;
import bus.yibin.systech.com.zhigui.View.Adapter.drag.ListUpdateListener;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import bus.yibin.systech.com.zhigui.R;

import java.util.ArrayList;
import java.util.Collections;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.ViewHolder> implements ListUpdateListener {
    /**
     * Refilled in place by reloadPayWays rather than replaced, so any holder of this list object
     * sees the new contents.
     */
    public final ArrayList<PayWay> payWays;
    private final Activity activity;
    private boolean editing = false;
    public PayWay selectedWay = null;
    private DragStartListener dragListener;

    public PayWayAdapter(@NonNull ArrayList<PayWay> payWays, @NonNull Activity activity) {
        this.payWays = payWays;
        this.activity = activity;
    }

    /**
     * Starts opening only when the stored wallet balance parses to zero or more. A negative
     * balance shows a long toast instead. Any exception is caught and printed, so a tap can end
     * with no visible effect.
     */
    private void openWay(PayWay currentWay) {
        try {
            if (AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(activity)) >= 0) {
                currentWay.registerOpenSuccessCallBack(this::reloadPayWays);
                currentWay.toDoOpening(activity);
            } else {
                ToastUtils.showToast(activity, activity.getString(2131689914), Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the row a 60 dp height at full width, or collapses it to 0 by 0 and GONE so that it
     * leaves no gap. New layout params are built on each call, replacing any the view had.
     */
    private void setBorderState(View view, boolean showBorder) {
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (showBorder) {
            params.height = DensityUtil2.dpToPx(ZGApplication.context, 60.0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(params);
    }

    private void setPayTextColor(Pay pay, TextView textView) {
        if (pay == Pay.E_Wallet) {
            textView.setTextColor(ContextCompat.getColor(ZGApplication.context, 2131099744));
        } else {
            textView.setTextColor(Color.RED);
        }
    }

    /**
     * Uses INVISIBLE, not GONE, so hidden views keep their space and the row layout does not shift
     * between modes.
     */
    private void showOrHide(View view, boolean isShow) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void showCloseDialog(Context context, PayWay way) {
        final Dialog dialog = new Dialog(context, 2131755574);
        dialog.setContentView(2131493016);
        Window window = dialog.getWindow();
        final TextView cancelBtn = window.findViewById(2131296386);
        final Button closeBtn = window.findViewById(2131297290);

        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
            way.registerOpenSuccessCallBack(this::reloadPayWays);
            way.toDoClosing(activity);
        });

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog.dismiss();
        dialog.show();
    }

    @Override
    public void onDragFinished() {
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        // Swaps the two entries in payWays, animates the move, and returns true to report that the
        // move was made.
        Collections.swap(payWays, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Serializes payWays in its current order, including any drag changes.
     */
    public String getPayWaysJson() {
        return PayWayHelper.joinMappings(payWays);
    }

    @Override
    public int getItemCount() {
        return payWays.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PayWay currentWay = payWays.get(i);
        int blue = ContextCompat.getColor(ZGApplication.context, R.color.blue);
        int mappedTextColor = ContextCompat.getColor(ZGApplication.context, 2131099744);

        if (i == payWays.size() - 1) holder.line.setVisibility(View.INVISIBLE);
        else holder.line.setVisibility(View.VISIBLE);

        // Normal mode shows the details text and its image and hides the drag handle. Edit mode
        // does the opposite.
        showOrHide(holder.details, !editing);
        showOrHide(holder.detailsImg, !editing);
        showOrHide(holder.decoration, editing);

        if (!editing) {
            // Overrides the call above, showing the details image only for ways whose isOtherWay
            // is true.
            showOrHide(holder.detailsImg, currentWay.isOtherWay());
            setBorderState(holder.borders, true);

            if (currentWay.isOpened()) {
                setPayTextColor(currentWay.getPay(), holder.details);
                holder.details.setText(ZGApplication.context.getText(2131689912));
                holder.details.setOnClickListener(v -> showCloseDialog(v.getContext(), currentWay));
            } else {
                holder.details.setTextColor(blue);
                holder.details.setText(ZGApplication.context.getString(2131689913));
                // An unopened way shows the open label in blue. A tap records it as selectedWay
                // before openWay runs.
                holder.details.setOnClickListener(v -> {
                    selectedWay = currentWay;
                    openWay(currentWay);
                });
            }
            // Set after the listener, because setOnClickListener makes a view clickable. This line
            // turns taps back off for ways that are not isOtherWay.
            holder.details.setClickable(currentWay.isOtherWay());
        } else {
            // On finger down the handle starts a drag through dragListener, if one is set.
            // Returning false lets the event continue to other handlers.
            holder.decoration.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (dragListener != null) {
                        dragListener.onDragStart(holder);
                    }
                }
                return false;
            });
            // In edit mode only opened ways keep a full-size row, and the others collapse to zero
            // size.
            setBorderState(holder.borders, currentWay.isOpened());
        }
        holder.payWayName.setText(currentWay.getPay().getWayName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131493159, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setEditMode(boolean editMode) {
        // Rebinds every row, so each one switches between the normal and edit layouts.
        editing = editMode;
        notifyItemRangeChanged(0, payWays.size());
    }

    public void setDragListener(DragStartListener dragStartListener) {
        this.dragListener = dragStartListener;
    }

    /**
     * Clears and refills the same list from PayWayHelper, then rebinds positions 0 to the new
     * size. It is registered as the success callback after opening or closing a way.
     */
    public void reloadPayWays() {
        this.payWays.clear();
        this.payWays.addAll(PayWayHelper.getPayWays());
        this.notifyItemRangeChanged(0, payWays.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296901) TextView payWayName;
        @BindView(2131296874) View line;
        @BindView(2131296879) TextView details;
        @BindView(2131296459) ImageView decoration;
        @BindView(2131296473) ImageView detailsImg;
        @BindView(2131296347) View borders;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
