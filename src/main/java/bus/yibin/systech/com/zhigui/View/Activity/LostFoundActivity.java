/*
 * Shows the confirmation screen for a lost-item report. The order number and pickup station come
 * from the launching intent, and the customer-service phone comes from HomeStore. They are written
 * into three bound text views, and the back control closes the screen. Registration with the base
 * activity in onCreate is undone in onDestroy.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class LostFoundActivity extends BaseAcitivty {
    private  static  String TAG = LostFoundActivity.class.getSimpleName();

    @BindView(R.id.tt_tel)
    TextView ttTel;
    @BindView(R.id.tt_station)
    TextView ttStation;
    @BindView(R.id.tt_order)
    TextView ttOrder;
    /**
     * Overwritten in initData by the intent extras; getStringExtra returns null when an extra is
     * absent, and concatenation then shows the text null after the label.
     */
    private String station = "";
    private String order = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_found);
        // Binding must come before initData, which writes to ttOrder, ttStation and ttTel.
        ButterKnife.bind(this);
        registerActivity(this);

        initData();
    }
    private void initData() {
        Intent intent = getIntent();
        order = intent.getStringExtra("order");
        station = intent.getStringExtra("station");
        // An exception while reading the phone or setting the text is only logged, leaving the
        // untouched views as the layout defines them.
        try {
            String tel = HomeStore.getCustomerServicePhone(this);

            ttOrder.setText("寻单号："+order);
            ttStation.setText("领取车站："+station);
            // The hint is built as HTML so that the grey lead-in and the blue phone number render
            // in two colours inside one TextView.
            String part1= "<font color='#848484'>如有疑问请致电服务热线</font>";
            String part2 = "<font color='#3284DD'>"+tel+"</font>";

            String tips = part1+part2;
            ttTel.setText(Html.fromHtml(tips));
        }catch (Exception e){
            Logger.error(TAG,"在设置订单号和领取站点时出错 "+e.toString());
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @OnClick(R.id.tt_back)
    public void onClick(View view){
        if(view.getId()==R.id.tt_back){
            finish();
        }
    }
}
