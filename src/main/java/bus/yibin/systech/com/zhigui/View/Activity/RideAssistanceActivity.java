/*
 * Help menu screen. Each help item opens AssistanceInfoActivity with a topic string under the
 * extra key "title", and the back view closes the screen. ButterKnife binds the click handler to
 * the listed view ids in onCreate. The activity registers itself with the base class on create and
 * unregisters on destroy.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class RideAssistanceActivity extends BaseAcitivty {


    /**
     * Every id listed here must exist in activity_ride_assistance, because binding looks each one
     * up and throws on a missing view.
     */
    @OnClick({R.id.ci_back,R.id.item_register, R.id.item_cert,R.id.item_password,R.id.item_face,R.id.item_line_query,
    R.id.item_qrcode,R.id.item_extra,R.id.item_recharge,R.id.item_consume,R.id.item_refund,R.id.item_pay_method,R.id.item_bill})
    public void onClick(View view){
        // Dispatch is by view id because one method serves every bound view.
        switch (view.getId()){
            case R.id.ci_back:
                // Back only finishes this screen and returns no result.
                finish();
                break;
            case R.id.item_register:
                // Each case builds a fresh explicit intent. The topic strings differ in form from
                // the ids, e.g. item_line_query sends "lineQuery" and item_qrcode sends "qrCode",
                // so code reading the extra sees these exact camel-case values.
                Intent t1 = new Intent(this,AssistanceInfoActivity.class);
                t1.putExtra("title", "register");
                startActivity(t1);
                break;
            case R.id.item_cert:
                Intent t2 = new Intent(this,AssistanceInfoActivity.class);
                t2.putExtra("title", "cert");
                startActivity(t2);
                break;
            case R.id.item_password:
                Intent t3 = new Intent(this,AssistanceInfoActivity.class);
                t3.putExtra("title", "password");
                startActivity(t3);
                break;
            case R.id.item_face:
                Intent t4 = new Intent(this,AssistanceInfoActivity.class);
                t4.putExtra("title", "face");
                startActivity(t4);
                break;
            case R.id.item_line_query:
                Intent t5 = new Intent(this,AssistanceInfoActivity.class);
                t5.putExtra("title", "lineQuery");
                startActivity(t5);
                break;
            case R.id.item_qrcode:
                Intent t6 = new Intent(this,AssistanceInfoActivity.class);
                t6.putExtra("title", "qrCode");
                startActivity(t6);
                break;
            case R.id.item_recharge:
                Intent t7 = new Intent(this,AssistanceInfoActivity.class);
                t7.putExtra("title", "recharge");
                startActivity(t7);
                break;
            case R.id.item_consume:
                Intent t8 = new Intent(this,AssistanceInfoActivity.class);
                t8.putExtra("title", "consume");
                startActivity(t8);
                break;
            case R.id.item_refund:
                Intent t9 = new Intent(this,AssistanceInfoActivity.class);
                t9.putExtra("title", "refund");
                startActivity(t9);
                break;
            case R.id.item_pay_method:
                Intent t10 = new Intent(this,AssistanceInfoActivity.class);
                t10.putExtra("title", "payMethod");
                startActivity(t10);
                break;
            case R.id.item_bill:
                Intent t11 = new Intent(this,AssistanceInfoActivity.class);
                t11.putExtra("title", "bill");
                startActivity(t11);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_assistance);
        // Bind after setContentView so the click targets exist.
        ButterKnife.bind(this);
        // Paired with unregisterActivity in onDestroy.
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
