/*
 * Ride history screen with two tabs, ART and BUS, for a chosen year and month. The tab choice
 * lives only in the selected flags of ttART and ttBus. Clicks and the month picker set those flags
 * and selectedYear/selectedMonth, and then requestRecords sends a query through one of two
 * business classes, both of which reply to recordHandler. handleRecordResponse reads the reply
 * bundle for whichever tab is selected when it arrives. updateRecordList then refills that tab's
 * list, installs a new adapter and toggles the empty-state view.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RideRecord;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusRideRecord;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusRideRecordResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RideRecordResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.BusRideRecordAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.RideRecordAdapter;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.RideRecordBusiness;
import bus.yibin.systech.com.zhigui.business.RideRecordBusiness2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RideRecordActivity extends BaseAcitivty {
    /**
     * Tag for Logger output from the catch blocks.
     */
    private static String TAG = "RideRecordActivity";


    @BindView(R.id.tt_bus)
    TextView ttBus;
    @BindView(R.id.tt_art)
    TextView ttART;

    @BindView(R.id.tt_none)
    TextView ttNone;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private TimePickerView monthPicker;
    private Dialog pickerDialog;

    private BusRideRecordAdapter busRideRecordAdapter;
    private RideRecordAdapter rideRecordAdapter;

    /**
     * Empty-state block, shown when the current tab's list is empty and hidden otherwise.
     */
    @BindView(R.id.include_none)
    View includeNone;


    /**
     * Last month queried. Refresh and tab switches reuse it so they stay on the month the user
     * picked.
     */
    private int selectedYear;
    private int selectedMonth;

    /**
     * These lists are handed to the adapters and are cleared and refilled in place rather than
     * replaced.
     */
    private List<RideRecord> artRecords = new ArrayList<>();//城市通历史记录
    private List<BusRideRecord> busRecords = new ArrayList<>();//巴士通历史记录



    @OnClick({R.id.cancel, R.id.tt_refresh, R.id.tt_date, R.id.tt_art, R.id.tt_bus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.tt_refresh:

                try {
                    // Refresh keeps the current tab: BUS when ttBus is selected, otherwise ART,
                    // which includes the case where neither flag is set.
                    requestRecords(selectedYear, selectedMonth, ttBus.isSelected() ? "BUS" : "ART");
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(TAG, e.toString());
                }
                break;
            case R.id.tt_date:
                showMonthPicker();
                break;
            case R.id.tt_art:

                // The flags are flipped before the request so the reply is parsed as ART data when
                // it arrives.
                ttART.setSelected(true);
                ttBus.setSelected(false);

                requestRecords(selectedYear, selectedMonth, "ART");
                break;
            case R.id.tt_bus:

                // Same ordering as the ART case, for BUS data.
                ttBus.setSelected(true);
                ttART.setSelected(false);

                requestRecords(selectedYear, selectedMonth, "BUS");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean shouldScaleFont() {
        return false;
    }


    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any non-zero code is treated as failure and shows an empty list with the empty-state
            // view.
            if (msg.what != 0) {
                updateRecordList(new ArrayList<RideRecord>(), new ArrayList<BusRideRecord>());

            } else {
                handleRecordResponse(msg.getData());
            }
        }
    };

    private void requestRecords(int year, int month, String type) {

        // Year and month go out as plain decimal strings, e.g. month 3 becomes "3" with no leading
        // zero.
        RideRecordReq req = new RideRecordReq(1, 500, month + "", year + "");



        // Only the exact string "ART" uses RideRecordBusiness. Every other value, including "BUS",
        // uses RideRecordBusiness2.
        if(type.equals("ART")){
            RideRecordBusiness.queryRideRecord(this, req, recordHandler);
        }else{
            RideRecordBusiness2.queryRideRecord(this, req, recordHandler);
        }


    }

    @SuppressLint("SetTextI18n")
    private void initRecords() {


        ttNone.setText("暂无" + "乘车记录");

        // Seeding the selection here lets refresh and tab clicks query the current month before
        // the user picks one.
        selectedYear = DateUtils.currentYear();
        selectedMonth = DateUtils.currentMonth();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestRecords(DateUtils.currentYear(), DateUtils.currentMonth(), "ART");


        // handleRecordResponse checks the ART flag set here to decide to read the reply under the
        // "record" key.
        ttART.setSelected(true);
        ttART.setBackgroundResource(R.drawable.bg_tab_selected);

    }

    private void updateRecordList(List<RideRecord> artRecordList, List<BusRideRecord> busRecordList) {
        // The branch follows the selected tab, not which argument list has data. When ART is not
        // selected the BUS branch runs, even if ttBus is also unselected.
        if (ttART.isSelected()) {//城市通
            artRecords.clear();
            artRecords.addAll(artRecordList);
            ttBus.setBackgroundResource(R.drawable.bg_tab_right_unselected);
            ttART.setBackgroundResource(R.drawable.bg_tab_selected);
            // A new adapter is created each time over the same list object; the two branches
            // differ only in the visibility of the empty-state view.
            if (artRecordList.isEmpty()) {
                rideRecordAdapter = new RideRecordAdapter(this, artRecords);
                recyclerView.setAdapter(rideRecordAdapter);
                rideRecordAdapter.notifyDataSetChanged();
                includeNone.setVisibility(View.VISIBLE);
            } else {
                rideRecordAdapter = new RideRecordAdapter(this, artRecords);
                recyclerView.setAdapter(rideRecordAdapter);
                rideRecordAdapter.notifyDataSetChanged();
                includeNone.setVisibility(View.GONE);
            }


        } else {//巴士通

            busRecords.clear();
            busRecords.addAll(busRecordList);
            ttBus.setBackgroundResource(R.drawable.bg_tab_selected);
            ttART.setBackgroundResource(R.drawable.bg_tab_right_unselected);
            if (busRecordList.isEmpty()) {
                busRideRecordAdapter = new BusRideRecordAdapter(this, busRecords);
                recyclerView.setAdapter(busRideRecordAdapter);
                busRideRecordAdapter.notifyDataSetChanged();
                includeNone.setVisibility(View.VISIBLE);
            } else {
                busRideRecordAdapter = new BusRideRecordAdapter(this, busRecords);
                recyclerView.setAdapter(busRideRecordAdapter);
                busRideRecordAdapter.notifyDataSetChanged();
                includeNone.setVisibility(View.GONE);
            }

        }

    }



    private void handleRecordResponse(Bundle b) {

        // ART replies are read under "record" and BUS replies under "BusRecord". A missing bundle
        // entry, null data or empty data all end in an empty list.
        if (ttART.isSelected()) {//城市通
            RideRecordResp rideRecordResp = (RideRecordResp) b.getSerializable("record");
            if (rideRecordResp != null && rideRecordResp.getData() != null && !rideRecordResp.getData().isEmpty()) {
                updateRecordList(rideRecordResp.getData(), new ArrayList<BusRideRecord>());
            } else {
                updateRecordList(new ArrayList<RideRecord>(), new ArrayList<BusRideRecord>());
            }
        } else if (ttBus.isSelected()) {//巴士通
            BusRideRecordResp busResp = (BusRideRecordResp) b.getSerializable("BusRecord");
            if (busResp != null && busResp.getData() != null && !busResp.getData().isEmpty()) {
                List<BusRideRecord> busData = busResp.getData();
                updateRecordList(new ArrayList<RideRecord>(), busData);
            } else {
                updateRecordList(new ArrayList<RideRecord>(), new ArrayList<BusRideRecord>());
            }
        }


    }



    private void showMonthPicker() {

        // The range runs from now back ten years, e.g. opened in any month, the earliest
        // selectable month is the same month ten years earlier.
        Calendar selectedDate = Calendar.getInstance();
        //年份范围
        final int START_YEAR_RANGE = -10;       //年份最早值

        selectedDate.add(Calendar.YEAR, START_YEAR_RANGE);

        // A new picker and dialog are built on every call, and this callback runs when the user
        // confirms a choice.
        TimePickerBuilder timePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

            Date now = new Date();
            // Only a date strictly before now is accepted. The stored year and month change only
            // then, and the query goes to whichever tab is selected.
            if (date.before(now)) {
                try {
                    selectedYear = DateUtils.yearOf(date);
                    selectedMonth = DateUtils.monthOf(date);

                    if(ttART.isSelected()) {

                        requestRecords(DateUtils.yearOf(date), DateUtils.monthOf(date), "ART");
                    }else if(ttBus.isSelected()){

                        requestRecords(DateUtils.yearOf(date), DateUtils.monthOf(date), "BUS");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(TAG, e.toString());
                }
            } else {

                ToastUtils.showToast(this, "请选择正确的月份", 2000);
            }

        });

        timePickerView.setCancelColor(Color.parseColor("#848484"));
        timePickerView.setSubmitColor(Color.parseColor("#848484"));
        timePickerView.setTitleColor(Color.parseColor("#DD000000"));
        timePickerView.isCyclic(true);//是否循环滚动
        timePickerView.setRangDate(selectedDate, Calendar.getInstance());//起始终止年月日设定
        // Only the year and month wheels are shown; day, hour, minute and second are hidden.
        timePickerView.setType(new boolean[]{true, true, false, false, false, false});
        timePickerView.setDate(Calendar.getInstance());
        monthPicker = timePickerView.build();

        pickerDialog = monthPicker.getDialog();
        // When the picker supplies a dialog, its content is stretched full width at the bottom,
        // and the window gets a slide animation and a light dim.
        if (pickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            monthPicker.getDialogContainerLayout().setLayoutParams(params);
            monthPicker.setTitleText("请选择月份");

            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);


            }
        }
        // Shown through the dialog when one exists, otherwise through the picker itself.
        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog.show();
        } else {
            monthPicker.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_records);
        ButterKnife.bind(this);
        registerActivity(this);
        // Must follow bind, because initRecords uses the bound views.
        initRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
