/*
 * Shows one bus line's details and live bus arrivals for one direction, counting stops and
 * distance to a station the user picks or that location picks. onCreate reads the line keys from
 * the Intent and asks LineDetailPresenter for the line. onLineDetail fills the header, keeps only
 * stations of the current direction, then starts live-bus loading and location. Live results in
 * onRealTimeBuses and location fixes in selectNearestStation both end in calcStationDistance,
 * which builds per-bus lists for showArriveInfo. The selection, station lists and direction are
 * shared fields. A Handler task re-requests live buses every 10 seconds from onResume until
 * onDestroy.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusArriveInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusLineInfoDetailReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RealTimeBusInfoReq;
import bus.yibin.systech.com.zhigui.View.Adapter.GetRealTimeBusInfoAdapter;
import bus.yibin.systech.com.zhigui.View.other.CoordinateTransform;
import bus.yibin.systech.com.zhigui.util2.ListUtils;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.RoundingUtils;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.LineDetailPresenter;
import bus.yibin.systech.com.zhigui.business.RealTimeBusInfoPresenter;
import bus.yibin.systech.com.zhigui.mvp.view.BusLineDetailCallback;
import bus.yibin.systech.com.zhigui.mvp.view.RealTimeBusCallback;
import bus.yibin.systech.com.zhigui.location.LocationCallback;
import bus.yibin.systech.com.zhigui.location.LocationProvider;
import bus.yibin.systech.com.zhigui.location.LocationProviderFactory;
import bus.yibin.systech.com.zhigui.location.SimpleLocation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements both presenter callback interfaces, so line details, live buses and errors are
 * delivered to this activity.
 */
public class BusLineInfoActivity extends BaseAcitivty implements BusLineDetailCallback, RealTimeBusCallback {

    private static final String TAG = BusLineInfoActivity.class.getName();

    @BindView(2131296766)
    TextView ttTitle;
    @BindView(2131297422)
    TextView ttStartStation;
    @BindView(2131297345)
    TextView ttEndStation;
    @BindView(2131297405)
    TextView ttPrice;
    @BindView(2131297384)
    TextView ttMin;
    @BindView(2131297349)
    TextView ttFar;
    @BindView(2131297385)
    TextView ttMinTwo;
    @BindView(2131297350)
    TextView ttFarTwo;
    @BindView(2131296942)
    RecyclerView rcLineView;
    @BindView(2131296863)
    View notArriveGroup;
    @BindView(2131296320)
    TextView ttArriveTip;
    @BindView(2131296321)
    TextView ttArriveTipTwo;
    @BindView(2131296330)
    TextView ttBack;
    /**
     * 1-based sequence of the destination station, starting at the first station;
     * calcStationDistance compares station seq values against it.
     */
    private int selectedSeq = 1;
    /**
     * Stations of the current direction; the adapter is built on this same list object, so
     * clearing and refilling it and then notifying updates the view.
     */
    private List<BusStationInfoDetail> stationList = new ArrayList<>();
    /**
     * Holds at most one element, the latest line detail; calcStationDistance and
     * selectNearestStation return early while it is empty.
     */
    private List<BusLineInfoDetail> lineList = new ArrayList<>();
    private GetRealTimeBusInfoAdapter adapter;
    private LineDetailPresenter linePresenter;
    private RealTimeBusInfoPresenter realTimePresenter;
    private List<RealTimeBusInfo> realTimeList = new ArrayList<>();
    private String lineName;
    private String lineUid;
    private String classifyUuid;
    /**
     * Direction code kept as a string; it is parsed with Integer.parseInt for station comparisons
     * and compared as text with each bus's line type.
     */
    private String isUpDown;
    /**
     * Empty until the first location fix, then holds the offset latitude and longitude.
     */
    private double[] userLocation = new double[]{};
    private String selectedStationName = "";
    /**
     * An element is added only while the list is empty, so it holds one BusArriveInfo, and
     * showArriveInfo reads index 0.
     */
    private List<BusArriveInfo> arriveInfoList = new ArrayList<>();
    private BusArriveInfo arriveInfo;
    /**
     * farList, distanceList and carNumberList are parallel: the same index describes the same bus;
     * all three are cleared at the start of each calcStationDistance.
     */
    private List<Integer> farList = new ArrayList<>();
    private List<String> distanceList = new ArrayList<>();
    private List<String> carNumberList = new ArrayList<>();
    /**
     * Shared cursor written by the loops in onRealTimeBuses and calcStationDistance; after
     * calcStationDistance it is the station where its walk stopped, which showArriveInfo then
     * tests.
     */
    private BusStationInfoDetail currentStation;

    public LocationProvider locationClient;

    @OnClick({2131296330, 2131297348})
    public void onClick(View v) {
        // One bound view ID closes the screen and the other switches direction.
        switch (v.getId()) {
            case 2131296330:
                finish();
                break;
            case 2131297348:
                toggleDirection();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492902);
        registerActivity(this);
        // Views must be bound before initIntentData, which sets the layout manager and title on
        // them, and the Intent keys must be read before loadLineDetail uses them.
        ButterKnife.bind(this);
        initIntentData();
        loadLineDetail();

    }

    /**
     * 初始化线路参数
     */
    private void initIntentData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcLineView.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        lineName = intent.getStringExtra("lineName");
        lineUid = intent.getStringExtra("lineUid");
        classifyUuid = intent.getStringExtra("classifyUuid");
        // isUpDown must be a numeric string; a missing or non-numeric value makes the later
        // Integer.parseInt calls throw NumberFormatException.
        isUpDown = intent.getStringExtra("isUpDown");
        Log.d(TAG, "init: " + lineUid + ",,," + classifyUuid + ",,," + isUpDown);
        ttTitle.setText(lineName);

    }

    /**
     * 获取线路详情信息
     */
    private void loadLineDetail() {
        // The presenter is created once and reused, since toggleDirection calls this method again.
        if (linePresenter == null) {
            linePresenter = new LineDetailPresenter();
            linePresenter.setView(this);
        }
        // The line-detail request is sent as a one-element list.
        List<BusLineInfoDetailReq> requestList = new ArrayList<>();
        BusLineInfoDetailReq req = new BusLineInfoDetailReq();
        req.setLineUid(lineUid);
        req.setClassifyUuid(classifyUuid);
        req.setIsUpDown(Integer.parseInt(isUpDown));
        requestList.add(req);
        linePresenter.queryLineDetail(this, requestList);
    }

    /**
     * 获取实时车辆数据
     */
    private void loadRealTimeBus() {
        // Created lazily because both onLineDetail and the periodic refreshTask call this method.
        if (realTimePresenter == null) {
            realTimePresenter = new RealTimeBusInfoPresenter();
            realTimePresenter.setView(this);
        }
        RealTimeBusInfoReq req = new RealTimeBusInfoReq();
        req.setLineUuid(lineUid);
        req.setClassifyUuid(classifyUuid);
        // This request takes the direction as a string, while the line-detail request takes it as
        // an int.
        req.setIsUpDown(isUpDown);
        realTimePresenter.loadRealTimeBusInfo(this, req);
    }

    @Override
    public void onLineDetail(BusLineInfoDetail lineDetail) {
        Log.d(TAG, "getBusLineInfoDetailSuccess: " + JsonUtils.getInstance().toJson(lineDetail));
        try {
            // A null detail only shows a toast; execution still continues to live-bus loading and
            // location below.
            if (lineDetail == null) {
                ToastUtils.showToast(this, "暂无线路信息",2000);
            } else {
                ttStartStation.setText(lineDetail.getStationFirst());
                ttEndStation.setText(lineDetail.getStationLast());
                // Holds price, first time and last time, in the order the format string expects.
                String[] times = buildLineTexts(lineDetail);
                ttPrice.setText(getString(2131689787, times[0], times[1], times[2]));
                // Removes stations of the other direction in place; i-- re-checks the element that
                // shifted into slot i. Example with directions [1,2,2,1] and isUpDown "1": index 1
                // is removed, then the next 2 moves into index 1 and is removed, leaving [1,1].
                for (int i = 0; i < lineDetail.getStationList().size(); i++) {
                    if (lineDetail.getStationList().get(i).getIsUpDown()
                            != Integer.parseInt(isUpDown)) {
                        lineDetail.getStationList().remove(i--);
                    }
                }
                // The filtered detail replaces any earlier one, so
                // lineList.get(0).getStationList() and stationList hold the same stations
                // afterwards.
                lineList.clear();
                lineList.add(lineDetail);

                stationList.clear();
                stationList.addAll(lineDetail.getStationList());
                // The adapter is built only once from the shared lists; later details only refresh
                // it.
                if (adapter == null) {
                    adapter = new GetRealTimeBusInfoAdapter(lineList, stationList);
                    adapter.setClickListener((stationName, seq) -> {
                        selectedStationName = stationName;
                        // The listener's value is shifted by one to match the 1-based selectedSeq,
                        // and the distances are recomputed at once for the tapped station.
                        selectedSeq = seq + 1;

                        calcStationDistance();
                    });
                    rcLineView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            // Live buses and location start only after a detail arrives, since the methods they
            // lead to do nothing while lineList is empty.
            loadRealTimeBus();
            startLocating();
        } catch (Exception e) {
            Log.e(TAG, "出现异常" + e);
        }

    }

    @Override
    public void onError(final String errorInfo) {
        ToastUtils.showToast(this, errorInfo,2000);
    }

    @Override
    public void onFailure(String errorInfo) {
        ToastUtils.showToast(this, errorInfo, 2000);
    }

    /**
     * Returns price, first time and last time, replacing a null or empty value with "未知". Example:
     * price "2", first "06:30", last "" gives ["2元", "06:30", "未知"].
     */
    private String[] buildLineTexts(BusLineInfoDetail detail) {
        String price = detail.getLinePrice() + "元";
        Log.d(TAG, "getBusPrice: " + detail.getLinePrice());
        String fs = detail.getFirstTime();
        String ls = detail.getLastTime();
        String[] sArrayCars = new String[3];
        sArrayCars[0] = detail.getLinePrice() == null || detail.getLinePrice().isEmpty() ? "未知" : price;
        sArrayCars[1] = detail.getFirstTime() == null || detail.getFirstTime().isEmpty() ? "未知" : fs;
        sArrayCars[2] = detail.getLastTime() == null || detail.getLastTime().isEmpty() ? "未知" : ls;
        return sArrayCars;
    }


    @Override
    public void onRealTimeBuses(List<RealTimeBusInfo> realTimeBus) {
        // Clears the bus flags on every station before new data is applied, so a bus that has
        // moved leaves no stale mark.
        for (BusStationInfoDetail station : stationList) {
            currentStation = station;
            currentStation.setArrive(false);
            currentStation.setInStation(false);
            currentStation.setCarNumber("");
        }
        if (realTimeBus != null) {
            Log.d(TAG, "getBusInfoSuccess: " + JsonUtils.getInstance().toJson(realTimeBus));

            realTimeList.clear();
            realTimeList.addAll(realTimeBus);
            // For each station, only the first bus whose line type matches the direction and whose
            // stationSequence equals the station's seq is recorded; the break skips the other
            // buses.
            for (BusStationInfoDetail station : stationList) {
                for (RealTimeBusInfo bus : realTimeBus) {
                    if (bus.getLineType().equals(isUpDown)) {
                        if (bus.getStationSequence().equals(String.valueOf(station.getSeq()))) {
                            station.setArrive(true);
                            // Bus coordinates arrive as strings; the parsed position is kept on
                            // the station for the leaving-bus distance in calcStationDistance.
                            station.setCarLat(Double.parseDouble(bus.getLat()));
                            station.setCarLng(Double.parseDouble(bus.getLng()));
                            station.setCarNumber(bus.getBusNumber());
                            // A bus state of "2" marks the bus as leaving the station; any other
                            // value marks it as standing in the station.
                            if (bus.getInStation().equals("2")) {
                                station.setInStation(false);
                                station.setLeaveStation(true);
                                break;
                            }
                            station.setInStation(true);
                            station.setLeaveStation(false);
                            break;
                        }
                    }
                }
            }

        }
        // The adapter can still be null when the periodic refresh answers before the first line
        // detail has arrived.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The distance step runs on every live update, even when realTimeBus is null, so the
        // display resets to the cleared station flags.
        calcStationDistance();
    }

    /**
     * 计算自己设置的停车站距离当前停车站距离
     */
    private void calcStationDistance() {
        // Walks stations in sequence until the first one at or beyond the selection and takes its
        // stationTothis as the target. For each earlier station with a bus, the remaining distance
        // is target minus the bus's own value plus its offset. stationTothis is treated as metres
        // and divided by 1000 for km.
        if (lineList.isEmpty()) {
            return;
        }
        arriveInfo = new BusArriveInfo();
        farList.clear();
        distanceList.clear();
        carNumberList.clear();
        BusLineInfoDetail busLineInfo = lineList.get(0);
        BusStationInfoDetail stationInfoDetail;
        // These accumulators live across the loop; each station with a bus overwrites carDis and
        // stationDis.
        double selectDis = 0.0;
        double stationDis = 0.0;
        double carDis = 0.0;
        try {
            for (int i = 0; i < busLineInfo.getStationList().size(); i++) {
                currentStation = busLineInfo.getStationList().get(i);
                // The first station whose seq reaches selectedSeq ends the walk, so currentStation
                // becomes the selected station.
                if (currentStation.getSeq() >= selectedSeq) {
                    selectDis = Double.parseDouble(currentStation.getStationTothis());
                    Log.d(TAG, "用户选中: selectDis:" + selectDis);
                    break;
                } else if (Integer.parseInt(isUpDown) == currentStation.getIsUpDown()) {

                    if (currentStation.isArrive()) {
                        Log.d(TAG, "车辆到站:" + currentStation.getStationName());
                        carDis = Double.parseDouble(currentStation.getStationTothis());
                        if (currentStation.isLeaveStation()) {
                            // A leaving bus is measured from the next station: that station's
                            // stationTothis plus the straight-line distance from the bus to it.
                            int j = i;
                            j++;
                            if (j <= busLineInfo.getStationList().size() - 1) {
                                carDis = Double.parseDouble(busLineInfo.getStationList().get(j).getStationTothis());
                                // CoordinateTransform.distance is called here with longitude
                                // before latitude for both points.
                                stationDis = CoordinateTransform.distance(
                                        currentStation.getCarLng(),
                                        currentStation.getCarLat(),
                                        Double.parseDouble(busLineInfo.getStationList().get(j).getLng()),
                                        Double.parseDouble(busLineInfo.getStationList().get(j).getLat()));
                                Log.d(TAG, "车辆离站: carDis:" + carDis + ",,stationDis:" + stationDis);
                            } else {
                                // The last station has no next station, so a bus leaving it uses
                                // its own station value with no offset.
                                carDis = Double.parseDouble(currentStation.getStationTothis());
                                Log.d(TAG, "车辆离站2: carDis:" + carDis + ",,stationDis:" + 0.0);
                                stationDis = 0.0;
                            }
                        } else {
                            if (currentStation.isInStation()) {
                                carDis = Double.parseDouble(currentStation.getStationTothis());
                                Log.d(TAG, "车辆到站: carDis:" + carDis + ",,stationDis:" + 0.0);
                            }
                            stationDis = 0.0;
                        }
                    }

                    if (currentStation.getSeq() <= selectedSeq) {
                        // The target is read by list position selectedSeq - 1, which relies on
                        // position i holding the station with seq i + 1.
                        double distance = Float.parseFloat(stationList.get((selectedSeq - 1)).getStationTothis());

                        // Example: target 3000, bus leaving toward a station at 1800 and 200 m
                        // from it gives 3000 - 1800 + 200 = 1400 m.
                        double disDistance = 0.0 - carDis + stationDis + distance;
                        disDistance = new BigDecimal(disDistance).
                                setScale(2, RoundingMode.HALF_UP).doubleValue();

                        if (!(currentStation.getCarNumber() == null || currentStation.getCarNumber().isEmpty())) {
                            carNumberList.add(currentStation.getCarNumber());
                            // Stops left are selectedSeq minus the bus's station seq; selection 8
                            // with a bus at seq 5 gives 3. The km text is rounded half-up to one
                            // place, so 1449.6 m becomes "1.4".
                            farList.add(selectedSeq - currentStation.getSeq());
                            distanceList.add(String.valueOf(new BigDecimal(disDistance / 1000).
                                    setScale(1, RoundingMode.HALF_UP).doubleValue()));
                        }
                        // The same three list objects are set on each pass. arriveInfo holds them,
                        // so later additions show through; they are reversed below so the nearest
                        // bus comes first.
                        arriveInfo.setCarNumber(carNumberList);
                        arriveInfo.setFar(farList);
                        arriveInfo.setDistance(distanceList);
                    }
                    if (arriveInfoList.isEmpty()) {
                        arriveInfoList.add(arriveInfo);
                    }
                }
            }
            // The overall distance here is only logged.
            double dis = selectDis - carDis + stationDis;
            Log.d(TAG, "距离计算结果" + dis + " select:" + selectDis + " carDis:" + carDis + " stationDis:" + stationDis);
            for (int i = 0; i < busLineInfo.getStationList().size() - 1; i++) {
                stationInfoDetail = (BusStationInfoDetail) busLineInfo.getStationList().get(i);
                if (Integer.parseInt(isUpDown) != stationInfoDetail.getIsUpDown()) {
                    break;
                }
            }
            // Example: buses at seq 2 and 5 with selection 8 add far values [6, 3]; reversing
            // gives [3, 6].
            Collections.reverse(farList);
            Collections.reverse(distanceList);
            Collections.reverse(carNumberList);
            showArriveInfo(arriveInfoList, currentStation);
        } catch (Exception e) {
            Log.e(TAG, "calcStationDistance: " + e);
        }
    }

    /**
     * Appends "分钟 " to the value and sizes its last three characters, the unit and trailing space,
     * at 40 px. Example: 1.4 gives "1.4分钟 ". Position 1 writes the first slot, 2 the second, and
     * any other value writes nothing.
     */
    private void showMinutes(Double distance, int position) {
        String min = distance + "分钟 ";
        SpannableString spannableString = new SpannableString(min);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(40);
        spannableString.setSpan(absoluteSizeSpan, spannableString.length() - 3, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (position == 1) {
            ttMin.setText(spannableString);
        } else if (position == 2) {
            ttMinTwo.setText(spannableString);
        }

    }
    private void toggleDirection()
    {
        // The snapshot is taken before stationList is cleared and refilled, and the loop below
        // sets selection flags on the snapshot's stations.
        List<BusStationInfoDetail> tempList = new ArrayList<>(stationList);
        if (tempList.isEmpty()) {
            ToastUtils.showToast(this, "暂无数据", Toast.LENGTH_SHORT);
            return;
        }
        // "1" switches to "2", and any other value becomes "1".
        if (isUpDown.equals("1")) {
            isUpDown = "2";
        }
        else {
            isUpDown = "1";
        }


        stationList.clear();
        stationList.addAll(tempList);

        // 继承上一个目的站点状态
        if (!StringUtils.isEmpty(selectedStationName)) {
            boolean found = false;
            for (BusStationInfoDetail station : tempList) {
                if (station.getStationName().equals(selectedStationName)
                        && station.getIsUpDown() == Integer.parseInt(isUpDown)) {
                    selectedSeq = station.getSeq();
                    station.setSelect(true);
                    found = true;
                } else {
                    station.setSelect(false);
                }
            }
            if (!found) {
                // 找不到新方向同名站，回退到默认站点
                selectNearestStation(-1.0, -1.0);
            }
        } else {
            // (-1.0, -1.0) tells selectNearestStation to pick the line's first station instead of
            // measuring from a location.
            selectNearestStation(-1.0, -1.0);
        }

        // Reloads the line for the new direction; onLineDetail then filters the stations again and
        // restarts live-bus loading and location.
        loadLineDetail();


    }


    /**
     * 定位回调，用户位置信息
     */
    public LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationChanged(SimpleLocation location) {
            double userLat = location.getLatitude();
            double userLong = location.getLongitude();
            // The fix is offset through CoordinateTransform.applyOffset before it is compared with
            // station coordinates.
            double[] gcj02 = CoordinateTransform.applyOffset(userLat, userLong);
            userLocation = new double[]{ gcj02[0], gcj02[1]};
            // Every fix selects the nearest station again, replacing a station the user tapped
            // earlier.
            selectNearestStation(userLocation[0],userLocation[1]);
        }

        @Override
        public void onLocationUnavailable() {

        }

        @Override
        public void onProviderEnabled() {

        }

        @Override
        public void onProviderDisabled() {

        }
    };

    /**
     * 显示车辆到站信息
     *
     * @param arriveInfoList
     * @param mCurrentStation
     */
    private void showArriveInfo(List<BusArriveInfo> arriveInfoList, BusStationInfoDetail mCurrentStation) {
        // The number of buses before the selected station picks the layout: none, one, or two and
        // more. The first slot uses ttMin and ttFar, and the second uses ttMinTwo and ttFarTwo.
        int size = arriveInfoList.get(0).getCarNumber().size();
        Log.d(TAG, "showFarAndMinSize: " + size);
        if (size > 0) {

            if (size == 1) {
                double distance;
                Log.d(TAG, "showFarAndMin: " + JsonUtils.getInstance().toJson(arriveInfoList.get(0).getDistance()));

                // True when a bus stands in the selected station itself; that bus is not in the
                // lists, so the listed bus goes into the second slot.
                if (mCurrentStation.isArrive() && mCurrentStation.isInStation() && !mCurrentStation.isLeaveStation()) {
                    notArriveGroup.setVisibility(View.INVISIBLE);
                    ttArriveTip.setVisibility(View.VISIBLE);
                    ttArriveTip.setText("已到站");
                    distance = RoundingUtils.getAmountPair(arriveInfoList.get(0).getDistance().get(0))[0];
                    ttFarTwo.setText(getString(2131689790, String.valueOf(arriveInfoList.get(0).getFar().get(0)), arriveInfoList.get(0).getDistance().get(0)));
                    showMinutes(distance, 2);
                } else {
                    // A bus one stop away shows "即将到站" instead of minutes and distance.
                    if (arriveInfoList.get(0).getFar().get(0) == 1) {
                        notArriveGroup.setVisibility(View.INVISIBLE);
                        ttArriveTip.setVisibility(View.VISIBLE);
                        ttArriveTip.setText("即将到站");
                    } else {
                        notArriveGroup.setVisibility(View.VISIBLE);
                        ttArriveTip.setVisibility(View.INVISIBLE);
                        distance = RoundingUtils.getAmountPair(arriveInfoList.get(0).getDistance().get(0))[0];
                        showMinutes(distance, 1);
                        ttFar.setText(getString(2131689790, String.valueOf(arriveInfoList.get(0).getFar().get(0)), arriveInfoList.get(0).getDistance().get(0)));
                    }
                    ttMinTwo.setText("---");
                    ttFarTwo.setText("--站/--km");

                }

            } else {
                // Copies are read here; after the reversal in calcStationDistance, index 0 is the
                // nearest bus and index 1 the next one.
                List<Integer> farTemp = ListUtils.copyList(arriveInfoList.get(0).getFar());
                List<String> distanceTemp = ListUtils.copyList(arriveInfoList.get(0).getDistance());
                JsonUtils.getInstance().logJson(TAG, distanceTemp);
                //属于已到站
                if (mCurrentStation.isArrive()) {
                    // 没有离开站，属于已到站
                    if (!mCurrentStation.isLeaveStation()) {
                        notArriveGroup.setVisibility(View.INVISIBLE);
                        ttArriveTip.setVisibility(View.VISIBLE);
                        ttArriveTip.setText("已到站");
                        double distance;
                        String distanceTemps = distanceTemp.get(0);
                        distance = RoundingUtils.getAmountPair(distanceTemps)[0];
                        ttFarTwo.setText(getString(2131689790, String.valueOf(farTemp.get(0)), distanceTemp.get(0)));
                        showMinutes(distance, 2);
                    }
                    // 离开站
                    else {
                        if (farTemp.get(0) == 1) {
                            //即将到站
                            notArriveGroup.setVisibility(View.INVISIBLE);
                            ttArriveTip.setVisibility(View.VISIBLE);
                            ttArriveTip.setText("即将到站");
                        } else {
                            notArriveGroup.setVisibility(View.VISIBLE);
                            ttArriveTip.setVisibility(View.INVISIBLE);
                            String distanceTemps = distanceTemp.get(0);
                            double distance = RoundingUtils.getAmountPair(distanceTemps)[0];
                            ttFar.setText(getString(2131689790, String.valueOf(farTemp.get(0)), distanceTemp.get(0)));
                            showMinutes(distance, 1);
                        }
                        // In the leaving case the second-nearest bus always fills the second slot,
                        // whatever the first slot shows.
                        String distanceTemps = distanceTemp.get(1);
                        double distance = RoundingUtils.getAmountPair(distanceTemps)[0];
                        ttFarTwo.setText(getString(2131689790, String.valueOf(farTemp.get(1)), distanceTemp.get(1)));
                        showMinutes(distance, 2);
                    }
                } else {
                    //即将到站
                    if (farTemp.get(0) == 1) {
                        notArriveGroup.setVisibility(View.INVISIBLE);
                        ttArriveTip.setVisibility(View.VISIBLE);
                        ttArriveTip.setText("即将到站");
                    } else {
                        notArriveGroup.setVisibility(View.VISIBLE);
                        ttArriveTip.setVisibility(View.INVISIBLE);
                        double distance = RoundingUtils.getAmountPair(distanceTemp.get(0))[0];
                        ttFar.setText(getString(2131689790, String.valueOf(farTemp.get(0)), distanceTemp.get(0)));
                        showMinutes(distance, 1);
                    }
                    double distance = RoundingUtils.getAmountPair(distanceTemp.get(1))[0];
                    ttFarTwo.setText(getString(2131689790, String.valueOf(farTemp.get(1)), distanceTemp.get(1)));
                    showMinutes(distance, 2);

                }
            }


        } else {
            //属于已到站
            if (mCurrentStation.isArrive() && mCurrentStation.isInStation() && !mCurrentStation.isLeaveStation()) {
                notArriveGroup.setVisibility(View.INVISIBLE);
                ttArriveTip.setVisibility(View.VISIBLE);
                ttArriveTip.setText("已到站");
            } else {
                notArriveGroup.setVisibility(View.VISIBLE);
                ttArriveTip.setVisibility(View.INVISIBLE);
                ttMin.setText("---");
                ttFar.setText("--站/--km");
            }

            ttMinTwo.setText("---");
            ttFarTwo.setText("--站/--km");


        }
    }
    private void startLocating(){
        // 创建定位客户端并启动
        if (locationClient == null) {
            // The client is created once; the listener is set and start is called every time,
            // since onLineDetail runs after each detail load.
            locationClient = LocationProviderFactory.create();
        }
        locationClient.setListener(locationListener);
        locationClient.start(this);
    }

    /**
     * Selects the station nearest to the given point, or the first station when targetLat is -1,
     * then refreshes the adapter and recomputes distances. A strict less-than keeps the earlier
     * station on equal distances.
     */
    private void selectNearestStation(double targetLat,double targetLon)
    {
        if (lineList.isEmpty()) {
            return;
        }
        BusLineInfoDetail busLineInfo = lineList.get(0);
        // 若车站缺失，则不自动选站
        if (busLineInfo.getStationList().isEmpty()) {
            Log.d(TAG, "找不到最近站点");
            return;
        }

        BusStationInfoDetail stationInfoDetail;
        String userStation;
        double nearDis;
        double userDis;
        // Only the latitude is tested for the -1 marker.
        if(targetLat==-1)
        {
            stationInfoDetail=busLineInfo.getStationList().get(0);
            userStation=stationInfoDetail.getStationName();
            nearDis=0;
        }
        else {
            nearDis = -1;
            userStation = "";
            for (BusStationInfoDetail station : stationList) {
                double userLat = targetLat;
                double userLong = targetLon;
                userDis = CoordinateTransform.distance(userLong, userLat,
                        Double.parseDouble(station.getLng()), Double.parseDouble(station.getLat()));
                if (nearDis == -1) {
                    nearDis = userDis;
                    userStation = station.getStationName();
                    Log.d("Station", "userDis:" + userDis + "  userStation:" + userStation);
                } else if (userDis < nearDis) {
                    nearDis = userDis;
                    userStation = station.getStationName();
                    Log.d("Station", "userDis:" + userDis + "  userStation:" + userStation);
                }
            }
        }

        // 未能确定最近站点时默认选中第一站
        if (nearDis == -1) {
            selectedSeq = 1;
            // The loop is bounded by both the list size and the line's stationSum, parsed from a
            // string.
            int size = Math.min(stationList.size(), Integer.parseInt(lineList.get(0).getStationSum()));
            for (int j = 0; j < size - 1; j++) {
                if (j == 0) {
                    stationList.get(0).setSelect(true);
                } else {
                    stationList.get(j).setSelect(false);
                }
            }
        } else {
            for (BusStationInfoDetail station : stationList) {
                // Selection is by name; if several stations share the name, all are marked and
                // selectedSeq ends at the last of them.
                if (userStation.equals(station.getStationName())) {
                    station.setSelect(true);
                    selectedStationName = station.getStationName();
                    selectedSeq = station.getSeq();
                } else {
                    station.setSelect(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        calcStationDistance();
    }

    // ==================== 权限申请 ====================
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code and results are not read; the permission is checked again, starting
        // location if granted and asking again if not.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理权限请求结果
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocating();
        } else {
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        Log.d(TAG, "checkPermission: ");
        // The permission is asked for only if not already granted, using request code 9.
        int permissionCheck = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> permissions = null;
        Log.d(TAG, "checkPermission: permissionCheck:" + permissionCheck);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (permissions == null) {
                permissions = new ArrayList<>();
            }
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissions != null) {
            String[] strings = new String[permissions.size()];
            permissions.toArray(strings);
            requestPermissions(strings, 9);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        if (locationClient!=null) {
            // Location updates and the refresh task are stopped so neither calls back into the
            // destroyed activity.
            locationClient.stop();
        }
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Created with the constructing thread's Looper, the main thread for an activity, so
     * refreshTask runs on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Re-posts itself every 10 000 ms after each request; it keeps running while paused, because
     * it is removed only in onResume and onDestroy.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadRealTimeBus();
            handler.postDelayed(this, 10000L);
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // 避免重复进入页面时叠加多个刷新任务
        handler.removeCallbacks(refreshTask);
        // post runs the first refresh at once on each resume, then the task repeats every 10
        // seconds.
        handler.post(refreshTask);
    }
}
