/*
 * Shows one bus line as a horizontal strip of stations. The user can pick a line tab, flip the
 * direction and pick a station, and the screen reports how many stops and minutes away the nearest
 * approaching vehicle is, plus nearby bus, school and shop names for that station. Station rows
 * come from LineMapAnalyzer into the shared lineMaps list. A CarGrabber thread runs a MapHandler
 * on its own Looper that polls vehicle positions, annotates a copy of lineMaps and posts it back
 * to the main thread, where it replaces lineMaps only if that list was not swapped meanwhile.
 * Taps, location-picked stations and post-update refreshes all go through onStationClick, which
 * updates currentStation, emits the name for the promotion lookup and recomputes the far-away
 * panel. Location tracking is first requested after a vehicle update arrives, through the
 * permission check.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.FarAway;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMepDiffCallback;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NearPromote;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LinesResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.Presenter.im.NearPromotePresenter;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.FarAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.LineDescribeAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.LineMapAdapter3;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.View.other.KdTree;
import bus.yibin.systech.com.zhigui.analysis.LineMapAnalyzer;
import bus.yibin.systech.com.zhigui.analysis.LineMapType;
import bus.yibin.systech.com.zhigui.analysis.StationPair;
import bus.yibin.systech.com.zhigui.analysis.ViewUpdateHandler;
import bus.yibin.systech.com.zhigui.dictionary.FarAwayProvider;
import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;
import bus.yibin.systech.com.zhigui.util2.GeoUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.LocationBusiness;
import bus.yibin.systech.com.zhigui.business.StationBusiness;
import bus.yibin.systech.com.zhigui.net.callback.StringResultCallback;
import bus.yibin.systech.com.zhigui.location.LocationCallback;
import bus.yibin.systech.com.zhigui.location.LocationProvider;
import bus.yibin.systech.com.zhigui.location.LocationProviderFactory;
import bus.yibin.systech.com.zhigui.location.SimpleLocation;
import bus.yibin.systech.com.zhigui.result.NeatPromoteStatus;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public class LineInfoActivity extends BaseAcitivty implements StringResultCallback {
    @BindView(R.id.recycler_view_line)
    RecyclerView recyclerViewLine;
    @BindView(R.id.exchange)
    TextView exchange;
    @BindView(R.id.tt_line_name)
    TabLayout ttLineName;
    /**
     * Overlay shown during line or direction switches; initViews makes it clickable so it absorbs
     * touches while it is visible.
     */
    @BindView(R.id.ta_barrier)
    View taBarrier;

    @BindView(R.id.ll_bus)
    LinearLayout llBus;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    /**
     * Spacer rows whose visibility showStationNames sets from how many promotion rows are hidden.
     */
    @BindView(R.id.ll_scale1)
    LinearLayout llScale1;
    @BindView(R.id.ll_scale2)
    LinearLayout llScale2;
    @BindView(R.id.tt_current)
    TextView ttCurrent;
    @BindView(R.id.tt_first_last)
    TextView ttFirstLast;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.describe_container)
    RecyclerView describeContainer;
    @BindView(R.id.tt_station)
    TextView ttStation;

    @BindView(R.id.tt_school)
    TextView ttSchool;
    @BindView(R.id.tt_shop)
    TextView ttShop;

    private FarAdapter farAdapter;
    private LineMapAdapter3 lineMapAdapter;
    /**
     * Nearest-station lookup built lazily by loadLineMap for the current lineName;
     * resetStationState sets it to null so the next load rebuilds it for a new line.
     */
    KdTree stationDetail;
    /**
     * Filled by KdTree.buildFromLine and keyed by station name; handleBifurcateStation reads the
     * third-branch station from it.
     */
    Map<String, SiteData> siteDataMap = new HashMap<>();
    private ScheduledExecutorService scheduler;

    /**
     * Backing list of the far-away panel; each method that refills it leaves a single entry and
     * installs a fresh FarAdapter over it.
     */
    private List<FarAway> farAwayList = new ArrayList<>();
    /**
     * Rows of the station strip for the current line and direction. The grabber thread reads this
     * list, while replacements happen on the main thread, and updateLineMapsInBackground compares
     * its identity to detect a switch during analysis.
     */
    private List<LineMap> lineMaps = new ArrayList<>();

    /**
     * Either "up" or "down"; toggleDirection flips it, switchLine resets it to "up", and both the
     * vehicle analysis and computeDistance read it.
     */
    private String direction = "up";
    private String lineName = "";
    /**
     * Selected station name; empty means none is selected yet, and that is the only state in which
     * location fixes choose one.
     */
    private String currentStation = "";
    /**
     * startStation and endStation are terminal names derived in loadLineMaps and swapped on each
     * direction toggle; farStation is where computeNearestCar last found the nearest vehicle, and
     * it feeds computeDistance.
     */
    private String startStation = "", endStation = "", farStation = "";

    /**
     * Last fix received while no station was selected, kept so switchLine can pick a nearest
     * station on the new line without waiting for another fix.
     */
    SimpleLocation lastLocation;
    private LoadingDialog helper;

    CarGrabber carGrabber;
    NearPromotePresenter presenter;
    PublishSubject<String> searchSubject;
    /**
     * Current panel entry, also handed to FarAdapter.notifyIfArriving.
     */
    private FarAway farAway;


    /**
     * Finds the first row whose value under stationKey equals the name and whose type is
     * BIFURCATE_ONLY_UP, and delegates to handleBifurcateStation. True means the branch panel was
     * filled, so the general vehicle search is skipped; rows of other types are passed over and
     * give false.
     */
    private boolean tryHandleBranch(String stationName, String stationKey) {
        for (LineMap info : lineMaps) {
            String curStation = info.getStationInfo().get(stationKey);
            if (curStation == null || !curStation.equals(stationName)) {
                continue;
            }
            if (info.getUiType() != LineMapType.BIFURCATE_ONLY_UP)
                continue;
            return handleBifurcateStation(stationName, info);
        }
        return false;
    }

    /**
     * Rebuilds the rows for the opposite direction, passing true to buildLineMaps when going down
     * and false when going up, with currentStation kept. The new list is diffed against the old
     * one with animation before lineMaps is replaced. Terminals are swapped rather than reloaded,
     * and the far panel falls back to placeholders until the next vehicle update recomputes it.
     */
    private void toggleDirection() {
        // Asks the polling handler for an update before the rows change; this does nothing if the
        // grabber thread has not created its handler yet.
        carGrabber.pause();
        List<LineMap> newLineMaps;
        if ("up".equals(direction)) {
            direction = "down";
            newLineMaps = LineMapAnalyzer.getInstance().buildLineMaps(lineName, true, currentStation);
            updateLineMaps(newLineMaps, lineMaps, true);
        } else {
            direction = "up";
            newLineMaps = LineMapAnalyzer.getInstance().buildLineMaps(lineName, false, currentStation);
            updateLineMaps(newLineMaps, lineMaps, true);
        }
        lineMaps = newLineMaps;
        String t = startStation;
        startStation = endStation;
        endStation = t;
        ((LineDescribeAdapter) Objects.requireNonNull(describeContainer.getAdapter())).refreshItems();
        resetFarList();
    }

    /**
     * Collects whichever of the coarse and fine location permissions are missing and asks for them
     * under request code 9, which onRequestPermissionsResult matches. If both are already granted,
     * it goes straight to starting location.
     */
    private void requestLocationPermissions() {
        List<String> permissions = null;
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (permissions == null)
                permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (permissions != null) {
            String[] approvePermission = new String[permissions.size()];
            permissions.toArray(approvePermission);
            requestPermissions(approvePermission, 9);
        } else {
            ensureLocationService();
        }
    }

    /**
     * Puts the far panel back to a single "--" placeholder with a new adapter, after a line or
     * direction change has made the previous vehicle result meaningless.
     */
    private void resetFarList() {
        farAwayList = new ArrayList<>();
        farAway = new FarAway("--", "--");
        farAwayList.add(farAway);
        farAdapter = new FarAdapter(farAwayList);
        recyclerView.setAdapter(farAdapter);
    }

    /**
     * Set by computeNearestCar and read by computeDistance: true means the chosen vehicle has left
     * farStation, so the distance starts from the vehicle's position instead of from that station.
     */
    private boolean isForward = true;

    /**
     * Sums stored segment lengths between farStation and currentStation inside the first
     * subsection of the current line that contains both names. It returns 0 when the two are equal
     * or no subsection holds both. Accumulation starts at whichever of the two comes first in the
     * list and stops at the second without adding that station's UP_DISTANCE. Example going up,
     * with stations A, B, C, D whose UP_DISTANCE values are 400, 500 and 600, far A and current D:
     * 400 + 500 + 600 = 1500. On an exception the partial sum is returned.
     */
    private double computeDistance(Double carLat, Double carLon) {
        double distance = 0;
        try {
            if (farStation.equals(currentStation))
                return 0;
            List<ResponseLineMap> responseLineMaps = HomeStore.getLineDownloadList(LineInfoActivity.this);
            for (ResponseLineMap carBean : responseLineMaps) {
                if (carBean.getLineName().equals(lineName)) {
                    Iterator<SubSection> iterator = carBean.getSubsectionInfo().iterator();
                    while (iterator.hasNext()) {
                        SubSection subSection = iterator.next();
                        // Each subsection starts from zero; only one that meets both stations
                        // returns its sum.
                        distance = 0;
                        int arrivedNums = 0;
                        for (int j = 0; j < subSection.getStationList().size(); j++) {
                            SiteData info = subSection.getStationList().get(j);
                            if (info.getSTAION_NAME().equals(farStation)) {
                                arrivedNums++;
                                //正向
                                if ("up".equals(direction)) {
                                    // The vehicle has left the far station going up, so the far
                                    // station's own segment is replaced by the straight-line
                                    // distance from the vehicle to the next station, and continue
                                    // skips adding it. With the vehicle 150 from B, the example
                                    // above becomes 150 + 500 + 600 = 1250.
                                    if (isForward && j <= (subSection.getStationList().size() - 2)) {
                                        distance += GeoUtils.haversineDistance(carLon, carLat,
                                                subSection.getStationList().get(j + 1).getSTATION_LONGITUDE(),
                                                subSection.getStationList().get(j + 1).getSTATION_LATITUDE());
                                        continue;
                                    }
                                }
                                //反向
                                else {
                                    // The previous row's segment, added earlier when the current
                                    // station came first in the list, is subtracted and replaced
                                    // by the straight-line distance from the vehicle to that
                                    // station.
                                    if (isForward && j > (1)) {
                                        distance += GeoUtils.haversineDistance(carLon, carLat,
                                                subSection.getStationList().get(j - 1).getSTATION_LONGITUDE(),
                                                subSection.getStationList().get(j - 1).getSTATION_LATITUDE());
                                        distance -= subSection.getStationList().get(j - 1).getUP_DISTANCE();
                                        Logger.log("LineInfoActivity", "===Continue=== " + subSection.getStationList().get(j - 1).getUP_DISTANCE());
                                        continue;
                                    }
                                }
                            }
                            if (info.getSTAION_NAME().equals(currentStation)) {
                                arrivedNums++;
                            }
                            // The break comes before the add, so the second station's own segment
                            // is never counted.
                            if (arrivedNums == 2) break;
                            if (arrivedNums != 0) {
                                Logger.log("LineInfoActivity", "站点距离:" + info.getUP_DISTANCE());
                                distance += info.getUP_DISTANCE();
                            }
                            Logger.log("DIS", info.getSTAION_NAME() + " distance=" + distance);
                        }
                        if (arrivedNums == 2)
                            return distance;
                        // 该分段未同时包含两站，距离不计入
                        distance = 0;
                    }
                }
            }
            return 0.0;
        } catch (Exception e) {
            Logger.logError("LineInfoActivity", "计算站点距离时出错 " + e.toString());
            return distance;
        }
    }

    public LocationProvider locationManager;
    /**
     * Fixes are used only while no station is selected, so a tap or an earlier fix is not
     * overridden by later movement. switchLine clears the selection before refreshCurrentStation
     * may set it again.
     */
    public LocationCallback gpsCallback = new LocationCallback() {
        @Override
        public void onLocationChanged(SimpleLocation location) {
            try {
                if (location != null && currentStation.isEmpty()) {
                    lastLocation = location;
                    onLocationUpdate(location);
                }
            } catch (Exception e) {
                Log.e("LineInfoActivity", "计算最近站点时出错 " + e);
            }
        }

        @Override
        public void onProviderEnabled() {
        }

        @Override
        public void onProviderDisabled() {
            // Posted to the UI thread because it builds a dialog. The settings button opens
            // location settings with request code 0, and onActivityResult restarts location for
            // that code whatever the user did there.
            runOnUiThread(() -> {
                Dialog finishDlg = new Dialog(LineInfoActivity.this, R.style.iphone_dialog);
                finishDlg.setContentView(R.layout.dialog_location);
                Window window = finishDlg.getWindow();
                TextView tv_locat_setting = window.findViewById(R.id.tv_locat_setting);
                TextView tv_locat_cancle = window.findViewById(R.id.tv_locat_cancle);
                tv_locat_setting.setOnClickListener(v -> {
                    finishDlg.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                });
                tv_locat_cancle.setOnClickListener(v -> finishDlg.dismiss());
                finishDlg.show();
            });
        }

        @Override
        public void onLocationUnavailable() {
            runOnUiThread(() -> ToastUtils.showToast(LineInfoActivity.this, "Gps被关闭,若想要继续使用定位功能请打开Gps", Toast.LENGTH_LONG));
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code-9 request from requestLocationPermissions is handled here.
        if (requestCode == 9) {
            handlePermissionResult(requestCode, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Bound to the main looper because the activity is constructed on the main thread. It receives
     * the result of StationBusiness.syncStationInfo: what 0 means the line data arrived and
     * initialisation runs again, and any other value clears the stored site update time and shows
     * a failure toast. It also carries the delayed barrier hide.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Logger.log("LineInfoActivity", "线路详情页调用线路、票价文件下载接口成功");
                // Each of these steps guards against re-creating what already exists, so mainly
                // the rows, the describe list and the times are reloaded here.
                initViews();
                initAdapters();
                initCarGrabber();
            } else {
                HomeStore.setSiteUpdateTime(LineInfoActivity.this, "");
                ToastUtils.showToast(LineInfoActivity.this, "线路获取失败", 2000);
            }
        }
    };

    /**
     * Location is started whether or not every permission was granted; a denial only adds a toast.
     * An empty grant array also falls through to starting location.
     */
    private void handlePermissionResult(int requestCode, int[] grantResults) {
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission_location, Toast.LENGTH_LONG).show();
                ensureLocationService();
                return;  //在某个条件下不想执行后面代码 跳出里整个函数
            }
        }
        ensureLocationService();
    }

    /**
     * Adds one tab per stored line name, each with a custom view, and selects and styles the tab
     * matching lineName. This runs before setupTabListener, so these selections never trigger
     * switchLine. A tab whose custom view is null is not added.
     */
    private void initLineTabs() {
        List<String> lineNames = LineNetworkStore.getLineNames(this);
        for (int i = 0; i < lineNames.size(); i++) {
            TabLayout.Tab tab = ttLineName.newTab();
            tab.setCustomView(R.layout.tab_line_name);
            if (tab.getCustomView() != null) {
                TextView mTextView = tab.getCustomView().findViewById(R.id.tt_tab_name);
                mTextView.setText(lineNames.get(i));
                ttLineName.addTab(tab);
                if (lineNames.get(i).equals(lineName)) {
                    setTabStyle(true, mTextView);
                    tab.select();
                }
            }

        }
    }

    /**
     * Rescales each view from its current size by 2 minus the stored UI scale: a scale of 0.8
     * turns a 15sp label into 18sp, and 1.0 leaves it unchanged. Because it multiplies the current
     * size, calling it twice on the same view compounds the change.
     */
    private void scaleTextViews(TextView... views) {
        double scale = 2 - AppStatePrefs.getUiScale(this);
        for (TextView v : views) {
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    (float) (DensityUtil2.px2sp(this, v.getTextSize()) * scale));
        }
    }

    private void initTextSizes() {
        scaleTextViews(ttCurrent, ttFirstLast, exchange);
    }

    /**
     * The station strip reports each tap as a name plus row key straight to onStationClick.
     */
    private LineMapAdapter3 createLineMapAdapter() {
        return new LineMapAdapter3(lineMaps, LineInfoActivity.this::onStationClick);
    }

    /**
     * Builds the nearest-station tree on demand, then returns the name of the station nearest the
     * fix, or null when the analyzer has no map for lineName.
     */
    private String getStationName(SimpleLocation location) {
        loadLineMap();
        String stationName = null;
        if (stationDetail != null) {
            stationName = stationDetail.findNearest(location.toArray()).getValue().name;
        }
        return stationName;
    }

    /**
     * Starts tracking only the first time; later permission results leave an existing provider
     * alone.
     */
    private void ensureLocationService() {
        if (locationManager == null) {
            startLocationService();
        }
    }

    /**
     * Marquee text scrolls only while its view is selected, and a repeat limit of -1 makes it
     * scroll without end. The barrier is made clickable so touches on it do not reach the views
     * beneath.
     */
    private void initViews() {
        if (presenter == null)
            presenter = new NearPromotePresenter(this);
        if (helper == null)
            helper = new LoadingDialog(this);
        ttStation.setSelected(true);
        ttStation.setMarqueeRepeatLimit(-1);
        ttSchool.setSelected(true);
        ttSchool.setMarqueeRepeatLimit(-1);
        ttShop.setSelected(true);
        ttShop.setMarqueeRepeatLimit(-1);
        taBarrier.setClickable(true);
    }

    private void readLineNameFromIntent() {
        lineName = getIntent().getStringExtra("lineName");
    }

    /**
     * Reuses an existing provider, reattaches gpsCallback and starts it; failures are only
     * printed, and the screen carries on without location.
     */
    private void startLocationService() {
        try {
            if (locationManager == null) {
                locationManager = LocationProviderFactory.create();
            }
            locationManager.setListener(gpsCallback);
            locationManager.start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. The station tree is cleared and rebuilt for the new line before
     * loadLineMaps and refreshCurrentStation, so the nearest station is looked up among the new
     * line's stations. The old list returned by loadLineMaps becomes the diff base, and the
     * polling handler is asked for an update last.
     */
    private void switchLine(String tabName) {
        lineName = tabName;
        direction = "up";
        llBus.setVisibility(View.GONE);
        llSchool.setVisibility(View.GONE);
        llShop.setVisibility(View.GONE);
        currentStation = "";
        resetStationState();

        List<LineMap> oldMaps = loadLineMaps();
        refreshCurrentStation();

        updateLineMapsWithStation(lineMaps, oldMaps, true, currentStation);

        resetFarList();

        carGrabber.pause();
    }

    /**
     * A latitude or longitude of -1 is treated as no fix: the rows are reloaded, and only while no
     * station is selected. Otherwise the nearest station is selected as if it had been tapped.
     */
    private void onLocationUpdate(SimpleLocation location) {
        Log.d("LineInfoActivity", location.toString());

        if (location.getLatitude() == -1 || location.getLongitude() == -1) {
            if (this.currentStation.isEmpty()) {
                loadLineMaps();
            }
            return;
        }

        String nearestStation = getStationName(location);
        if (nearestStation != null) {
            selectStation(nearestStation);
        }
    }

    /**
     * Goes through the main handler, so hideBarrier's removeCallbacks on that same handler can
     * cancel the task.
     */
    private void postDelayedOnMain(int delay, Runnable run) {
        handler.postDelayed(run, delay);
    }

    /**
     * Uses a new handler on the main looper, so it can be called from the grabber thread.
     */
    private void postOnMain(Runnable run) {
        new Handler(Looper.getMainLooper()).post(run);
    }

    /**
     * Blocks the direction button and covers the screen. The cover lifts after 600 ms, or earlier
     * when a vehicle update finishes, because hideBarrier also runs there and cancels the pending
     * task.
     */
    private void showBarrierForSwitch() {
        exchange.setClickable(false);
        taBarrier.setVisibility(View.VISIBLE);
        postDelayedOnMain(600, hideBarrierTask);
    }

    /**
     * Dropping the tree forces loadLineMap to rebuild it for the current lineName.
     */
    private void resetStationState() {
        stationDetail = null;
        loadLineMap();
    }

    /**
     * The diff is computed with move detection. setData runs before dispatchUpdatesTo, so the
     * adapter already holds the new rows when the change notifications bind them.
     */
    private void updateLineMaps(List<LineMap> newMaps, List<LineMap> oldMaps, boolean animateChanges) {
        LineMepDiffCallback diffCallback = new LineMepDiffCallback(oldMaps, newMaps, animateChanges);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback, true);
        lineMapAdapter.setData(newMaps);
        result.dispatchUpdatesTo(lineMapAdapter);
    }

    /**
     * Same as updateLineMaps, but it also marks stationName as selected before the notifications
     * go out.
     */
    private void updateLineMapsWithStation(List<LineMap> newMaps, List<LineMap> oldMaps, boolean animateChanges, String stationName) {
        LineMepDiffCallback diffCallback = new LineMepDiffCallback(oldMaps, newMaps, animateChanges);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback, true);
        lineMapAdapter.setData(newMaps);
        lineMapAdapter.setSelectedStation(stationName);
        result.dispatchUpdatesTo(lineMapAdapter);
    }

    /**
     * Removes the pending timed hide as well, since the barrier is being lifted now.
     */
    private void hideBarrier() {
        handler.removeCallbacks(hideBarrierTask);
        exchange.setClickable(true);
        taBarrier.setVisibility(View.GONE);
    }

    /**
     * Replaces lineMaps with the analyzer's rows for lineName and returns the previous list for
     * diffing. Terminal names come from the first and last rows, preferring mainName over sub1Name
     * over sub2Name, because the later checks overwrite the earlier ones. With no rows, the line
     * data is fetched again, the main handler's what-0 message reruns initialisation, and the
     * terminals keep their old values. The describe list and first/last times are refreshed in
     * both cases.
     */
    private List<LineMap> loadLineMaps() {
        List<LineMap> oldMaps = this.lineMaps;
        this.lineMaps = LineMapAnalyzer.getInstance().getLineMaps(this, lineName);
        if (!lineMaps.isEmpty()) {
            if (!StringUtils.isEmpty(lineMaps.get(0).getStationInfo().get("sub2Name"))) {
                startStation = lineMaps.get(0).getStationInfo().get("sub2Name");
            }
            if (!StringUtils.isEmpty(lineMaps.get(0).getStationInfo().get("sub1Name"))) {
                startStation = lineMaps.get(0).getStationInfo().get("sub1Name");
            }
            if (!StringUtils.isEmpty(lineMaps.get(0).getStationInfo().get("mainName"))) {
                startStation = lineMaps.get(0).getStationInfo().get("mainName");
            }
            if (!StringUtils.isEmpty(lineMaps.get(lineMaps.size() - 1).getStationInfo().get("sub2Name"))) {
                endStation = lineMaps.get(lineMaps.size() - 1).getStationInfo().get("sub2Name");
            }
            if (!StringUtils.isEmpty(lineMaps.get(lineMaps.size() - 1).getStationInfo().get("sub1Name"))) {
                endStation = lineMaps.get(lineMaps.size() - 1).getStationInfo().get("sub1Name");
            }
            if (!StringUtils.isEmpty(lineMaps.get(lineMaps.size() - 1).getStationInfo().get("mainName"))) {
                endStation = lineMaps.get(lineMaps.size() - 1).getStationInfo().get("mainName");
            }
        } else {
            StationBusiness.syncStationInfo(this, handler);
        }
        loadLineDescribe();
        showFirstLastTimes();
        return oldMaps;
    }

    /**
     * Shows a row for each non-null name and counts the missing ones to set the two spacers. Two
     * missing shows both spacers, one missing shows only llScale2, and none or all three missing
     * hides both. For example, only a bus name gives a count of 2 and both spacers visible.
     */
    private void showStationNames(String busS, String schoolS, String shopS) {
        int count = 0;
        if (null != busS) {
            llBus.setVisibility(View.VISIBLE);
            ttStation.setText(busS);
        } else {
            llBus.setVisibility(View.GONE);
            count += 1;
        }
        if (null != schoolS) {
            llSchool.setVisibility(View.VISIBLE);
            ttSchool.setText(schoolS);
        } else {
            count += 1;
            llSchool.setVisibility(View.GONE);
        }
        if (null != shopS) {
            llShop.setVisibility(View.VISIBLE);
            ttShop.setText(shopS);
        } else {
            count += 1;
            llShop.setVisibility(View.GONE);
        }

        if (count == 2) {
            llScale1.setVisibility(View.VISIBLE);
            llScale2.setVisibility(View.VISIBLE);
        } else if (count == 1) {
            llScale1.setVisibility(View.GONE);
            llScale2.setVisibility(View.VISIBLE);
        }else{
            llScale1.setVisibility(View.GONE);
            llScale2.setVisibility(View.GONE);
        }
    }

    /**
     * Matches by containment after removing 支 and 线 from lineName. The loop does not stop at a
     * match, so the last entry whose name contains the stripped text sets the label; a stripped
     * "K1" would also match "K10". If nothing matches, the label keeps its previous text.
     */
    private void showFirstLastTimes() {
        try {
            LinesResp linesResp = LineNetworkStore.getLinesResp(this);
            if (null != linesResp && null != linesResp.getData() && linesResp.getData().size() > 0) {
                String s = lineName.replace("支", "").replace("线", "");
                for (int i = 0; i < linesResp.getData().size(); i++) {
                    if (linesResp.getData().get(i).getLineName().contains(s)) {
                        ttFirstLast.setText("首:" + linesResp.getData().get(i).getStartTime() + "  " + "•" + "  末:" + linesResp.getData().get(i).getEndTime());
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError("LineInfoActivity", "初始化失败 ：" + e);
        }

    }

    /**
     * An empty name hides all promotion rows; any other name is pushed to the subject handed out
     * by stringCallback.
     */
    private void onStationSelected(String station) {
        if (StringUtils.isEmpty(station)) {    //代表站点名称为空跳出执行
            Logger.logError("LineInfoActivity", "选中的站点名称为空！！！");
            showStationNames(null, null, null);
            return;    //跳出整个方法
        }
        searchSubject.onNext(station);
    }

    /**
     * A single instance, so removeCallbacks in hideBarrier can match it.
     */
    private final Runnable hideBarrierTask = () -> hideBarrier();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the location settings screen opened from onProviderDisabled.
        if (requestCode == 0) {
            startLocationService();
        }
    }

    /**
     * The barrier goes up before toggling and disables the direction button, so a second tap
     * cannot start another toggle while the rows change. Errors during the toggle are only logged.
     */
    @OnClick({R.id.close, R.id.exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.exchange:
                try {
                    showBarrierForSwitch();
                    toggleDirection();
                } catch (Exception e) {
                    Logger.logError("LineInfoActivity", "换向时发生错误 " + e.toString());
                }
                break;
        }
    }

    private void setTabStyle(boolean selected, TextView textView) {
        if (selected) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * ButterKnife binding must come before every init step, since they all use bound views.
     * Adapters are set up before the car grabber because its analysis writes to lineMapAdapter,
     * and tabs are added before the listener so their initial selection does not switch lines.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_info);
        registerActivity(this);
        ButterKnife.bind(this);
        readLineNameFromIntent();
        initViews();
        initAdapters();
        initCarGrabber();
        initLineTabs();
        setupTabListener();
        initTextSizes();
    }

    /**
     * Loads the rows first so the strip adapter is created over the current lineMaps. Each layout
     * manager and adapter is created only once, and the far panel starts with the provider's
     * default entries.
     */
    private void initAdapters() {
        loadLineMaps();
        if (farAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(LineInfoActivity.this, LinearLayoutManager.HORIZONTAL, false));

            farAdapter = new FarAdapter(FarAwayProvider.getInstance().getDefaultFarAways());
            recyclerView.setAdapter(farAdapter);
        }
        if (lineMapAdapter == null) {
            recyclerViewLine.setLayoutManager(new LinearLayoutManager(LineInfoActivity.this, LinearLayoutManager.HORIZONTAL, false));
            lineMapAdapter = createLineMapAdapter();
            recyclerViewLine.setAdapter(lineMapAdapter);
        }
    }

    /**
     * Installs a new adapter and layout manager on every call, for the station pairs of lineName.
     */
    private void loadLineDescribe() {
        List<StationPair> stationPairs = LineMapAnalyzer.getInstance().getStationPairs(lineName);
        LineDescribeAdapter lineDescribeAdapter = new LineDescribeAdapter(stationPairs);
        describeContainer.setLayoutManager(new LinearLayoutManager(LineInfoActivity.this));
        describeContainer.setAdapter(lineDescribeAdapter);
    }

    /**
     * Constructing a CarGrabber starts its polling thread, so the guard keeps this to at most one.
     */
    private void initCarGrabber() {
        if (carGrabber == null)
            carGrabber = new CarGrabber();
    }

    /**
     * Only the first row holding the name decides the key passed to onStationClick. If no row has
     * the name, the station is highlighted but nothing else changes.
     */
    private void selectStation(String stationName) {
        if (lineMapAdapter == null) {
            lineMapAdapter = createLineMapAdapter();
            recyclerViewLine.setAdapter(lineMapAdapter);
        }
        lineMapAdapter.setSelectedStation(stationName);
        for (LineMap line : lineMaps) {
            String stationKey = line.getStationKeyByName(stationName);
            if (stationKey != null) {
                onStationClick(stationName, stationKey);
                break;
            }
        }
    }

    /**
     * Keeps the previous currentStation when there is no fix or no tree for the line, then
     * refreshes the label either way.
     */
    private void refreshCurrentStation() {
        if (lastLocation != null) {
            String nearestStation = getStationName(lastLocation);
            if (nearestStation != null) {
                currentStation = nearestStation;
            }
        }
        ttCurrent.setText("当前车站：" + currentStation);
    }

    /**
     * Selecting a tab raises the barrier first, then styles the tab and switches to the line named
     * by its text. The previous tab is restyled in onTabUnselected, and reselecting does nothing.
     */
    private void setupTabListener() {
        ttLineName.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showBarrierForSwitch();
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tt_tab_name);
                    setTabStyle(true, textView);
                    switchLine(textView.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tt_tab_name);
                    setTabStyle(false, textView);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Handles a station on the third branch of an up-only fork. If a vehicle has arrived there,
     * the panel shows 0 minutes and 0 stops. If a vehicle is heading there, the minutes come from
     * its position and speed to the stored station, with 1 stop. Otherwise placeholders are shown
     * and false is returned, so the general vehicle search runs as well; any other station also
     * returns false.
     */
    private boolean handleBifurcateStation(String stationName, LineMap info) {
        // 分支站点
        if (info.getUiType() != LineMapType.BIFURCATE_ONLY_UP)
            return false;

        Map<String, String> stationInfo = info.getStationInfo();
        String sub3Name = stationInfo.get("sub3Name");

        boolean isTargetStation = sub3Name.equals(stationName);
        boolean sub3Active = "1".equals(stationInfo.get("toSub3"));
        boolean sub3Arrive = "1".equals(stationInfo.get("sub3Arrive"));

        if (isTargetStation) {
            if (sub3Arrive) {
                showFarAway("0", "0");
            } else {
                if (sub3Active) {
                    double sub3Lat = Double.parseDouble(stationInfo.get("sub3Lat"));
                    double sub3Lon = Double.parseDouble(stationInfo.get("sub3Lon"));
                    double sub3Speed = Double.parseDouble(stationInfo.get("sub3Speed"));
                    SiteData siteData = siteDataMap.get(sub3Name);
                    // The station data comes from siteDataMap, which is filled when the station
                    // tree is built.
                    reportArrivalTime(sub3Lat, sub3Lon, sub3Speed, siteData);
                    FarAdapter.notifyIfArriving(farAway, this);
                } else {
                    showFarAway("--", "--");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Walks the rows in order, skipping MERGE rows, and counts in selectIndex the rows up to and
     * including the selected station on the branch named by stationKey, then stops. Each row
     * before that is checked for an allowed vehicle; a later match overwrites an earlier one, so
     * the vehicle closest before the station wins, and its count goes into farIndex. Distance,
     * farStation and isForward are set as side effects, and errors are only logged.
     */
    private void computeNearestCar(String stationName, String stationKey) {
        try {
            Logger.e("LineInfoActivity", "计算最近的一辆车离当前选中车辆有几站");
            int selectIndex = 0, farIndex = 0, speed = 0;
            double lat = 0, lon = 0, targetLon = 0, targetLat = 0;
            for (LineMap info : lineMaps) {
                if (info.getUiType() == LineMapType.MERGE)
                    continue;

                Logger.d("LineInfoActivity", "info:" + info.getStationInfo());
                boolean isMainStation = "mainName".equals(stationKey);
                // For a main station, rows without a main name still count. Rows missing the name
                // of the branch the last vehicle was on (sub1 when isBranchUp is true, sub2 when
                // it is false) also raise farIndex, and isBranchUp carries over from earlier
                // calls.
                if (isMainStation) {
                    if (info.getStationInfo().get("mainName") == null) {
                        selectIndex++;
                        if (isBranchUp != null) {
                            if (!isBranchUp && info.getStationInfo().get("sub2Name") == null) {
                                Logger.d("LineInfoActivity", "在下分支");
                                farIndex++;
                            }
                            if (isBranchUp && info.getStationInfo().get("sub1Name") == null) {
                                Logger.d("LineInfoActivity", "在上分支");
                                farIndex++;
                            }
                        }
                    } else if (info.getStationInfo().get("mainName").equals(currentStation)) {
                        targetLat = Double.parseDouble(info.getStationInfo().get("mainLat"));
                        targetLon = Double.parseDouble(info.getStationInfo().get("mainLon"));
                        selectIndex++;
                        // A vehicle already at the selected station makes farIndex equal to
                        // selectIndex, which shows 0 stops.
                        if ("1".equals(info.getStationInfo().get("mainArrive"))) {
                            isForward = false;
                            farIndex = selectIndex;
                        }
                        break;
                    } else {
                        selectIndex++;
                    }
                } else {
                    if ("sub1Name".equals(stationKey)) {
                        if (info.getStationInfo().get("mainName") != null) {
                            selectIndex++;
                        } else if (info.getStationInfo().get("sub1Name") != null) {
                            if (info.getStationInfo().get("sub1Name").equals(currentStation)) {
                                targetLat = Double.parseDouble(info.getStationInfo().get("sub1Lat"));
                                targetLon = Double.parseDouble(info.getStationInfo().get("sub1Lon"));
                                selectIndex++;
                                if ("1".equals(info.getStationInfo().get("sub1Arrive"))) {
                                    isForward = false;
                                    farIndex = selectIndex;
                                }
                                break;
                            } else {
                                selectIndex++;
                            }
                        }
                    } else if ("sub2Name".equals(stationKey)) {
                        if (info.getStationInfo().get("mainName") != null) {
                            selectIndex++;
                        } else if (info.getStationInfo().get("sub2Name") != null) {
                            if (info.getStationInfo().get("sub2Name").equals(currentStation)) {
                                targetLat = Double.parseDouble(info.getStationInfo().get("sub2Lat"));
                                targetLon = Double.parseDouble(info.getStationInfo().get("sub2Lon"));
                                selectIndex++;
                                if ("1".equals(info.getStationInfo().get("sub2Arrive"))) {
                                    isForward = false;
                                    farIndex = selectIndex;
                                }
                                break;
                            } else {
                                selectIndex++;
                            }
                        }
                    }
                }
                // Main-station searches accept every row; branch searches accept only rows whose
                // flag says a vehicle exists for that branch.
                boolean isAllow = true;

                if ("sub2Name".equals(stationKey)) {
                    isAllow = info.isDownExistBranchCar();
                } else if ("sub1Name".equals(stationKey)) {
                    isAllow = info.isMainExistBranchCar();
                }
                boolean isMain = ("1".equals(info.getStationInfo().get("mainArrive"))) || ("1".equals(info.getStationInfo().get("mainLeave")));
                Logger.d("LineInfoActivity", "stationKey: " + stationKey + " isAllow: " + isAllow + " isMain: " + isMain);
                if (isMain && isAllow) {
                    if ("1".equals(info.getStationInfo().get("mainArrive"))) {
                        lat = Double.parseDouble(info.getStationInfo().get("mainLat"));
                        lon = Double.parseDouble(info.getStationInfo().get("mainLon"));
                        speed = Integer.parseInt(info.getStationInfo().get("mainSpeed"));
                        farStation = info.getStationInfo().get("mainName");
                        farIndex = selectIndex;
                        Logger.d("LineInfoActivity", "main far=selected=" + farIndex);
                    }
                    if ("1".equals(info.getStationInfo().get("mainLeave"))) {
                        // A vehicle leaving the main station counts for a branch search only when
                        // it is heading to that branch. For a main search it counts only when it
                        // heads to neither branch. isForward becomes true for any leaving vehicle,
                        // even one that is not counted.
                        if (("1".equals(info.getStationInfo().get("toSub1")) && "sub1Name".equals(stationKey))) {
                            lat = Double.parseDouble(info.getStationInfo().get("mainLat"));
                            lon = Double.parseDouble(info.getStationInfo().get("mainLon"));
                            speed = Integer.parseInt(info.getStationInfo().get("mainSpeed"));
                            farStation = info.getStationInfo().get("mainName");
                            farIndex = selectIndex;
                            Logger.d("LineInfoActivity", "main far=selected=" + farIndex);
                        } else if ("1".equals(info.getStationInfo().get("toSub2")) && "sub2Name".equals(stationKey)) {
                            lat = Double.parseDouble(info.getStationInfo().get("mainLat"));
                            lon = Double.parseDouble(info.getStationInfo().get("mainLon"));
                            speed = Integer.parseInt(info.getStationInfo().get("mainSpeed"));
                            farStation = info.getStationInfo().get("mainName");
                            farIndex = selectIndex;
                            Logger.d("LineInfoActivity", "main far=selected=" + farIndex);
                        } else if (!"1".equals(info.getStationInfo().get("toSub2")) && !"1".equals(info.getStationInfo().get("toSub1"))) {
                            lat = Double.parseDouble(info.getStationInfo().get("mainLat"));
                            lon = Double.parseDouble(info.getStationInfo().get("mainLon"));
                            speed = Integer.parseInt(info.getStationInfo().get("mainSpeed"));
                            farStation = info.getStationInfo().get("mainName");
                            farIndex = selectIndex;
                            Logger.d("LineInfoActivity", "main far=selected=" + farIndex);
                        }
                        isForward = true;
                    } else {
                        // Arrived but not leaving, so computeDistance counts from the station
                        // itself.
                        isForward = false;
                    }
                }

                boolean isSub1 = ("1".equals(info.getStationInfo().get("sub1Arrive"))) || ("1".equals(info.getStationInfo().get("sub1Leave")));
                Logger.d("LineInfoActivity", "isSub1: " + isSub1);
                if (isSub1 && isAllow) {
                    // Branch vehicles count for their own branch and for main-station searches,
                    // and they record which branch in isBranchUp.
                    if ("sub1Name".equals(stationKey) || "mainName".equals(stationKey)) {
                        lat = Double.parseDouble(info.getStationInfo().get("sub1Lat"));
                        lon = Double.parseDouble(info.getStationInfo().get("sub1Lon"));
                        speed = Integer.parseInt(info.getStationInfo().get("sub1Speed"));
                        farStation = info.getStationInfo().get("sub1Name");
                        Logger.d("LineInfoActivity", "sub1 far = selected =" + selectIndex);
                        isBranchUp = true;
                        farIndex = selectIndex;
                        isForward = "1".equals(info.getStationInfo().get("sub1Leave")) ? true : false;
                    }

                }
                boolean isSub2 = "1".equals(info.getStationInfo().get("sub2Arrive")) || "1".equals(info.getStationInfo().get("sub2Leave"));
                Logger.d("LineInfoActivity", "isSub2: " + isSub2);
                if (isSub2 && isAllow) {
                    if ("sub2Name".equals(stationKey) || "mainName".equals(stationKey)) {
                        lat = Double.parseDouble(info.getStationInfo().get("sub2Lat"));
                        lon = Double.parseDouble(info.getStationInfo().get("sub2Lon"));
                        speed = Integer.parseInt(info.getStationInfo().get("sub2Speed"));
                        Logger.log("LineInfoActivity", "sub2Seq:" + info.getStationInfo().get("sub2Seq"));
                        farStation = info.getStationInfo().get("sub2Name");
                        isBranchUp = false;
                        Logger.d("LineInfoActivity", "sub2 far = selected =" + selectIndex);
                        farIndex = selectIndex;
                        isForward = "1".equals(info.getStationInfo().get("sub2Leave")) ? true : false;
                    }
                }
            }

            Logger.d("LineInfoActivity", "select: " + selectIndex + " far: " + farIndex);

            double distance = computeDistance(lat, lon);
            Logger.log("LineInfoActivity", "选中站点的纬度：" + (targetLat) + "  经度：" + (targetLon)
                    + "  车辆纬度：" + (lat) + "  经度：" + (lon) + "\n  距离：" + distance + "  Speed：" + speed + "  预计到站时间:" + (int) (distance / (speed * 1000) * 60 + 0.5));
            farAwayList = new ArrayList<>();
            String farNum;
            // farIndex 0 means no vehicle was found before the station and gives placeholders;
            // equal indexes show 0 minutes and 0 stops; otherwise the stop count is the
            // difference, so selectIndex 5 and farIndex 2 give 3.
            if (farIndex != 0) {
                if (selectIndex - farIndex == 0)
                    farAway = new FarAway("0", "0");
                else {
                    // Uses a fixed 25 km/h: a distance of 1100 gives 1100 / (25 / 3.6) / 60 + 0.05
                    // ≈ 2.69, shown as 2.7.
                    double arrivedTime = distance / (25 / 3.6D) / 60 + 0.05;
                    String t = new DecimalFormat("0.0").format(Math.abs(arrivedTime));
                    farNum = selectIndex - farIndex + "";
                    farAway = new FarAway(t, farNum);
                }
            } else {
                Logger.log("LineInfoActivity", "far 为0");
                farAway = new FarAway("--", "--");
            }
            farAwayList.add(farAway);
            farAdapter = new FarAdapter(farAwayList);
            recyclerView.setAdapter(farAdapter);

            FarAdapter.notifyIfArriving(farAway, this);
        } catch (Exception e) {
            Logger.logError("LineInfoActivity", "onStationClick Error:" + e.toString());
        }
    }

    /**
     * Divides the straight-line distance by speed / 3.6 and by 60, then adds 0.05 before
     * formatting to one decimal. A speed of 36 and a distance of 1000 give 1000 / 10 / 60 + 0.05 ≈
     * 1.72, shown as 1.7, always with 1 stop.
     */
    private void reportArrivalTime(double latitude, double longitude, double sub3Speed, SiteData siteData) {
        double distance = GeoUtils.haversineDistance(longitude, latitude, siteData.getSTATION_LONGITUDE(), siteData.getSTATION_LATITUDE());
        double f = sub3Speed / 3.6D;
        double sub3F = distance / f / 60 + 0.05;
        String t = new DecimalFormat("0.0").format(Math.abs(sub3F));
        showFarAway(t, "1");
    }

    /**
     * Clears and refills the shared list, then installs a new adapter so the panel rebinds.
     */
    private void showFarAway(String minute, String far) {
        farAwayList.clear();
        farAway = new FarAway(minute, far);
        farAwayList.add(farAway);
        farAdapter = new FarAdapter(farAwayList);
        recyclerView.setAdapter(farAdapter);
    }


    /**
     * Promotions are split by type code: 00 fills the bus row, 01 the school row and 02 the shop
     * row, with the presenter joining the names for each.
     */
    @Override
    public void onResult(Result<?> result) {
        if (result instanceof NeatPromoteStatus) {
            NeatPromoteStatus promoteResult = (NeatPromoteStatus) result;
            List<NearPromote> promoteInfo = promoteResult.getPromotes();
            String busNames = presenter.joinNamesByType("00", promoteInfo);
            String shopNames = presenter.joinNamesByType("02", promoteInfo);
            String schoolNames = presenter.joinNamesByType("01", promoteInfo);
            showStationNames(busNames, schoolNames, shopNames);
        }
    }

    /**
     * Builds the tree once per line; it stays until resetStationState clears it, and it is not
     * built when the analyzer has no map for lineName.
     */
    private void loadLineMap() {
        ResponseLineMap lineMap = LineMapAnalyzer.getInstance().findLineMap(lineName);
        if (lineMap != null && stationDetail == null) {
            stationDetail = new KdTree();
            stationDetail.buildFromLine(lineMap, lineName, siteDataMap);
        }
    }

    /**
     * Owns a background thread with its own Looper, on which MapHandler polls vehicle data. The
     * constructor starts the thread at once, and mapHandler is assigned on that thread, so stop,
     * requestGrab and pause do nothing until run has created it.
     */
    class CarGrabber implements Runnable {
        MapHandler mapHandler;

        public CarGrabber() {
            start();
        }

        public void stop() {
            if (mapHandler != null)
                mapHandler.stop();
        }

        /**
         * Throws if a handler already exists, so a grabber whose thread has run cannot start a
         * second one.
         */
        public void start() {
            if (mapHandler != null)
                throw new RuntimeException("CarGrabber已经被创建 + CarGrabber：" + mapHandler);
            new Thread(this, CarGrabber.class.getName()).start();
        }

        public void requestGrab() {
            if (mapHandler != null)
                mapHandler.requestCars(3);
        }

        public void pause() {
            if (mapHandler != null)
                mapHandler.requestUpdate();
        }

        /**
         * Prepares the looper, creates the handler on it and queues the first poll before loop
         * blocks this thread to process messages.
         */
        @Override
        public void run() {
            Looper.prepare();
            mapHandler = new MapHandler(Looper.myLooper());
            requestGrab();
            Looper.loop();
        }
    }

    /**
     * Runs on the grabber thread. A timeout message triggers a location request for the line, a
     * what-3 reply is analysed against a copy of the rows, and the result is posted to the main
     * thread, which also schedules the next timeout.
     */
    class MapHandler extends ViewUpdateHandler {
        public MapHandler(Looper looper) {
            super(looper);
        }

        private void handleCarMessage(Message msg) {
            onUpdate(msg);
            // After a car update the permission check runs on the main thread until location
            // has been set up.
            // ensureLocationService starts location only while locationManager is null.
            postOnMain(() -> {
                if (locationManager == null)
                    requestLocationPermissions();
            });
        }

        @Override
        protected void onTimeout(Message msg) {
            // Passes on arg1 and arg2 of the timeout message; requestCars stores its seconds
            // argument in arg1.
            LocationBusiness.requestLocations(LineInfoActivity.this, this, lineName, msg.arg1, msg.arg2, false);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    handleCarMessage(msg);
                    break;
            }
        }

        /**
         * The list the current analysis started from; it is compared by identity on the main
         * thread to drop results for a list that has since been replaced.
         */
        private List<LineMap> sourceLineMaps;

        @Override
        protected void onUpdate(Message msg) {
            // Analysis runs on a clone, so the rows the adapter shows are not changed off the main
            // thread.
            sourceLineMaps = LineInfoActivity.this.lineMaps;
            analyzeCars(msg.getData(), cloneLineMaps(sourceLineMaps), direction);
        }

        @Override
        public void analyzeCars(Bundle data, List<LineMap> lineMaps, String dir) {
            // Marks the strip as updating from this thread before analysis; the flag is cleared
            // 450 ms after the results are applied.
            lineMapAdapter.isUpdating = true;
            super.analyzeCars(data, lineMaps, dir);
            updateLineMapsInBackground(lineMaps, sourceLineMaps);
        }

        /**
         * Drops any pending messages so only one poll is queued, then queues a timeout message
         * carrying seconds in arg1.
         */
        protected void requestCars(int seconds) {
            cancelPendingMessages();
            Message msg = newTimeoutMessage();
            msg.arg1 = seconds;
            requeue(msg);
        }

        protected void updateLineMapsInBackground(List<LineMap> newLineMaps, List<LineMap> oldLineMaps) {
            String key = null;
            // Looks up the key of currentStation in the rows shown now, before the new rows are
            // applied, so the station click can be replayed afterwards.
            for (LineMap line : lineMaps) {
                key = line.getStationKeyByName(currentStation);
                if (key != null)
                    break;
            }
            final String stationKey = key;
            synchronized (lock) {
                //在主线程刷新
                new Handler(Looper.getMainLooper()).post(() -> {
                    // If a line switch or direction toggle replaced lineMaps during analysis, the
                    // new rows are discarded. The click replay, the next timeout and the barrier
                    // hide still run.
                    if (oldLineMaps == lineMaps) {
                        updateLineMaps(newLineMaps, oldLineMaps, false);
                        lineMaps = newLineMaps;
                    }
                    idleHandler = null;
                    if (stationKey != null) {
                        onStationClick(currentStation, stationKey);
                    }
                    removeMessages(1);
                    scheduleTimeout();
                    hideBarrier();
                    // This postDelayed belongs to this handler, so the flag is cleared on the
                    // grabber thread.
                    postDelayed(() -> lineMapAdapter.isUpdating = false, 450);
                });
            }
        }
    }

    @Override
    public rx.Observable<String> stringCallback() {
        // Creates the subject on first use and returns the same one afterwards, so
        // onStationSelected emits to whoever subscribed through it.
        if (searchSubject == null) {
            searchSubject = PublishSubject.create();
        }
        return searchSubject;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Stops the grabber's handler, drops the presenter's subscriptions and turns off
        // FarAdapter's remind flag, which is static and therefore shared beyond this instance.
        carGrabber.stop();
        if (presenter != null)
            presenter.unsubscribeAll();
        FarAdapter.remindEnabled = Boolean.FALSE;

        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Location stops while the screen is hidden.
        if (locationManager != null) {
            locationManager.stop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts only a provider that was already set up, so the first start still waits for the
        // permission flow.
        if (locationManager != null) {
            startLocationService();
        }
    }

    /**
     * Null until computeNearestCar first finds a branch vehicle; it becomes true after a sub1
     * vehicle and false after a sub2 one, and it carries over between calls.
     */
    Boolean isBranchUp;

    /**
     * Entry point for taps, location picks and post-update replays. It records the name, triggers
     * the promotion lookup and updates the label, then fills the far panel from either the
     * fork-branch path or the general vehicle search.
     */
    private void onStationClick(String stationName, String stationKey) {
        currentStation = stationName;
        onStationSelected(stationName);
        ttCurrent.setText("当前车站：" + currentStation);
        if (tryHandleBranch(stationName, stationKey))
            return; // 分支站点
        computeNearestCar(stationName, stationKey);
    }

}
