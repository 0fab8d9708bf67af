/*
 * Shows one help topic. The caller puts a topic key in the "title" extra, and
 * showContentFromIntent reads it. buildContentForType maps the key to fixed help text and sets
 * currentTitle as a side effect, then the two text views are filled with the result. Because the
 * title is known only after the lookup, the content must be built before ttTitle is set. An
 * unknown, empty or missing key gives empty text and an empty title.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class AssistanceInfoActivity extends BaseAcitivty {

    private static String logTag = AssistanceInfoActivity.class.getSimpleName();
    @BindView(R.id.tt_title)
    TextView ttTitle;
    @BindView(R.id.tt_text)
    TextView ttContext;

    /**
     * Written only by buildContentForType; it starts empty so that an unmatched key leaves a blank
     * title.
     */
    private String currentTitle = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_assistance_info);
        ButterKnife.bind(this);
        registerActivity(this);
        showContentFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterActivity(this);
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }



    // Sets the page title and returns the help text for the given topic key.
    private String buildContentForType(String contentType) {
        StringBuilder stringBuilder = new StringBuilder("");

        // Null or empty keys return here, before the switch, which would throw on a null string.
        if (StringUtils.isEmpty(contentType)) {
            return stringBuilder.toString();
        }

        // Keys must match exactly, including case. For example, "refund" sets the refund title and
        // the text saying refunds go back the original way, or through manual handling after three
        // months.
        switch (contentType) {
            case "register" :
                currentTitle = "注册";
                stringBuilder.append("用户通过手机号，发送验证码，注册成为智轨通用户。");
                break;
            case "password":
                currentTitle = "密码";
                stringBuilder.append("目前支持短信验证登录，注册成功后，通过手机号发送验证短信进行登录。");
                break;
            case "cert" :
                currentTitle = "实名认证";
                stringBuilder.append("智轨通APP通过公安部数据进行实名认证，为保证用户乘车体验，规避可能存在的问题，只有用户通过了实名认证后方可进行乘车二维码生成，进行二维码乘车。");
                break;
            case "lineQuery" :
                currentTitle = "线路查询";
                stringBuilder.append("智轨通APP向用户提供智轨线路查询，用户可以在出行界面进行线路查询。");
                break;
            case "qrCode" :
                currentTitle = "二维码乘车";
                stringBuilder.append("进行实名认证后的用户可以点击乘车按钮，通过二维码乘车码，对准站点闸机二维码扫码探头，进行扫码乘车。");
                break;
            case "face" :
                currentTitle = "人脸识别乘车";
                stringBuilder.append("通过实名认证的用户，可以自行进行人脸采集。采集成功后，在乘车时，通过站点闸机上的人脸识别设备进行人脸比对，比对成功后，可进出站点，相比二维码乘车更加的方便快捷。");
                break;
            case "recharge" :
                currentTitle = "充值";
                stringBuilder.append("通过向智轨通APP里面的电子钱包充值金额，用于乘车。");
                break;
            case "consume" :
                currentTitle = "扣款渠道";
                stringBuilder.append("乘车产生的费用，将直接通过电子钱包进行扣费，如果电子钱包里费用过低，将不能正常过闸进站。");
                break;
            case "refund" :
                currentTitle = "退款";
                stringBuilder.append("用户需要时，可进行退款操作，原则是上按照原路径退款，如果超过3个月时间，需走人工处理通道退费。");
                break;
            case "payMethod" :
                currentTitle = "支付方式";
                stringBuilder.append("智轨通APP支持微信支付、支付宝支付等。");
                break;
            case "bill" :
                currentTitle = "关于发票";
                // The only topic built from live data: the hotline number is read from HomeStore
                // each time the page is shown.
                stringBuilder.append("请联系热线" + HomeStore.getCustomerServicePhone(this) + "，咨询发票相关事宜。");
                break;
        }
        return stringBuilder.toString();
    }

    private void showContentFromIntent() {
        try {
            Intent intent = this.getIntent();
            String contentType = intent.getStringExtra("title");
            // Must run before setText(currentTitle), because this call is what assigns the title.
            String content = this.buildContentForType(contentType);
            ttContext.setText(content);
            ttTitle.setText(currentTitle);
        } catch (Exception e) {
            Logger.error(logTag, "获取Intent传值时发生错误 " + e.toString());
            e.printStackTrace();
        }
    }

}
