/*
 * Shows the bus lines that pass a station given in the launching Intent, and opens a line's detail
 * screen on tap. onCreate binds views, then initViews reads the station name, sets up the list and
 * calls loadLines. loadLines sends a page-1, size-30 request through a LineBusiness presenter,
 * which reports back through onLinesByStation or onError. Results replace the contents of the
 * lines list, and a new adapter is built over that list for each result. Tapping a line records it
 * through LineSearchDao before BusLineInfoActivity is started.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.GetLineByStation;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetLineByStationReq;
import bus.yibin.systech.com.zhigui.View.Adapter.GetLineByStationAdapter;
import bus.yibin.systech.com.zhigui.dao.LineSearchDao;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.LineBusiness;
import bus.yibin.systech.com.zhigui.mvp.view.LineByStationCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/** 线路查询结果页 */
public class BusLineLikeActivity extends BaseAcitivty implements LineByStationCallback {

  @BindView(2131297425)
  TextView ttStation;

  @BindView(2131296943)
  RecyclerView rcLines;

  private String stationName;

  /**
   * Backing list for the adapter. The same list object is handed to the adapter's constructor, so
   * results clear and refill it in place rather than replacing it.
   */
  List<GetLineByStation> lines = new ArrayList<>();

  private LineBusiness presenter;
  /**
   * Created in initViews, before any adapter and therefore before any tap handler exists.
   */
  private LineSearchDao historyStore;

  private static final String TAG = BusLineLikeActivity.class.getName();

  /** 创建查询线路结果的adapter */
  private GetLineByStationAdapter buildAdapter() {
    GetLineByStationAdapter adapter = new GetLineByStationAdapter(this, lines);
    adapter.setOnLineClickListener(
            getLineByStationResp -> {
              // Saving history is best effort: a failure is only logged, and navigation still
              // proceeds.
              try {
                historyStore.saveStationQuery(getLineByStationResp);
              } catch (Exception e) {
                Log.d(TAG, "插入线路历史记录失败" + e);
              }
              Intent intent = new Intent(this, BusLineInfoActivity.class);
              // The tapped line's name, ids and direction flag go to the detail screen under these
              // string keys.
              intent.putExtra("lineName", getLineByStationResp.getLineName());
              intent.putExtra("lineUid", getLineByStationResp.getLineUid());
              intent.putExtra("classifyUuid", getLineByStationResp.getClassifyUuid());
              intent.putExtra("isUpDown", getLineByStationResp.getIsUpDown());
              startActivity(intent);
            });
    return adapter;
  }

  @OnClick(2131296330)
  public void onClick(View v) {
    switch (v.getId()){
      case 2131296330:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492925);
    registerActivity(this);
    // Binding must come before initViews, which uses ttStation and rcLines; both are null until
    // bound.
    ButterKnife.bind(this);
    initViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterActivity(this);
  }

  /** 加载线路列表 */
  private void loadLines() {
    // With no station name there is nothing to search, so the screen closes itself instead of
    // sending an empty request.
    if (StringUtils.isEmpty(this.stationName)) {
      this.finish();
      return;
    }
    // The presenter is created lazily and reused. setView registers this activity as the receiver
    // of its callbacks.
    if (this.presenter == null) {
      this.presenter = new LineBusiness();
      this.presenter.setView(this);
    }
    GetLineByStationReq req = new GetLineByStationReq();
    req.setStationName(this.stationName);
    // Only the first page, of at most 30 lines, is requested, and this screen never asks for a
    // later page.
    req.setPage("1");
    req.setSize("30");
    this.presenter.loadLines(BusLineLikeActivity.this, req);
  }

  private void initViews() {
    this.stationName = this.getIntent().getStringExtra("stationName");
    this.ttStation.setText(this.stationName);
    historyStore = new LineSearchDao(this);
    DividerItemDecoration dividerItemDecoration =
      new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    // A light grey divider is drawn between vertical list rows.
    dividerItemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#C2C2C2")));
    rcLines.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rcLines.addItemDecoration(dividerItemDecoration);
    this.loadLines();
  }

  @Override
  public void onLinesByStation(List<GetLineByStation> lines) {
    // A null result is ignored, leaving the previous list and adapter on screen.
    if (null != lines) {
      for (GetLineByStation line : lines) {
        GetLineByStation lineModel = new GetLineByStation();
        lineModel.setLineUid(line.getLineUid());
        lineModel.setClassifyUuid(line.getClassifyUuid());
        lineModel.setLineName(line.getLineName());
        lineModel.setIsUpDown(line.getIsUpDown());
        lineModel.setStationFirst(line.getStationFirst());
        lineModel.setStationLast(line.getStationLast());
      }

      // The parameter shadows the field, hence the explicit this. Clearing and then adding all
      // entries replaces the shown contents.
      this.lines.clear();
      this.lines.addAll(lines);
      // Toast 提示为空
      if(null != lines && lines.isEmpty()) {
        ToastUtils.showToast(BusLineLikeActivity.this, "暂无搜索结果", 2000);
      }
      // A new adapter is built and set for every non-null result, and this also attaches the tap
      // listener again.
      GetLineByStationAdapter adapter = buildAdapter();
      this.rcLines.setAdapter(adapter);
    }
  }

  @Override
  public void onError(String errMsg) {
    // The base class's loading dialog is dismissed before the presenter's error text is shown as a
    // toast.
    this.dismissLoadingDialog();
    ToastUtils.showToast(BusLineLikeActivity.this, errMsg, 2000);
  }
}
