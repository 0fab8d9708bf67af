/*
 * Hosts a Youzan X5 browser that shows one store home page behind a login check. Each onStart
 * builds a handler chain: its login step gets showLogoutDialog as a callback, and its next step
 * loads the home URL unless a page has already finished loading. The web client sets the
 * pageLoaded flag when a page finishes, and onDestroy clears it, so a recreated fragment loads the
 * page again. Links other than the home URL are handed to StoreActivity instead of loading here.
 * Dismissing the login dialog asks MainActivity to restore its tab.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.StoreActivity;
import bus.yibin.systech.com.zhigui.verify.LoginCheckHandler;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdkx5.YouzanBrowser;

import java.util.Objects;

public class StorePrepareFragment extends BaseFragment {

    /**
     * The first entry is what gets loaded as the home page, and shouldOverrideUrlLoading compares
     * every link against this array.
     */
    public static final String[] HOME_URLS = new String[]{
            "https://store.example/v2/showcase/homepage?alias=STORE_ALIAS"
    };

    private View rootView;

    @BindView(R.id.store_web)
    YouzanBrowser storeWeb;

    private Dialog loginDialog;

    /**
     * Stops onStart from reloading a page that already finished when the fragment only restarts.
     * onDestroy clears it so a new view loads again.
     */
    private boolean pageLoaded = false;

    /**
     * Stays zero until the first onDestroy, so the first onPageFinished log shows full epoch
     * milliseconds rather than a delay since destruction.
     */
    private long destroyTime = 0;

    private void checkLoginAndLoadHome() {
        LoginCheckHandler loginChecker = new LoginCheckHandler(getContext(), this::showLogoutDialog);
        loginChecker.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object o) {
                Logger.debug("web111111111", "checkAndLoadUrl");
                if (!pageLoaded) {
                    storeWeb.loadUrl(HOME_URLS[0]);
                }
            }
        });
        // The string is passed down the chain, and the final handler ignores its argument.
        loginChecker.handle("Nothing");
    }

    private void onLogoutClick(View view) {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).startLogin();
        }

        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }

    private void onDialogDismissed(DialogInterface dialog) {
        resetMainTab();
    }

    private void initWebView() {
        storeWeb.setWebViewClient(new StoreWebViewClient());
        //获得webview设置类
        WebSettings webSettings = storeWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheMaxSize(8388608L);
        // 定义缓存目录
        String cacheDirPath = getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(-1);
    }

    private void showLogoutDialog() {
        // The dialog and its listeners are built once and reused on later calls. It uses
        // rootView's context, so onCreateView must have run first.
        if (loginDialog == null) {
            loginDialog = new Dialog(rootView.getContext(), R.style.CustomDialog);
            loginDialog.setContentView(R.layout.view_logout_dialog);
            loginDialog.setCanceledOnTouchOutside(true);
            TextView tvLogout = (TextView) ((Window) Objects.requireNonNull(loginDialog.getWindow())).findViewById(R.id.tv_logout);
            tvLogout.setText("去登录");
            tvLogout.setOnClickListener(this::onLogoutClick);
            loginDialog.setOnDismissListener(this::onDialogDismissed);
        }
        loginDialog.dismiss();
        loginDialog.show();
    }

    private void resetMainTab() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).restoreTab();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_fragment_store_prepare, container, false);
        ButterKnife.bind(this, rootView);
        initWebView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageLoaded = false;
        destroyTime = System.currentTimeMillis();
        Logger.debug("web111111111", "onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("web111111111", "onResume");

    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("web111111111", "onStart");
        // Runs on every start, so returning to the fragment repeats the login check each time,
        // while the page load is skipped once a page has finished.
        checkLoginAndLoadHome();
    }

    private class StoreWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            Logger.debug("web111111111", "onPageFinished===" + (System.currentTimeMillis() - destroyTime));
            pageLoaded = true;
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.debug("web", "shouldOverrideUrlLoading");
            // The flag starts true and is overwritten for each entry, so it ends holding the
            // comparison with the last entry. With the single home URL, any other link gives
            // false.
            boolean isCurrentPage = true;
            for (String s : HOME_URLS) {
                isCurrentPage = url.equals(s);
            }
            // Returning true stops the WebView from loading the link itself and leaves it to
            // StoreActivity. The home URL returns false and loads in place.
            if (!isCurrentPage) {
                StoreActivity.start(getContext(), url);
            }
            return !isCurrentPage;
        }
    }
}
