/*
 * Searches bus lines and stations by fuzzy text. Each text change, or the keyboard's search
 * action, sends the trimmed text to StationOrLinePresenter, and results come back through
 * onSearchResult or onSearchError. The fields page and isLoading hold the paging state. A new
 * query resets page to 1. Scrolling to the last row posts a delayed message to pageHandler, which
 * raises page and asks for the next page. A result with no stations and no lines sets page to -1,
 * which stops paging. Tapping a line saves it through LineSearchDao and opens BusLineInfoActivity.
 * Tapping a station opens BusLineLikeActivity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusStationOrLineLikeQueryReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.BusStationOrLineLikeAdapter;
import bus.yibin.systech.com.zhigui.dao.LineSearchDao;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.SymbolInputFilter;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.StationOrLinePresenter;
import bus.yibin.systech.com.zhigui.mvp.view.StationLineSearchCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SearchBusLineInfoActivity extends BaseAcitivty implements TextWatcher, StationLineSearchCallback {
    private static final String logTag = SearchBusLineInfoActivity.class.getName();
    private BusStationOrLineLikeAdapter resultAdapter;
    private List<BusStationLikeQuery> stationList;
    /**
     * The adapter is built over this list and stationList, and every result is merged into these
     * two lists in place.
     */
    private List<BusLineLikeQuery> lineList;
    private LineSearchDao historyManager;
    /**
     * True from the moment a next-page load is scheduled until a response or error arrives, so
     * repeated scroll events queue only one load.
     */
    private boolean isLoading=false;
    /**
     * 1-based page number sent with each request; -1 marks that the server has no more data for
     * the current text.
     */
    private int page=1;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rc_result_view)
    RecyclerView rcResultView;
    /**
     * Only tt_search is routed here, and it closes the screen.
     */
    @OnClick({R.id.tt_search})
    public void onClick(View v) {
        if (v.getId() == R.id.tt_search){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bus_line_info);
        // Binding must happen before initView, which uses etSearch and rcResultView.
        ButterKnife.bind(this);
        registerActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * 监听输入
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text clears both lists locally and sends no request. Any other text restarts at
        // page 1 without a loading dialog, so every keystroke sends its own request.
        if (StringUtils.isEmpty(s.toString())){
            lineList.clear();
            stationList.clear();
            resultAdapter.replaceAll(lineList,stationList);
        }else {
            page=1;
            requestSearch(false);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * 初始化view
     */
    private void initView(){
        stationList = new ArrayList<>();
        lineList = new ArrayList<>();
        historyManager = new LineSearchDao(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcResultView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#C2C2C2")));
        rcResultView.addItemDecoration(dividerItemDecoration);
        setupAdapter(stationList,lineList);
        etSearch.addTextChangedListener(this);
        etSearch.setFilters(new InputFilter[]{new SymbolInputFilter()});
        // The keyboard's search key repeats the page-1 query but shows the loading dialog.
        // Returning true consumes the action; other actions fall through to the default handling.
        etSearch.setOnEditorActionListener((v,actionId,event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                page=1;
                requestSearch(true);
                return true;
            }
            return false;
        });
    }

    @SuppressLint("HandlerLeak")
    android.os.Handler pageHandler = new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Loads nothing if the box has been emptied. page is raised first, so the request
            // below asks for the following page, for example 2 after the first page.
            if (!"".equals(etSearch.getText().toString().trim())){
                page++;
                requestSearch(true);
            }
        }

    };
    /**
     * 查询
     * @param isShow
     */
    private void requestSearch(boolean isShow){
        BusStationOrLineLikeQueryReq mReq = new BusStationOrLineLikeQueryReq();
        // The request carries the current trimmed text, page number and a fixed size of 30, all
        // sent as strings, for example page "2" and size "30".
        mReq.setSearchLike(etSearch.getText().toString().trim());
        mReq.setPage(""+page);
        mReq.setSize(""+30);
        // A new presenter is created for each request, and this activity is attached as its
        // callback receiver.
        StationOrLinePresenter mStationLinePrenster = new StationOrLinePresenter();
        mStationLinePrenster.attachView(this);
        mStationLinePrenster.queryStationOrLine(this, mReq);
        if (isShow)
            showLoadingDialog();

    }

    /**
     * 设置适配
     * @param stationList
     * @param lineList
     */
    private void setupAdapter(List<BusStationLikeQuery> stationList,List<BusLineLikeQuery> lineList){
        resultAdapter = new BusStationOrLineLikeAdapter(this,lineList,stationList);
        // Saves the tapped line to search history before opening its detail screen with name, ids
        // and direction as extras.
        resultAdapter.setLineClickListener((model) -> {
            historyManager.saveLineQuery(model);
            Intent intent = new Intent(this,BusLineInfoActivity.class);
            intent.putExtra("lineName",model.getLineName());
            intent.putExtra("lineUid",model.getLineUid());
            intent.putExtra("classifyUuid",model.getClassifyUuid());
            intent.putExtra("isUpDown",model.getIsUpDown());
            startActivity(intent);
        });
        resultAdapter.setStationClickListener( (model) -> {
            Intent intent = new Intent(this,BusLineLikeActivity.class);
            intent.putExtra("stationName",model.getStationName());
            startActivity(intent);
        });
        rcResultView.setAdapter(resultAdapter);
        //滑动监听
        rcResultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动到低部
                if (layoutManager.findLastVisibleItemPosition() == resultAdapter.getItemCount() - 1) {
                    // A page of -1 means no more data, so loading stops until a new query resets
                    // page to 1.
                    if (page>0){
                        //加载
                        if (!isLoading) {
                            isLoading = true;
                            // The 200 ms delay spaces the load from the scroll. isLoading is set
                            // first, so further scroll events do nothing meanwhile.
                            pageHandler.sendEmptyMessageDelayed(36,200);
                        }
                    }

                }
            }
        });
    }

    /**
     * 失败
     * @param error
     */
    @Override
    public void onSearchError(String error) {
        // Clearing isLoading lets a later scroll to the bottom try loading again.
        isLoading = false;
        dismissLoadingDialog();
        ToastUtils.showToast(this,error, 2000);
    }

    /**
     * 成功
     * @param stations
     * @param lines
     */
    @Override
    public void onSearchResult(List<BusStationLikeQuery> stations,List<BusLineLikeQuery> lines) {
        isLoading = false;
        try {
            dismissLoadingDialog();
            // If the box was cleared while the request ran, the response is dropped and the lists
            // keep whatever the clear left.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim()))
                return;

            // On page 1 the old results of both kinds are replaced. On later pages they are
            // appended. On later pages a kind that comes back empty keeps its current list.
            if (!stations.isEmpty() && lines.isEmpty()){
                if (page==1){
                    stationList.clear();
                    lineList.clear();
                }
                stationList.addAll(stations);
                resultAdapter.setStationQueries(stationList);
            }else if (!lines.isEmpty() && stations.isEmpty()){
                if (page==1){
                    lineList.clear();
                    stationList.clear();
                }
                lineList.addAll(lines);
                resultAdapter.setLineQueries(lineList);
            }else if (!stations.isEmpty() && !lines.isEmpty()){
                if (page==1){
                    stationList.clear();
                    lineList.clear();
                }
                stationList.addAll(stations);
                lineList.addAll(lines);
                resultAdapter.replaceAll(lineList,stationList);
            }else {
                // Both kinds empty means no more data. The toast shows only for a first page, and
                // page = -1 ends paging until the next query. A first page also clears old results.
                if (page==1){
                    stationList.clear();
                    lineList.clear();
                    resultAdapter.replaceAll(lineList,stationList);
                    ToastUtils.showToast(this,"暂无搜索结果", 2000);
                }
                page=-1;
            }
            // Refreshes the whole list after the adapter setters above, whichever branch ran.
            resultAdapter.notifyDataSetChanged();
        }catch (Exception e){
            // Any exception while showing results is only logged, so the screen stays open with
            // its earlier data.
            Log.e(logTag,"数据显示异常"+e);
        }
    }
}
