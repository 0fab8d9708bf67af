/*
 * Shows a web page passed in the "url" intent extra inside a WebView, with JavaScript and DOM
 * storage turned on. A progress bar tracks loading and is hidden at 100 percent, and the back
 * button finishes the screen. onCreate sets the layout, registers the activity and binds the views
 * before it builds the WebView, because initWebView uses the bound fields. Links with the http or
 * https scheme stay inside the WebView, and links with any other scheme go to the system as a view
 * intent.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WebActivity  extends BaseAcitivty {
    @BindView(R.id.wv_web)WebView webView;


    @BindView(R.id.loading_progress)
    ProgressBar mLoadingProgress;

    private void initWebView(){
        try {
            String url=getIntent().getStringExtra("url");
            // A missing or empty url shows a toast and returns before any setting is applied. This
            // leaves a blank page while the activity stays open.
            if(StringUtils.isEmpty(url)){
                ToastUtils.showToast(this,"无效链接地址",Toast.LENGTH_SHORT);
                return;
            }
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true); // html5的一些标签, 如果需要加载HTML5页面, 这个是必须设置的
            // 防止网络图片不显示
            webSettings.setBlockNetworkImage(false); // 开启页面的时候, 默认是阻塞网络加载图片的, 设置为false, 图片才会被显示
            webSettings.setBlockNetworkLoads(false); // 允许从网络加载资源
            webView.loadUrl(url);
            try {
                webView.setWebChromeClient(new WebProgressClient());
            }
            catch (Exception e){
                Logger.error("WebViewActivity","网页加载进度条设置出错了："+e.toString());
            }
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load web links itself; for example, an
                    // https link on the page opens in this same screen.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        return false;
                    }

                    // Otherwise allow the OS to handle it
                    try {
                        // Non-web links, such as tel: or an app's own scheme, go to whichever app
                        // handles them. If no app does, the exception is caught and the tap has no
                        // effect.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }catch (Exception e){
                        // no app can handle this link; ignore it
                    }
                    // Returning true tells the WebView not to load the URL itself.
                    return true;
                }
            });
        }
        catch (Exception e){
            // Any failure during setup is only logged, and the screen stays open.
            Logger.error("Web",e.toString());

        }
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
        setContentView(R.layout.activity_web);
        registerActivity(this);
        ButterKnife.bind(this);
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    private class WebProgressClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Logger.log("Web","百分比："+newProgress);
            if (mLoadingProgress != null){
                mLoadingProgress.setProgress(newProgress);
                // The bar is hidden once loading reaches 100 and nothing here makes it visible
                // again, so later page loads in this WebView show no progress.
                if (newProgress == 100){
                    mLoadingProgress.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
