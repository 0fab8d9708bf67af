/*
 * Trip search screen: the user types a start and an end station, picks names from a list of
 * stations whose names contain the typed text, and requests route schemes between them. initViews
 * loads all stations from TripBusiness and, when that list is empty, starts a sync whose outcome
 * returns through stationUpdateHandler. Each keystroke re-filters the list and enables the query
 * button only when both fields hold text; a pick comes back through stationPickHandler into
 * whichever field was last focused. calculateTrip turns the two names into station ids and emits a
 * CalculateReq on the subject returned by calculateRequestCallback, and results come back through
 * onResult, which switches between the scheme list and the error tips.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CalculateReq;
import bus.yibin.systech.com.zhigui.Presenter.im.RoutePlanningPresenter;
import bus.yibin.systech.com.zhigui.View.Adapter.StationAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.SchemeAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.business.StationBusiness;
import bus.yibin.systech.com.zhigui.business.TripBusiness;
import bus.yibin.systech.com.zhigui.net.callback.CalculateCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.result.SchemeListResult;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TripQueryActivity extends BaseAcitivty implements CalculateCallback {

    @BindView(2131296628)
    ImageView imgClear;//起点 清除图标
    @BindView(2131296629)
    ImageView imgClear2;//终点清除图标
    @BindView(2131296549)
    EditText etStart;//起点
    @BindView(2131296539)
    EditText etEnd;//终点
    @BindView(2131297220)
    TextView textQuery;//查询
    @BindView(2131296775)
    RecyclerView recyclerView;// 根据输入 模糊匹配显示的站 列表
    @BindView(2131296816)
    LinearLayout llMethodInfo;

    @BindView(2131297381)
    TextView ttLineName;
    @BindView(2131297405)
    TextView ttPrice;
    @BindView(2131297398)
    TextView ttNum;
    @BindView(2131297440)
    TextView ttTime;
    @BindView(2131296530)
    TextView errorTip;
    @BindView(2131296429)
    TextView cloudOffTip;

    RoutePlanningPresenter presenter;
    /**
     * Passed to StationAdapter to tell start-field lists (0) from end-field lists (1).
     */
    private static  int startSearchType = 0;
    private static  int endSearchType = 1;

    private String startText = "";
    private String endText = "";
    /**
     * Replaced with a new list on every non-empty filter, so an adapter built earlier keeps its
     * own list.
     */
    private List<String> filteredStations = new ArrayList<>();
    private StationAdapter stationAdapter;
    /**
     * Together with endEmpty, lets each text watcher check the other field, so the query button is
     * made clickable only when both fields are non-empty after trimming.
     */
    private boolean startEmpty = true;
    private boolean endEmpty = true;
    /**
     * Decides which field receives a picked station; starts true so a pick before any focus change
     * goes to the start field.
     */
    private boolean startFocused = true;
    /**
     * Built on first use in showUpdateDialog and reused afterwards.
     */
    private Dialog stationDialog;
    private static String logTag="TripQueryActivity";
    LoadingDialog loadingDialog;
    /**
     * Null until initViews runs; findStationId and filterStations iterate it, so both need
     * initViews to have run first.
     */
    private List<SiteData> stations;//所有 站点信息

    @SuppressLint("HandlerLeak")
    private Handler stationPickHandler = new Handler() {//站点选择的handle
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String text = msg.getData().getString("station");
            if (startFocused) {
                etStart.setText(text);
            } else {
                etEnd.setText(text);
            }
        }
    };


    @SuppressLint("SetTextI18n")

    private void calculateTrip() {
        String startStationName = etStart.getText().toString().trim();
        String endStationName = etEnd.getText().toString().trim();
        String startStationId = findStationId(startStationName);
        String endStationId = findStationId(endStationName);
        if(startStationId==null||endStationId==null){
            ToastUtils.showToast(this, "暂无出行方案", 1500);

        }else {
            if(Objects.equals(startStationId, endStationId)){
                ToastUtils.showToast(this, "起点与终点不能相同", 1500);
            }else {
                Logger.error(logTag,"startStationId:" + startStationId+"endStationId:" + endStationId);
                // Created once and reused; onResult dismisses it when the answer arrives.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this);
                }
                loadingDialog.show();
                // mCalculateSubject exists only after calculateRequestCallback has been called, so
                // that call must come before any query.
                mCalculateSubject.onNext(new CalculateReq(startStationId,endStationId));
            }
        }
    }
    /**
     * Undoes the hiding done by onResult on errors, so typing again brings the list back.
     */
    private void showResultView() {
        errorTip.setVisibility(View.GONE);
        cloudOffTip.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
    /**
     * Each watcher reacts in onTextChanged: it stores the trimmed text, re-shows and re-filters
     * the list, hides llMethodInfo and updates its clear icon and the query button. Example: start
     * "A" with end empty gives startEmpty false and endEmpty true, so the button stays
     * unclickable; typing "B" into the end field then finds startEmpty false and enables it.
     */
    private void bindTextWatchers() {
        // 起点输入框的 文本监听
        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read from the field and trimmed, so text of only spaces counts as empty and
                // hides the clear icon.
                startText = etStart.getText().toString().trim();
                showResultView();
                filterStations(startText, startSearchType);
                llMethodInfo.setVisibility(View.GONE);
                if("".equals(startText)){
                    imgClear.setVisibility(View.INVISIBLE);
                    startEmpty = true;
                    textQuery.setBackgroundResource(2131230894);
                    textQuery.setClickable(false);
                }else {
                    imgClear.setVisibility(View.VISIBLE);
                    startEmpty = false;
                    // When the other field is still empty only clickability is set; the background
                    // stays as it was.
                    if(endEmpty){
                        textQuery.setClickable(false);
                    }else {
                        textQuery.setBackgroundResource(2131230893);
                        textQuery.setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 终点输入框的 文本监听
        etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                endText = etEnd.getText().toString().trim();
                showResultView();
                filterStations(endText, endSearchType);
                llMethodInfo.setVisibility(View.GONE);
                if("".equals(endText)){
                    imgClear2.setVisibility(View.INVISIBLE);
                    endEmpty = true;
                    textQuery.setBackgroundResource(2131230894);
                    textQuery.setClickable(false);
                }else {
                    imgClear2.setVisibility(View.VISIBLE);
                    endEmpty = false;
                    if(startEmpty){
                        textQuery.setClickable(false);
                    }else {
                        textQuery.setBackgroundResource(2131230893);
                        textQuery.setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The dialog and its two handlers are created once; cancel just closes it, and the ok button
     * retries the station sync with a loading dialog shown until stationUpdateHandler answers.
     */
    private void showUpdateDialog() {


        if (stationDialog == null) {
            stationDialog = new Dialog(this,2131755574);
            stationDialog.setContentView(2131493047);
            final Window window = stationDialog.getWindow();
            TextView cancel = (TextView) window.findViewById(2131297327);
            TextView ok = (TextView) window.findViewById(2131297415);
            cancel.setOnClickListener(v -> {
                stationDialog.dismiss();

            });
            ok.setOnClickListener(v -> {
                Logger.log(logTag,"重试 更新站点");
                // The retry reuses stationUpdateHandler, so a further failure opens this dialog
                // again.
                StationBusiness.syncStationInfo(this, stationUpdateHandler);
                showLoadingDialog();

               stationDialog.dismiss();
            });
        }

        stationDialog.dismiss();
        stationDialog.show();
    }
    @SuppressLint("HandlerLeak")
    Handler stationUpdateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            if (msg.what!=0) {  //请求至服务器失败
                //弹框 站点更新失败
                showUpdateDialog();
            } else{ //请求至服务器成功
                Logger.log(logTag,"主动调用线路、票价文件下载接口成功");
                try {
                    stations= TripBusiness.getInstance(TripQueryActivity.this).getAllStations();
                }catch (Exception e){
                    // On a failed reload the error is only logged and stations keeps its previous
                    // contents.
                    Logger.error(logTag,"主动调用线路、票价下载接口成功后给站点赋值时出错 "+e.toString());
                }

            }
        }
    };
    /**
     * 起点与终点对换
     */
    private void clickSwap(){
        String temp = startText;
        startText = endText;
        endText = temp;
        etEnd.setText(endText);
        etStart.setText(startText);
        if (StringUtils.isEmpty(startText)||StringUtils.isEmpty(endText)){

        }else{
            calculateTrip();
        }
    }
    /**
     * Linear scan with exact, case-sensitive name equality; the first matching station wins and
     * null means no station has that name.
     */
    private String findStationId(String stationName) {
        for (SiteData siteData : stations) {
            if (siteData.getSTAION_NAME().equals(stationName)) {
                return siteData.getSTATION_ID();
            }
        }
        return null;
    }
    /**
     * An empty query installs an empty adapter with no pick handler. Otherwise names are kept in
     * station order when they contain the query as a case-sensitive substring: "Park" matches
     * "North Park" and "Park Gate" but not "park". Repeated names are kept as they occur.
     */
    private void filterStations(String query,int searchType) {
        if (StringUtils.isEmpty(query)) {
            stationAdapter = new StationAdapter(new ArrayList<>(), null,searchType); // Empty adapter
            recyclerView.setAdapter(stationAdapter);
        } else {
            filteredStations = new ArrayList<>();
            for (SiteData station : stations) {
                if (station.getSTAION_NAME().contains(query)) {
                    filteredStations.add(station.getSTAION_NAME());
                }
            }
            stationAdapter = new StationAdapter(filteredStations, stationPickHandler,searchType);
            recyclerView.setAdapter(stationAdapter);
        }
    }

    private void initViews() {
        // Created once; it is passed this activity, whose calculateRequestCallback and onResult
        // serve as its callback.
        if(presenter==null){
            presenter =  new RoutePlanningPresenter(this);
        }
        // Disabled at start because both fields begin empty; the text watchers re-enable it.
        textQuery.setClickable(false);
        stations = TripBusiness.getInstance(this).getAllStations();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both listeners ignore hasFocus, so any focus change on a field, gained or lost, sets
        // startFocused.
        etEnd.setOnFocusChangeListener((v, hasFocus) -> startFocused = false);
        etStart.setOnFocusChangeListener((v, hasFocus) -> startFocused = true);
        // An empty station list starts a sync and shows the loading dialog; stations is reloaded
        // in stationUpdateHandler when it succeeds.
        if(stations.size()<1){// 线路站点信息为空 同步线路站点信息
            Logger.log("TripQueryActivity","更新站点");
            StationBusiness.syncStationInfo(TripQueryActivity.this, stationUpdateHandler);
            showLoadingDialog();
        }
    }


    /**
     * The checks are separate ifs rather than else-if, so each matching result type applies its
     * view changes. A scheme list replaces the station adapter, and tapping a scheme opens
     * PlanningDetailsActivity with that item. A ProcessError hides both tips and toasts, leaving
     * the list's visibility as it was.
     */
    @Override
    public void onResult(Result<?> result) {
        // Needs the dialog created by calculateTrip, which shows it before every request.
        loadingDialog.dismiss();
        if(result instanceof Result.DataError) {
            recyclerView.setVisibility(View.GONE);
            errorTip.setVisibility(View.VISIBLE);
            ToastUtils.showToast(this, ((Result.DataError) result).getError().getMessage(), Toast.LENGTH_LONG);
        }
        if(result instanceof Result.NetworkError){
            recyclerView.setVisibility(View.GONE);
            cloudOffTip.setVisibility(View.VISIBLE);
        }
        if (result instanceof SchemeListResult) {
            cloudOffTip.setVisibility(View.GONE);
            errorTip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SchemeAdapter(2131493101,
                    ((SchemeListResult) result).getSchemes(), (view, item) -> PlanningDetailsActivity.launch(view.getContext(), item)));
        }
        if(result instanceof Result.ProcessError){
            cloudOffTip.setVisibility(View.GONE);
            errorTip.setVisibility(View.GONE);
            ToastUtils.showToast(this, ((Result.ProcessError) result).getMessage(), Toast.LENGTH_LONG);

        }
    }
    /**
     * The cases clear the start field, clear the end field, swap the fields, close the screen, or
     * hide the keyboard and run the query. Clearing a field goes through its text watcher, which
     * disables the query button.
     */
    @OnClick({2131296640,2131296628, 2131296629, 2131296330, 2131297220})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296628:
                startText = "";
                etStart.setText("");
                break;
            case 2131296629:
                endText = "";
                etEnd.setText("");
                break;
            case 2131296640:
                clickSwap();
                break;
            case 2131296330:
                finish();
                break;
            case 2131297220:
                hideKeyboard();
                calculateTrip();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before views are bound, views before initViews
        // uses them, and stations loaded before the watchers can filter them.
        super.onCreate(savedInstanceState);
        setContentView(2131492986);
        ButterKnife.bind(this);
        registerActivity(this);
        initViews();
        bindTextWatchers();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Cancels the presenter's subscription so it no longer acts on this destroyed activity.
        presenter.cancelSubscription();
    }
    /**
     * Created lazily by calculateRequestCallback; calculateTrip pushes each request into it.
     */
    PublishSubject<CalculateReq> mCalculateSubject;
    @Override
    public Observable<CalculateReq> calculateRequestCallback() {
        // Returns the same subject on every call, so all requests go through one stream.
        if (mCalculateSubject == null) {
            mCalculateSubject = PublishSubject.create();
        }
        return mCalculateSubject;
    }
    protected void hideKeyboard() {
        InputMethodManager imm=(InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, in which case nothing
        // is hidden.
        View v = getWindow().peekDecorView();
        if(v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
