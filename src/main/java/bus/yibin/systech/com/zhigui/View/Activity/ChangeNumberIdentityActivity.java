package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OffLineFaceVerifyResp;
import bus.yibin.systech.com.zhigui.api.FaceVerifyApi;
import bus.yibin.systech.com.zhigui.subscriber.SimpleSubscriber;
import bus.yibin.systech.com.zhigui.util2.ApiClient;

/**
 * Identity check for changing the phone number without being logged in: the liveness photo goes
 * to the real-name face check (appUser/threeRealNameAuth), whose token opens OffLineRebindActivity.
 */
public class ChangeNumberIdentityActivity extends FaceVerificationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The face SDK must be set up before the liveness screen starts.
        initFaceSdk();
        configureFaceSdk();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void uploadFace(String base64) {
        ApiClient.subscribe(this, ApiClient.createService(FaceVerifyApi.class).threeRealNameAuth(new FaceReq(base64)),
                new SimpleSubscriber<CommonResp<OffLineFaceVerifyResp>>(this, tipHelper.getDialog()) {
                    @Override
                    public void onNext(CommonResp<OffLineFaceVerifyResp> resp) {
                        tipHelper.dismiss();
                        if (resp.getStatus() == 0) {
                            OffLineRebindActivity.start(ChangeNumberIdentityActivity.this, resp.getData());
                            finish();
                        } else {
                            showMessageDialog("认证失败 " + resp.getMsg());
                        }
                    }
                });
    }
}
