/*
 * Shows a store page in a YouzanBrowser. start passes the address as the "openUrl" extra, and
 * onCreate binds the views and runs initPage. initPage reads that address, sets up the chrome
 * clients and file chooser hook, logs in to YouzanSDK with the stored user data, subscribes to its
 * events and then loads the page. File picks return through onActivityResult, and Back walks the
 * page history first.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.common.data.UserSession;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import bus.yibin.systech.com.zhigui.R;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdkx5.YouzanBrowser;
import com.youzan.androidsdkx5.compat.CompatWebChromeClient;
import com.youzan.androidsdkx5.compat.FullscreenSettings;

import java.util.HashMap;
import java.util.Map;

public class StoreActivity extends BaseAcitivty {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.store_web)
    YouzanBrowser storeWeb;

    private String url;
    public static final String[] homeUrls = {
            "https://shop.example/v2/showcase/homepage?alias=SHOP_ALIAS"
    };
    public static final Map<String, String> sessionParams = new HashMap<>();

    /**
     * The title-bar back arrow closes the activity at once, unlike the system Back key, which
     * first steps through the web history in onBackPressed.
     */
    private void bindListeners() {
        back.setOnClickListener(this::onBackClick);
    }

    private void initPage() {
        // The url is read first and loadUrl runs last. By then the chrome clients, the login and
        // the event subscriptions are already attached when the first page starts loading.
        readUrlFromIntent();
        setupWebView();
        setupYouzan();
        bindListeners();
        storeWeb.loadUrl(url);
    }

    private void onBackClick(View view){
        finish();
    }

    private void readUrlFromIntent(){
        this.url = getIntent().getStringExtra("openUrl");
        // A missing "openUrl" extra leaves url null, and the only reaction is a toast. initPage
        // still runs its remaining steps with that null.
        if (this.url == null){
            ToastUtils.showToast(this,"发生未知错误",Toast.LENGTH_SHORT);
        }
    }

    private void setupYouzan(){
        String uid = UserPrefs.getUserId(this);
        String token = UserPrefs.getToken(this);
        String cookieKey = UserSession.getCookieKey(this);
        // Logs in with the stored user id and token, passing "" when no token is stored. On
        // success the returned buyer info is pushed into storeWeb, and on failure only a debug log
        // is written.
        YouzanSDK.yzlogin(uid, token != null ? token : "", "",
                cookieKey, "0", new YzLoginCallback() {

                    @Override
                    public void onSuccess(YouzanToken buyerInfo) {

                        // 在主线程中同步登录状态至WebView
                        runOnUiThread(() -> {
                            storeWeb.sync(buyerInfo);
                        });

                    }

                    @Override
                    public void onFail(String msg) {
                        // 发生错误或者登录失败
                        Log.d("StoreActivity", "有赞登录失败。" + msg);
                    }
                });
        storeWeb.needLoading(false);

        // 登录
        storeWeb.subscribe(new com.youzan.androidsdk.event.AbsAuthorizationSuccessEvent() {
            @Override
            public void call(Context context) {
                Log.d("StoreActivity", "有赞登陆成功。");
            }
        });
        storeWeb.subscribe(new com.youzan.androidsdk.event.AbsAuthorizationErrorEvent() {
            @Override
            public void call(Context context, int statusCode, String message) {
                // statusCode: 状态码
                // message: 提示信息
                String toastErrorMessage = getString(R.string.yz_error_copy_writting, message);
                // The toast text is the yz_error_copy_writting string resource, with the SDK
                // message filled in as its format argument.
                ToastUtils.showToast(StoreActivity.this, toastErrorMessage, Toast.LENGTH_LONG);
            }
        });
        storeWeb.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
                // 用WebView 的页面title设置标题
                StoreActivity.this.title.setText(storeWeb.getTitle());
            }
        });
    }
    private void showToast(boolean show){
        Toast.makeText(this,String.valueOf(show),Toast.LENGTH_LONG).show();
    }
    private void setupWebView() {
        WebChromeClient chromeClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Calling onCustomViewHidden right after super tells the WebView the custom view
                // is already hidden, so a fullscreen custom-view request is closed at once.
                callback.onCustomViewHidden();
            }
        };
        CompatWebChromeClient compatChromeClient = new CompatWebChromeClient(new FullscreenSettings(true, b -> showToast(b)));
        storeWeb.setWebChromeClient(chromeClient);
        storeWeb.setWebChromeClient(compatChromeClient);
        storeWeb.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                // The chooser runs under the SDK's own request code. That code comes back in
                // onActivityResult and goes to storeWeb.receiveFile along with the picked data.
                StoreActivity.this.startActivityForResult(intent, requestCode);
            }
        });

    }


    public static void start(Context c, String url){
        // The "openUrl" key must match the one readUrlFromIntent reads. For example, start(ctx,
        // pageUrl) stores pageUrl, and the new activity loads it in initPage.
        Intent intent = new Intent(c,StoreActivity.class);
        intent.putExtra("openUrl",url);
        c.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the browser, so a cancelled chooser is never passed to
        // receiveFile.
        if (resultCode == Activity.RESULT_OK) {
            storeWeb.receiveFile(requestCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // While the page has history, Back moves one page back in the browser. The activity closes
        // only when the browser cannot go back.
        boolean pageCanGoBack = storeWeb.pageCanGoBack();
        Log.d("StoreActivity","pageCanGoBack: "+pageCanGoBack);
        if (pageCanGoBack) {
            storeWeb.pageGoBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        setupTransparentStatusBar();
        // bind must follow setContentView so the views exist, and precede initPage, which uses
        // back, title and storeWeb.
        ButterKnife.bind(this);
        initPage();
    }
}
