/*
 * Splash screen that shows a date-based image and loads the user profile when someone is logged
 * in. It starts the scanner, push, verification and WeChat SDKs and creates a ride-reminder
 * notification channel. It then uses a timer to open MainActivity, forwards the "phone" and "pm"
 * extras, and finishes itself.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.business.ProfileBusiness;
import bus.yibin.systech.com.zhigui.util.DateImageHelper;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.NotificationUtils;
import bus.yibin.systech.com.zhigui.util2.RepeatTimer;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class WelcomeActivity extends BaseAcitivty {

    @BindView(R.id.welcome_src)
    ImageView welcomeSrc;

    private RepeatTimer splashTimer;

    private void checkAgreement(){
        // Logged-out users skip the profile load. The null second argument is passed to
        // loadProfile unchanged.
        if (!UserPrefs.isLoggedIn(this))
            return;

        ProfileBusiness.loadProfile(WelcomeActivity.this,null);
    }

    private void initSdks(){

        ZXingLibrary.initDisplayOpinion(this);

        JCoreInterface.setWakeEnable(this,false);

         JPushInterface.init(this);

         JVerificationInterface.init(this);

        NotificationUtils.createChannel(this, "rideReminder", "乘车提醒");

        IWXAPI api = WXAPIFactory.createWXAPI(this,null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void startSplashTimer(){
        splashTimer = new RepeatTimer(this,()->goToMain());
        // goToMain runs once 2000 ms have passed.
        splashTimer.start(2000L);
    }

    private void goToMain(){
        // Stops the timer before moving on to MainActivity. Any extra missing from the launch
        // intent is forwarded as null.
        splashTimer.stop();
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("phone",getIntent().getStringExtra("phone"));
        intent.putExtra("pm",getIntent().getStringExtra("pm"));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        registerActivity(this);
        ButterKnife.bind(this);
        // Needs welcomeSrc bound by the line above; called before bind, it would receive null.
        DateImageHelper.setDateBasedImage(welcomeSrc);

        checkAgreement();
        initSdks();

        startSplashTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
