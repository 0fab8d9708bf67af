/*
 * Result screen shown after a super SIM operation. It reads one Serializable extra under "overKey"
 * and picks the icon and text from it. The three static start methods all go through launch, which
 * stores the value under that key, and onCreate passes it to handleResult once the views are
 * bound. A state response maps by status and business type to success or failure text. An
 * operation response or a plain string is shown as a failure, and any other value leaves the
 * layout unchanged; both back controls just finish.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;

/**
 * 超级sim卡操作结束的activity
 */
public class SuperSimOperationOverActivity extends BaseAcitivty {

    @BindView(R.id.im_back_arrow)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avl)
    ImageView avl;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.back2)
    Button back2;

    /**
     * Failure look: hides the title and shows the failure icon with the given text. showSuccessTip
     * differs only in the icon.
     */
    private void showTip(String str) {
        title.setVisibility(View.GONE);
        avl.setImageResource(R.mipmap.ic_card_failure);
        tip.setText(str);
    }

    private void showSuccessTip(String str) {
        title.setVisibility(View.GONE);
        avl.setImageResource(R.mipmap.ic_card_success);
        tip.setText(str);
    }

    private void showOperationResult(SuperSimOperationResponse result) {
        showTip(result.getMessage());
    }

    private void showOnStateResult(SuperSimOnStateResponse result) {
        // Status strings "00" to "03" map to 0 to 3. Any other status keeps -1, which matches no
        // case below and leaves the layout as inflated.
        int i = -1;
        switch (result.getStatus()) {
            case "00":
                i = 0;
                break;
            case "01":
                i = 1;
                break;
            case "02":
                i = 2;
                break;
            case "03":
                i = 3;
                break;

        }
        switch (i) {
            case 0:
                // Status 00 with business type 01 is shown as a service exception; any other type
                // is shown as a successful delete.
                if (result.getBusinessType().equals("01")) {
                    showTip(getString(R.string.service_exception));
                } else {
                    showSuccessTip(getString(R.string.success_tip, "删除"));
                }
                break;
            case 1:
                showTip(getString(R.string.failure_tip, "同步"));
                break;
            case 2:
                showTip(getString(R.string.failure_tip, "删除"));
                break;
            case 3:
                // Status 03 with business type 02 shows the enable tip. Any other type is a
                // successful sync, and only in that case is the title shown again with the default
                // SIM text, undoing the GONE set by showSuccessTip.
                boolean b = result.getBusinessType().equals("02");
                if (b) {
                    showTip(getString(R.string.sim_enable_tip));
                } else {
                    showSuccessTip(getString(R.string.success_tip, "同步"));
                }
                if (!b) {
                    title.setText(getString(R.string.setting_sim_default_text));
                    title.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void handleResult() {
        // The type checks run in order, so at most one branch applies.
        Serializable serializable = getIntent().getSerializableExtra("overKey");
        if (serializable instanceof SuperSimOnStateResponse) {
            showOnStateResult((SuperSimOnStateResponse) serializable);
        } else if (serializable instanceof SuperSimOperationResponse) {
            showOperationResult((SuperSimOperationResponse) serializable);
        } else if (serializable instanceof String) {
            showTip((String) serializable);
        }
    }

    public static void startWithOnState(Context context, SuperSimOnStateResponse result) {
        launch(context, result);
    }

    public static void startWithOperation(Context context, SuperSimOperationResponse result) {
        launch(context, result);
    }

    public static void startWithMessage(Context context, String message) {
        launch(context, message);
    }

    /**
     * Shared by all three start methods, so the extra key always matches the one handleResult
     * reads.
     */
    private static void launch(Context context, Serializable serializable) {
        Intent intent = new Intent(context, SuperSimOperationOverActivity.class);
        intent.putExtra("overKey", serializable);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_sim_operation_over);
        ButterKnife.bind(this);
        registerActivity(this);
        // handleResult writes into views, so it must follow ButterKnife.bind above.
        handleResult();
        setBackListeners();
    }

    private void setBackListeners() {
        back.setOnClickListener(v -> finish());
        back2.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
