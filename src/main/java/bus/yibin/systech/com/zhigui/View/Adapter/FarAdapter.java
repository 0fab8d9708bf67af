/*
 * Shows a RecyclerView list of upcoming stops, giving the stop count and minutes left, plus an
 * arrival-reminder toggle on each row. Each bind runs updateArrivalTip, updateDistanceText and
 * bindRemindClick in turn. Tapping the toggle while it is off checks the "rideReminder"
 * notification channel and opens a 1–5 minute picker, whose choice sets the static remindEnabled
 * and remindTimer. The static notifyIfArriving reads those same fields, so all adapters and
 * callers share one reminder setting. When a stop is close enough, it plays a sound, posts a
 * notification and shows a dialog.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.FarAway;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.SoundPlayer;
import bus.yibin.systech.com.zhigui.util2.NotificationUtils;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class FarAdapter extends RecyclerView.Adapter<FarAdapter.FarHolder> {

    private static final String logTag = FarAdapter.class.getSimpleName();
    /**
     * Static, so every adapter and notifyIfArriving see the same value; the picker turns it on,
     * and a tap while it is on turns it off.
     */
    public static Boolean remindEnabled = false;
    //到站提醒时间（分钟）
    public static int remindTimer;

    private List<FarAway> farAways;
    /**
     * Holds only the most recently inflated row, so a row must have been created before any remind
     * tap opens the picker.
     */
    private View inflatedView;//记录inflate，加铃铛点击用

    /**
     * Static so that the static notifyIfArriving can share it. The click listeners read this field
     * when clicked, so they dismiss whichever dialog is current at that moment.
     */
    private static Dialog dialog;

    public FarAdapter(List<FarAway> farAways) {
        this.farAways = farAways;
    }

    /**
     * If the "rideReminder" channel is disabled, shows a dialog whose OK button opens this app's
     * settings page and then dismisses the dialog; if it is enabled, nothing is shown.
     */
    private void showReminderTip(Context context) {
        boolean enable = NotificationUtils.isChannelEnabled(context, "rideReminder");
        if (! enable) {
            showDialog(context, context.getString(R.string.remind_message), view -> {
                openAppSettings(view.getContext());
                dialog.dismiss();
            });
        }
    }

    /**
     * Arrival is an exact string match on "0", so "00" or " 0" are not treated as arrived.
     * Visibility is set in both cases, so a recycled holder never keeps the previous row's state.
     */
    private void updateArrivalTip(@NonNull FarHolder holder, FarAway farAway) {
        if (farAway.getFar().equals("0")) {
            holder.notArrivingGroup.setVisibility(View.INVISIBLE);
            holder.arriveTip.setVisibility(View.VISIBLE);
        } else {
            holder.notArrivingGroup.setVisibility(View.VISIBLE);
            holder.arriveTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only rows that have not arrived are written here; for an arrived row, ttFar, ttMin and the
     * remind button keep whatever they held before.
     */
    private void updateDistanceText(@NonNull FarHolder holder, FarAway farAway) {
        if (! farAway.getFar().equals("0")) {
            holder.ttFar.setText(farAway.getFar() + "站");
            SpannableString spannableString = new SpannableString(farAway.getMinute() + "分钟 ");
            // Enlarges the last three characters, the unit text and its trailing space, to 40 px.
            // For minute "5" the text is "5分钟 " of length 4, so the span covers indexes 1 to 4.
            spannableString.setSpan(new AbsoluteSizeSpan(40), spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.ttMin.setText(spannableString);
            updateRemindButton(holder.remind);
        }
    }

    /**
     * Parses getMinute as a double, so a non-numeric value throws NumberFormatException to the
     * caller. It fires only while enabled and when minutes ≤ remindTimer: with remindTimer 3,
     * "2.5" fires and "4" does not.
     */
    public static void notifyIfArriving(FarAway farAway, Context context) {
        double minute = Double.parseDouble(farAway.getMinute());
        Log.d("Alarm minute", String.valueOf(minute));
        Log.d("Alarm remindTimer", String.valueOf(remindTimer));
        if (minute <= remindTimer && remindEnabled) {
            Log.d("Alarm minute", String.valueOf(minute));
            new SoundPlayer(1, context, "gps.wav").play();
            String title = context.getString(R.string.arrive_notification_title);
            String message = context.getString(R.string.arrive_notification_content);
            Notification notification = NotificationUtils.createBuilder(context, "rideReminder")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(ZGApplication.context.getResources(), R.drawable.icon_notification))
                    .build();

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // With the fixed id 1, each new arrival notification replaces the previous one instead
            // of adding another.
            manager.notify(1, notification);

            showDialog(context, message, view -> dialog.dismiss());
        }
    }

    /**
     * Label, colour and selected state all come from remindEnabled, so the button always matches
     * the shared flag: bus blue and selected when on, grey #BBBBBB when off.
     */
    private void updateRemindButton(TextView remindTextView) {
        String text = remindEnabled ? remindTextView.getContext().getString(R.string.reming_on) : remindTextView.getContext().getString(R.string.reming_off);
        remindTextView.setTextColor(remindEnabled ? ContextCompat.getColor(remindTextView.getContext(), R.color.bus_blue_color) : Color.parseColor("#BBBBBB"));
        remindTextView.setText(text);
        remindTextView.setSelected(remindEnabled);
    }

    private void bindRemindClick(@NonNull FarHolder holder) {
        // The listener is set again on every bind, so a recycled holder acts on its current remind
        // view.
        holder.remind.setOnClickListener(v -> {
            // While off, the channel tip and the picker open together; the picker does not wait
            // for the tip. While on, one tap disables the reminder and sets remindTimer to -1.
            if (!remindEnabled) {
                showReminderTip(v.getContext());
                showRemindPicker(holder.remind);
            } else {
                remindEnabled = false;
                updateRemindButton(holder.remind);
                remindTimer = -1;
            }
        });
    }

    /**
     * Returns minutes 1 to 5 in order, so picker index n means n + 1 minutes.
     */
    private List<Integer> buildRemindOptions() {
        List<Integer> options = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            options.add(i);
        }
        return options;
    }

    private void showRemindPicker(TextView remindTextView) {
        List<Integer> options = buildRemindOptions();

        // The picker is opened only while the reminder is off, so the toggle here turns it on.
        // options1 is the chosen index; for example, index 2 sets remindTimer to 3.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(inflatedView.getContext(), (options1, option2, options3, v) -> {
            remindEnabled = !remindEnabled;
            remindTimer = options.get(options1);
            updateRemindButton(remindTextView);
        });

        // Starts on the first entry (1 minute), and the picker can be closed only with its
        // buttons, not by tapping outside it.
        pickerBuilder.setSelectOptions(0);
        pickerBuilder.setOutSideCancelable(false);
        pickerBuilder.setCancelColor(Color.parseColor("#848484"));
        pickerBuilder.setSubmitColor(Color.parseColor("#848484"));
        pickerBuilder.setTitleColor(Color.parseColor("#DD000000"));
        pickerBuilder.setTitleText("请选择到站提醒时间(分钟)");
        pickerBuilder.setTitleSize(DensityUtil2.scaleByDensity(inflatedView.getContext(), 4.3));
        OptionsPickerView pickerView = pickerBuilder.build();

        pickerView.setPicker(options);
        pickerView.show();
    }

    /**
     * Dismisses any dialog still held before creating the new one, so only one is referenced at a
     * time. Text and buttons are wired only if the dialog has a window: cancel always just
     * dismisses, and OK runs the given listener.
     */
    private static void showDialog(Context context, String content, View.OnClickListener listener) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_status_warning);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            TextView cancel = window.findViewById(R.id.bt_status_cancel);
            TextView ok = window.findViewById(R.id.bt_status_ok);
            TextView tv = window.findViewById(R.id.dialog_content);
            tv.setText(content);
            cancel.setOnClickListener(v -> dialog.dismiss());
            ok.setOnClickListener(listener);
            dialog.dismiss();
            dialog.show();
        }
    }

    private void openAppSettings(Context context){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's own package, so the system opens its application details screen.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return farAways == null || farAways.size() < 1 ? 0 : farAways.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FarHolder holder, int position) {
        // Any exception while binding, such as a null getFar value, is logged and swallowed, and
        // the row keeps whatever the earlier steps had already set.
        try {
            FarAway farAway = farAways.get(position);

            updateArrivalTip(holder, farAway);
            updateDistanceText(holder, farAway);

            bindRemindClick(holder);
        } catch (Exception e) {
            Logger.error(logTag, "onBindViewHolder " + e);
        }
    }

    @NonNull
    @Override
    public FarHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Also stored in inflatedView, whose Context the picker uses.
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_far_way, viewGroup, false);
        return new FarHolder(inflatedView);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-private so the binding class can assign them when ButterKnife.bind runs.
     */
    public class FarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tt_min)
        TextView ttMin;
        @BindView(R.id.tt_far)
        TextView ttFar;
        @BindView(R.id.tt_remind)
        TextView remind;
        @BindView(R.id.not_arriving_group)
        View notArrivingGroup;
        @BindView(R.id.arrive_tip)
        TextView arriveTip;

        public FarHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
