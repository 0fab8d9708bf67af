/*
 * Trip-planning screen: the user picks a start and an end station in SelectStationActivity, and
 * the chosen names are mapped to station ids through the station list from TripBusiness.
 * queryRoute() turns the two ids into a CalculateReq and emits it on routeSubject, the Observable
 * this fragment hands out through calculateRequestCallback(); results return through onResult(),
 * which shows the scheme list, an error tip or an offline tip. selectingStart records which field
 * a pending pick fills, and loadingDialog is shown by queryRoute() and dismissed by onResult().
 * Other buttons open related activities.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CalculateReq;
import bus.yibin.systech.com.zhigui.Presenter.im.RoutePlanningPresenter;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.GuidanceActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.NetworkActivity;
import bus.yibin.systech.com.zhigui.View.Activity.PlanningDetailsActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RealTimeBusActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SelectStationActivity;
import bus.yibin.systech.com.zhigui.View.Activity.ViewLineMapActivity;
import bus.yibin.systech.com.zhigui.View.Adapter.SchemeAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.View.other.TransferIcons;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.TripBusiness;
import bus.yibin.systech.com.zhigui.net.callback.CalculateCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.result.SchemeListResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TripFragment extends ActivityFragment implements CalculateCallback {
    private View rootView;

    @BindView(R.id.cloudOffTip)
    TextView cloudOffTip;

    @BindView(R.id.errorTip)
    TextView errorTip;
    LoadingDialog loadingDialog;

    @BindView(R.id.ll_end_icon)
    LinearLayout ll_end_icon;

    @BindView(R.id.ll_query_info)
    LinearLayout ll_query_info;

    @BindView(R.id.ll_start_icon)
    LinearLayout ll_start_icon;
    RoutePlanningPresenter presenter;
    /**
     * Created only in calculateRequestCallback(); queryRoute() emits on it directly, so that
     * method must have run before the first query.
     */
    PublishSubject<CalculateReq> routeSubject;
    /**
     * Station list for name-to-id lookups; reloaded each time onCreateView calls
     * initPresenterAndList().
     */
    private List<SiteData> sites;

    @BindView(R.id.resultList)
    RecyclerView recyclerView = null;

    @BindView(R.id.ttStart)
    TextView ttStart = null;

    @BindView(R.id.ttEnd)
    TextView ttEnd = null;
    /**
     * Set just before launching the station picker and read in onActivityResult() to decide
     * whether the returned station fills the start or the end field.
     */
    private boolean selectingStart = true;
    private String lineName = null;

    /**
     * Removes whatever the container holds and adds one new ImageView, so repeated picks do not
     * stack icons.
     */
    private void setStationIcon(LinearLayout linearLayout, Drawable drawable) {
        linearLayout.removeAllViewsInLayout();
        ImageView imageView = new ImageView(linearLayout.getContext());
        imageView.setImageDrawable(drawable);
        linearLayout.addView(imageView);
    }

    /**
     * Linear scan by exact name; the first match wins and null means no station has that name.
     */
    private String findStationId(String stationName) {
        for (SiteData siteData : this.sites) {
            if (siteData.getSTAION_NAME().equals(stationName)) {
                return siteData.getSTATION_ID();
            }
        }
        return null;
    }

    /**
     * Presenter is created once and kept across view re-creation; the station list and layout
     * manager are reset on every call.
     */
    private void initPresenterAndList() {
        if (this.presenter == null) {
            this.presenter = new RoutePlanningPresenter(this);
        }
        this.sites = TripBusiness.getInstance(requireContext()).getAllStations();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Both names must resolve to ids before a request is sent; otherwise only a toast is shown and
     * the results stay as they were.
     */
    private void queryRoute() {
        String startId = findStationId(this.ttStart.getText().toString().trim());
        String endId = findStationId(this.ttEnd.getText().toString().trim());
        if (startId != null && endId != null) {
            // Equal ids stop the query. The list is emptied only when the visible texts are also
            // equal; two different names with the same id keep the old results but still get the
            // toast.
            if (Objects.equals(startId, endId)) {
                if (this.ttStart.getText().toString().equals(this.ttEnd.getText().toString())) {
                    this.recyclerView.setAdapter(new SchemeAdapter(R.layout.plan_card_view, new ArrayList<>(), null));
                }
                ToastUtils.showToast(requireContext(), "起点与终点不能相同", 1500);
                return;
            }
            // Created on first use and reused; onResult() dismisses it.
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(requireContext());
            }
            this.loadingDialog.show();
            // E.g. start id "12" and end id "40" emit CalculateReq("12", "40") to subscribers of
            // routeSubject.
            this.routeSubject.onNext(new CalculateReq(startId, endId));
            return;
        }
        ToastUtils.showToast(requireContext(), "暂无出行方案", 1500);
    }

    /**
     * Called after a station pick so an earlier error or offline tip does not hide the list.
     */
    private void showResultList() {
        this.errorTip.setVisibility(View.GONE);
        this.cloudOffTip.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Both containers are emptied before re-adding because an Android View can have only one
     * parent; if either held no icon, both stay empty.
     */
    private void swapIcons(LinearLayout linearLayout, LinearLayout linearLayout2) {
        View firstIcon = linearLayout.getChildAt(0);
        linearLayout.removeAllViews();
        View secondIcon = linearLayout2.getChildAt(0);
        linearLayout2.removeAllViews();
        if (secondIcon == null || firstIcon == null) {
            return;
        }
        linearLayout.addView(secondIcon);
        linearLayout2.addView(firstIcon);
    }

    /**
     * Crosses the values: the old start text goes to the end field and the old end text to the
     * start field.
     */
    private void swapStationTexts(String start, String end) {
        this.ttEnd.setText(start);
        this.ttStart.setText(end);
    }

    /**
     * Dismisses the dialog shown by queryRoute(), then checks the result's type in separate ifs:
     * DataError shows errorTip and a toast, NetworkError shows cloudOffTip, SchemeListResult fills
     * and shows the list, ProcessError hides both tips and toasts its message.
     */
    @Override // bus.yibin.systech.com.zhigui.net.callback.CalculateCallback
    public void onResult(Result<?> result) {
        this.loadingDialog.dismiss();
        if (result instanceof Result.DataError) {
            this.recyclerView.setVisibility(View.GONE);
            this.cloudOffTip.setVisibility(View.GONE);
            this.errorTip.setVisibility(View.VISIBLE);
            ToastUtils.showToast(requireContext(), ((Result.DataError) result).getError().getMessage(), Toast.LENGTH_LONG);
        }
        if (result instanceof Result.NetworkError) {
            this.recyclerView.setVisibility(View.GONE);
            this.errorTip.setVisibility(View.GONE);
            this.cloudOffTip.setVisibility(View.VISIBLE);
        }
        if (result instanceof SchemeListResult) {
            this.cloudOffTip.setVisibility(View.GONE);
            this.errorTip.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            // Clicking a scheme opens PlanningDetailsActivity with that scheme's response.
            this.recyclerView.setAdapter(new SchemeAdapter(R.layout.plan_card_view, ((SchemeListResult) result).getSchemes(),
                    (view, resp) -> PlanningDetailsActivity.launch(view.getContext(), resp)));
        }
        // Unlike the other branches, this one leaves the list's visibility unchanged.
        if (result instanceof Result.ProcessError) {
            this.cloudOffTip.setVisibility(View.GONE);
            this.errorTip.setVisibility(View.GONE);
            ToastUtils.showToast(requireContext(), ((Result.ProcessError) result).getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Handles only the codes used with the station picker: request code 110 matches
     * startActivityForResult in onClick(), and result code must be 111; anything else is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == 111 && data != null) {
            String stationName = data.getStringExtra("stationValue").trim();
            // The line name picks the station's icon through TransferIcons.iconForLine.
            this.lineName = data.getStringExtra("lineNameValue");
            Log.d("TripFragment", "onActivityResult: " + this.selectingStart);
            if (this.selectingStart) {
                this.ttStart.setText(stationName);
                // Clearing the hint means no hint shows if the text is later emptied.
                this.ttStart.setHint("");
                showResultList();
                setStationIcon(this.ll_start_icon, TransferIcons.iconForLine(this.lineName));
                return;
            }
            this.ttEnd.setText(stationName);
            this.ttEnd.setHint("");
            showResultList();
            setStationIcon(this.ll_end_icon, TransferIcons.iconForLine(this.lineName));
        }
    }

    /**
     * Picking a station only launches the picker; the query itself runs afterwards from
     * onResume(), which Android calls after onActivityResult().
     */
    @OnClick({R.id.ll_pick_start, R.id.ll_pick_end, R.id.tt_guidance, R.id.tt_restriction_rlt, R.id.tt_map, R.id.changeBtn, R.id.tt_line_map, R.id.tt_realtime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changeBtn:
                // Texts and icons are swapped before queryRoute(), so the new request goes from
                // the former end to the former start.
                swapStationTexts(this.ttStart.getText().toString(), this.ttEnd.getText().toString());
                swapIcons(this.ll_start_icon, this.ll_end_icon);
                queryRoute();
                return;
            case R.id.ll_pick_end:
                this.selectingStart = false;
                startActivityForResult(new Intent(getActivity(), SelectStationActivity.class), 110);
                return;
            case R.id.ll_pick_start:
                this.selectingStart = true;
                startActivityForResult(new Intent(getActivity(), SelectStationActivity.class), 110);
                return;
            case R.id.tt_guidance:
                startActivity(new Intent(this.rootView.getContext(), GuidanceActivity.class));
                return;
            case R.id.tt_map:
                startActivity(new Intent(this.rootView.getContext(), NetworkActivity.class));
                return;
            case R.id.tt_realtime:
                startActivity(new Intent(requireContext(), RealTimeBusActivity.class));
                return;
            case R.id.tt_restriction_rlt:
                Intent intent = new Intent(this.rootView.getContext(), LineInfoActivity.class);
                // This button always opens LineInfoActivity with the fixed line name "T1线".
                intent.putExtra("lineName", "T1线");
                startActivity(intent);
                return;
            case R.id.tt_line_map:
                startActivity(new Intent(requireContext(), ViewLineMapActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_trip, viewGroup, false);
        ButterKnife.bind(this, this.rootView);
        initPresenterAndList();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Queries only when both fields have text; equal names show ll_query_info and still call
     * queryRoute(), which then only shows a toast.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.ttStart.getText().toString().isEmpty() || this.ttEnd.getText().toString().isEmpty()) {
            return;
        }
        if (!this.ttStart.getText().toString().equals(this.ttEnd.getText().toString())) {
            this.ll_query_info.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            queryRoute();
            return;
        }
        this.ll_query_info.setVisibility(View.VISIBLE);
        queryRoute();
    }

    /**
     * Returns the same subject on every call, so every subscriber sees the requests from
     * queryRoute().
     */
    @Override // bus.yibin.systech.com.zhigui.net.callback.CalculateCallback
    public Observable<CalculateReq> calculateRequestCallback() {
        if (this.routeSubject == null) {
            this.routeSubject = PublishSubject.create();
        }
        return this.routeSubject;
    }
}
