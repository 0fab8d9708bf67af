/*
 * Shows nearby bus stations and the saved line-search history. Once fine-location permission is
 * granted, a location provider starts and its callback stores each fix in currentCoordinates. A
 * Handler task then sends those coordinates to NearStationPresenter right away and again every 10
 * seconds, from onResume until onStop. Results come back through the NearStationCallback methods
 * and fill the nearby list and the station label. The history list is read from LineSearchDao and
 * reloaded on each resume, and deleting an entry removes it from both the store and the shown
 * list.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusNearStationQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;
import bus.yibin.systech.com.zhigui.View.Adapter.GetNearStationAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.HistoryLineAdapter;
import bus.yibin.systech.com.zhigui.View.other.CoordinateTransform;
import bus.yibin.systech.com.zhigui.dao.LineSearchDao;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.business.NearStationPresenter;
import bus.yibin.systech.com.zhigui.mvp.view.NearStationCallback;
import bus.yibin.systech.com.zhigui.location.LocationCallback;
import bus.yibin.systech.com.zhigui.location.LocationProvider;
import bus.yibin.systech.com.zhigui.location.LocationProviderFactory;
import bus.yibin.systech.com.zhigui.location.SimpleLocation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class RealTimeBusActivity extends BaseAcitivty implements NearStationCallback {
    private static final String TAG = RealTimeBusActivity.class.getName();

    //定位
    LocationManager locationManager;


    LocationListener locationListener;

    @BindView(2131297013)
    RelativeLayout rl_search;
    @BindView(2131297392)
    TextView tt_station;
    @BindView(2131296944)
    RecyclerView rcNearLineView;
    @BindView(2131296941)
    RecyclerView rcHistoryLineView;

    private HistoryLineAdapter historyLineAdapter;

    private GetNearStationAdapter nearStationAdapter;
    /**
     * Holds latitude, then longitude. It stays at -1,-1 until the location callback stores a fix,
     * and any query made before then sends those values.
     */
    private double[] currentCoordinates = new double[]{-1, -1};//当前坐标

    /**
     * Creates historyStore, so it must run before setupHistoryList and before onResume reads the
     * store. It runs again after every permission result and replaces the store each time. With
     * permission it starts tracking; otherwise it turns the station label into a tap target that
     * asks for permission.
     */
    private void setupLocation() {
        // 定位初始化
        historyStore = new LineSearchDao(this);
        int permissionCheck = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            startLocationTracking();
        } else {
            showPermissionPrompt();
        }
    }

    /**
     * Requests only fine location, with request code 9. The list stays null and nothing is
     * requested when permission is already held, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        int permissionCheck = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        Log.d(TAG, "checkPermission: permissionCheck:" + permissionCheck);
        List<String> permissions = null;
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (permissions == null) {
                permissions = new ArrayList<>();
            }
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissions != null) {
            String[] params = new String[permissions.size()];
            permissions.toArray(params);
            requestPermissions(params, 9);
        }
    }


    /**
     * Builds a fresh presenter for each call and sends the coordinates as strings. The answer
     * comes back through onNearStationResult or onNearStationError on this activity.
     */
    private void queryNearStations(final double mLatitude, final double mLongitude) {
        NearStationPresenter nearStationPresenter = new NearStationPresenter();
        nearStationPresenter.setView(this);
        BusNearStationQueryReq busNearStationQueryReq = new BusNearStationQueryReq();
        busNearStationQueryReq.setLat(String.valueOf(mLatitude));
        busNearStationQueryReq.setLng(String.valueOf(mLongitude));
        nearStationPresenter.queryNearStation(this, busNearStationQueryReq);
    }

    public LocationProvider locationService;

    /**
     * Runs only while no provider exists, so repeated setupLocation calls do not start a second
     * one. The immediate query uses whatever currentCoordinates hold at that moment, which is
     * -1,-1 if no fix has been stored yet.
     */
    private void startLocationTracking() {
        if (locationService == null) {
            bindLocationService();
            queryNearStations(this.currentCoordinates[0],this.currentCoordinates[1]);
        }
    }

    private void setupRecyclerViews() {


        // One divider, drawn in #C2C2C2, is shared by both lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#C2C2C2")));

        // 设置历史线路列表
        rcHistoryLineView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcHistoryLineView.addItemDecoration(dividerItemDecoration);
        // 设置附近的站点列表
        rcNearLineView.setLayoutManager(new LinearLayoutManager(this));
        rcNearLineView.addItemDecoration(dividerItemDecoration);

    }

    private void setupHistoryList() {
        // 设置历史记录
        List<BusLineLikeQuery> likeQueries = this.historyStore.getAllLineQueries();
        historyLineAdapter = new HistoryLineAdapter(this, likeQueries);
        // The row is removed from the shown list even when deleting it from the store throws; that
        // error is only logged. position indexes likeQueries, the same list the adapter was built
        // with.
        historyLineAdapter.setDeleteListener((query, position) -> {
            try {
                this.historyStore.deleteLineQuery(query);
            } catch (Exception e) {
                Log.e(TAG, "删除历史出错" + e);
            }
            likeQueries.remove(position);
            historyLineAdapter.notifyDataSetChanged();
        });
        rcHistoryLineView.setAdapter(historyLineAdapter);
    }


    private LineSearchDao historyStore;

    /**
     * Stores each fix after passing it through CoordinateTransform.applyOffset. If that throws,
     * the previous coordinates stay in place. The other three callbacks do nothing.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationChanged(SimpleLocation location) {
            try {
                double[] wgsCoords = CoordinateTransform.applyOffset(location.getLatitude(),location.getLongitude());
                RealTimeBusActivity.this.currentCoordinates = new double[]{wgsCoords[0], wgsCoords[1]};
                Log.d(TAG, "onLocationChanged: lat====" + currentCoordinates[0] + ",lon====" + currentCoordinates[1]);
            } catch (Exception e) {
                Log.e(TAG, "获取位置信息出错 " + e);
            }
        }

        @Override
        public void onProviderDisabled() {
        }

        @Override
        public void onProviderEnabled() {

        }

        @Override
        public void onLocationUnavailable() {

        }
    };

    /**
     * Creates the provider only once, then registers the callback and starts it. onDestroy stops
     * it.
     */
    private void bindLocationService() {
        if (this.locationService == null) {
            this.locationService = LocationProviderFactory.create();
        }
        this.locationService.setListener(this.locationCallback);
        this.locationService.start(this);
    }


    private void showPermissionPrompt() {
        tt_station.setText(2131690087);
        tt_station.setOnClickListener(v -> requestLocationPermission());
    }

    @Override
    public void onNearStationError(final String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.showToast(this, errorMsg, 2000);
    }

    @Override
    public void onNearStationResult(final BusNearStationQueryResp resp) {
        JsonUtils.getInstance().logJson(TAG, resp);

        // 显示搜索结果,对不查询的结果进行相应的提示
        if (resp != null) {
            if (nearStationAdapter == null) {
                nearStationAdapter = new GetNearStationAdapter(this, resp);
                rcNearLineView.setAdapter(nearStationAdapter);
            }
            tt_station.setText(resp.getStationList().getStationName());
            nearStationAdapter.setStationResp(resp);
        } else {
            tt_station.setText(getString(2131689905));
        }
    }


    /**
     * One id finishes the screen and the other opens SearchBusLineInfoActivity.
     */
    @OnClick({2131297418, 2131297327})
    public void onClick(View view) {
        if (view.getId() == 2131297327) {
            finish();
        } else if (view.getId() == 2131297418) {
            Intent intent = new Intent(this, SearchBusLineInfoActivity.class);
            startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before the setup calls because they use the bound views.
        // setupLocation must come before setupHistoryList because it creates historyStore.
        super.onCreate(savedInstanceState);
        setContentView(2131492965);
        ButterKnife.bind(this);
        registerActivity(this);
        setupRecyclerViews();
        setupLocation();
        setupHistoryList();
    }

    @Override
    protected void onDestroy() {
        // Stops the provider and drops any pending refresh, so the handler no longer runs queries
        // for a destroyed screen.
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (locationService != null) {
            locationService.stop();
        }
        handler.removeCallbacks(refreshTask);
        unregisterActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Whatever the request code or result, setupLocation reads the permission state again and
        // either starts tracking or shows the prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        setupLocation();
    }

    private Handler handler = new Handler();

    /**
     * Queries with the latest stored coordinates and then reposts itself, so it repeats every 10
     * seconds until removed in onStop or onDestroy.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            queryNearStations(currentCoordinates[0], currentCoordinates[1]);
            handler.postDelayed(this, 10000);  // 每10秒执行一次
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the history from the store on each resume. The null check skips this when
        // setupHistoryList has not run.
        handler.post(refreshTask);  // 立即执行第一次
        // 刷新历史线路信息
        if(historyLineAdapter != null) {
            List<BusLineLikeQuery> likeQueries = this.historyStore.getAllLineQueries();
            historyLineAdapter.replaceLines(likeQueries);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(refreshTask);  // Activity停止时清除所有待执行的runnable
    }


}
