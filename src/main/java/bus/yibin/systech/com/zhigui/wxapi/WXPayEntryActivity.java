/*
 * Activity the WeChat SDK delivers a payment result to: onCreate builds the API object and hands
 * it the launching intent, and the SDK then calls onResp on this activity. Requests from WeChat
 * (onReq) are ignored.
 */
package bus.yibin.systech.com.zhigui.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import bus.yibin.systech.com.zhigui.View.Activity.RechargeActivity;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：微信SDK把支付结果交给本页，支付成功跳转充值结果页，其他结果提示支付失败，随后关闭。
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static String TAG = "WXPayEntryActivity";

    /**
     * 微信支付API实例
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent runs, here and again in onNewIntent, which
        // reuses it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result when the activity is reused
        // instead of recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 微信支付回调：errCode 为 0 表示支付成功
     */
    @Override
    public void onResp(BaseResp resp) {
        Logger.log(TAG, "微信支付回调 errCode:" + resp.errCode);
        if (resp.errCode == 0) {
            // Reaches the recharge screen through its static instance, so that screen must have
            // set it before the result arrives.
            RechargeActivity.instance.navigateToWeChatResult();
        } else {
            ToastUtils.showToast(this, "支付失败", 2000);
        }
        // Runs after each result, success or not, so the activity closes once the result is
        // handled.
        finish();
    }
}
