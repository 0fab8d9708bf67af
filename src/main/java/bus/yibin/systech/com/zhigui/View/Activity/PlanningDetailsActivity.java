/*
 * Shows one route scheme on a detail screen. launch puts the SchemeResp into the intent under
 * "SCHEME", and loadSchemeData reads it back with the same key after the views are bound. The
 * scheme is shown twice: as a one-item preview list through SchemeAdapter, and as a list of
 * PlanningDetail rows built by UiDataChange for PlanningAdapter.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning.PlanningDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning.UiDataChange;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;
import bus.yibin.systech.com.zhigui.View.Adapter.SchemeAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.PlanningAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

public class PlanningDetailsActivity extends BaseAcitivty {
    @BindView(R.id.swiping_layout)
    RecyclerView linePreview;
    @BindView(R.id.line_details)
    RecyclerView lineDetails;
    @BindView(R.id.back)
    TextView back;

    /**
     * The scheme goes in as a Serializable extra. The key must match the one read in
     * loadSchemeData.
     */
    public static void launch(Context context, SchemeResp schemeResp) {
        Intent intent = new Intent(context, PlanningDetailsActivity.class);
        intent.putExtra("SCHEME", schemeResp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.planning_details_activity);
        // Views are bound before loadSchemeData, which sets their adapters.
        ButterKnife.bind(this);
        registerActivity(this);
        loadSchemeData();
    }

    private void loadSchemeData() {
        // Both adapters below receive this same object.
        SchemeResp scheme = (SchemeResp) getIntent().getSerializableExtra("SCHEME");
        setupLinePreview(scheme);
        setupLineDetails(scheme);
        setupBackButton();
    }

    private void setupLineDetails(SchemeResp schemeResp) {
        // The response is converted into a list of detail rows, one per item that the converter
        // produces.
        List<PlanningDetail> planningDetails = UiDataChange.schemeChangePlanningDetails(schemeResp);
        lineDetails.setLayoutManager(new LinearLayoutManager(this));
        PlanningAdapter adapter = new PlanningAdapter(planningDetails);
        lineDetails.setAdapter(adapter);
    }

    private void setupLinePreview(SchemeResp scheme) {
        linePreview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Collections.singletonList wraps the single scheme so the list adapter shows exactly one
        // item, using the planning_item_two layout.
        SchemeAdapter adapter = new SchemeAdapter(R.layout.planning_item_two, Collections.singletonList(scheme), null);
        linePreview.setAdapter(adapter);
    }

    private void setupBackButton() {
        back.setOnClickListener(view -> finish());
    }
}
