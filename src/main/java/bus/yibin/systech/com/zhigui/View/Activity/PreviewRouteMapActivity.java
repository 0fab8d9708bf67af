/*
 * Shows a line's route map in a LineQueryFragment. launch passes the line name and URL as extras.
 * onCreate binds the views, sets the title from the name, and places a new fragment in
 * fragment_container with a deferred action that gives it the name and URL.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Fragment.LineQueryFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PreviewRouteMapActivity extends BaseAcitivty {
    @BindView(R.id.tittle_name)
    TextView ttTitle;
    @BindView(R.id.back)
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_line_page);
        registerActivity(this);
        ButterKnife.bind(this);
        initRouteMap();
        back.setOnClickListener(v -> finish());
    }

    private void initRouteMap() {
        // The same keys are written by launch. A missing extra yields null here.
        String lineName = getIntent().getStringExtra("ROUTE_MAP_LINE_NAME");
        ttTitle.setText(lineName);
        String url = getIntent().getStringExtra("ROUTE_MAP_URL");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        LineQueryFragment lineQueryFragment = new LineQueryFragment();
        transaction.replace(R.id.fragment_container, lineQueryFragment);
        // showLineInfo is stored in postShowAction rather than called directly, because commit()
        // only schedules the transaction and the fragment has no views yet. The action is assigned
        // before commit.
        lineQueryFragment.postShowAction = () -> lineQueryFragment.showLineInfo(lineName, url);
        transaction.commit();
    }

    public static void launch(Context context, String lineName, String url) {
        Intent intent = new Intent(context, PreviewRouteMapActivity.class);
        intent.putExtra("ROUTE_MAP_LINE_NAME", lineName);
        intent.putExtra("ROUTE_MAP_URL", url);
        context.startActivity(intent);
    }
}
