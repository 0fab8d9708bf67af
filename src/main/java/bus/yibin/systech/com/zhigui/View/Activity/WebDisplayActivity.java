/*
 * Shows one of several fixed document pages in a WebView under a title that matches it. start puts
 * the URL into the intent, normalizes its host and picks a title string for five known page paths.
 * onCreate binds the views, registers the activity, configures the WebView and then calls
 * loadContent. loadContent finishes the screen with a toast when either the url or the title extra
 * is missing.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WebDisplayActivity extends BaseAcitivty {

    @BindView(R.id.web_display)
    WebView agreementWeb;

    @BindView(R.id.display_title)
    TextView displayTitle;

    private void configureWebView(){
        agreementWeb.setHorizontalScrollBarEnabled(true);
        agreementWeb.setVerticalScrollBarEnabled(true);

        WebSettings webSettings = agreementWeb.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true); // html5的一些标签, 如果需要加载HTML5页面, 这个是必须设置的
        webSettings.setBlockNetworkImage(false); // 开启页面的时候, 默认是阻塞网络加载图片的, 设置为false, 图片才会被显示
        webSettings.setBlockNetworkLoads(false); // 允许从网络加载资源
    }

    public static void start(String url,Context context){
        Intent intent = new Intent(context,WebDisplayActivity.class);
        intent.putExtra("display_url",url);

        switch (url.replaceFirst("^https://[^/]+/", "https://www.agreements.example:19013/")){
            case "https://www.agreements.example:19013/files/htmlPage/user_agreement.html":
                intent.putExtra("display_title",ZGApplication.context.getString(R.string.user_agreement));break;

            case "https://www.agreements.example:19013/files/htmlPage/personal_information_protection_policy.html":
                intent.putExtra("display_title",ZGApplication.context.getString(R.string.info_protection_policy));break;

            case "https://www.agreements.example:19013/files/htmlPage/collection_of_personal_information.html":
                intent.putExtra("display_title",ZGApplication.context.getString(R.string.list_display));break;

            case "https://www.agreements.example:19013/files/htmlPage/third_party_information_sharing_list.html":
                intent.putExtra("display_title",ZGApplication.context.getString(R.string.share_list));break;

            case "https://www.agreements.example:19013/files/htmlPage/authorized_payment_service_agreement.html":
                intent.putExtra("display_title",ZGApplication.context.getString(R.string.payment_agreement));break;
        }

        // When no case matches, the intent has no title extra, and the started screen then closes
        // itself in loadContent.
        context.startActivity(intent);
    }

    private void loadContent(){
        String url = getIntent().getStringExtra("display_url");
        String title = getIntent().getStringExtra("display_title");
        // Both extras are required. A URL outside the five known pages has no title and ends up
        // here.
        if (url == null || title == null){
            // finish only asks the activity to close, so the toast that follows is still shown.
            finish();
            ToastUtils.showToast(this,"无关键参数,页面打开失败",Toast.LENGTH_SHORT);
            return;
        }
        agreementWeb.loadUrl(url);
        displayTitle.setText(title);
    }

    @OnClick(R.id.back_btn)
    public void onClick(View view) {
        if(view.getId() == R.id.back_btn){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_display);
        ButterKnife.bind(this);
        registerActivity(this);
        configureWebView();
        loadContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
