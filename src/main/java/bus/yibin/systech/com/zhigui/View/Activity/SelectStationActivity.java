/*
 * Lets the user pick a station by first choosing a bus line. The left list shows line names from
 * LineNetworkStore.getSortedLineNames. Choosing a line loads that line's stations from
 * TripBusiness.getStationsByLine into the right-hand adapter. Choosing a station returns its name
 * and the current line name to the caller with result code 111 and closes the screen. On start,
 * the first line is selected automatically once the list has been laid out.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.GetLineNameAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.StationNameAdapter;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.business.TripBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SelectStationActivity extends BaseAcitivty {
    private static final String logTag = SelectStationActivity.class.getName();

    private List<SiteData> stationList;


    private GetLineNameAdapter lineAdapter;
    private StationNameAdapter stationAdapter;
    @BindView(R.id.line_recyclerView)
    RecyclerView lineView;

    @BindView(R.id.station_recyclerView)
    RecyclerView stationView;

    @BindView(R.id.iv_back)
    ImageView ivBack;


    @BindView(R.id.tt_sort)
    TextView ttSort;

    private void initViews() {

        try {

            stationList = new ArrayList<>();

            lineView.setLayoutManager(new LinearLayoutManager(this));

            // 初始化线路适配器

            Log.d(logTag,"init: "+LineNetworkStore.getSortedLineNames(this));

            // The click passes only a position, which showStationsForLine turns back into a name.
            // getSortedLineNames must therefore return the same order each time it is called.
            lineAdapter = new GetLineNameAdapter(LineNetworkStore.getSortedLineNames(this), position -> {
                showStationsForLine(position);
            });
            lineView.setAdapter(lineAdapter);

            // 自动选中第一项
            lineView.post(() -> {
                lineView.scrollToPosition(0);
                Objects.requireNonNull(lineView.findViewHolderForAdapterPosition(0)).itemView.setSelected(true);
                showStationsForLine(0);
            });

            stationView.setLayoutManager(new LinearLayoutManager(this));
            stationView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            stationAdapter = new StationNameAdapter(stationList, this::onStationSelected);
            stationView.setAdapter(stationAdapter);

        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so onCreate fails instead of leaving a
            // half-built screen.
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the station name as stationValue and the line name stored on the adapter as
     * lineNameValue. The caller must check for result code 111.
     */
    private void onStationSelected(SiteData site) {

        String stationName = site.getSTAION_NAME();
        Intent intent = new Intent();
        intent.putExtra("stationValue", stationName);
        intent.putExtra("lineNameValue", stationAdapter.getSelectedStation());
        setResult(111, intent);
        finish();
    }

    /**
     * 加载线路站点数据
     */

    private List<SiteData> loadStations(String lineName) {
        return TripBusiness.getStationsByLine(lineName);
    }

    /**
     * 更新站点数据
     *
     * @param position
     */
    private void showStationsForLine(int position) {

        // The position indexes a fresh call to getSortedLineNames, and the same name is then
        // stored on the adapter for onStationSelected.
        String lineName = LineNetworkStore.getSortedLineNames(this).get(position);
        Log.d(logTag, "updateStationData: " + lineName);

        stationAdapter.setSelectedStation(lineName);

        List<SiteData> stations = loadStations(lineName);

        Log.d(logTag, "updateStationData: " + JsonUtils.getInstance().toJson(stations));
        // The adapter's list is emptied and refilled in place, not swapped for a new list.
        stationAdapter.sites.clear();

        stationAdapter.sites.addAll(stations);

        stationView.getAdapter().notifyDataSetChanged();
    }


    @OnClick({R.id.iv_back, R.id.tt_sort})
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {

            finish();

        } else if (v.getId() == R.id.tt_sort) {
            // The sort button reverses stationList in place and then redraws the station list.
            Collections.reverse(stationList);

            stationView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_station);

        // Views must be bound before initViews uses them.
        ButterKnife.bind(this);

        registerActivity(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

}
