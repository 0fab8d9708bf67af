// Stand-in for Tencent X5's WebView (not served): a FrameLayout that holds a system
// android.webkit.WebView and hands every call on to it; X5 clients are called from system clients.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        web.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return webViewClient != null && webViewClient.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                if (webViewClient != null) {
                    webViewClient.onPageFinished(WebView.this, url);
                }
                onPageLoaded(url);
            }
        });
        web.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                if (webChromeClient != null) {
                    webChromeClient.onProgressChanged(WebView.this, newProgress);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (webChromeClient != null) {
                    webChromeClient.onShowCustomView(view, callback::onCustomViewHidden);
                }
            }

            @Override
            public void onHideCustomView() {
                if (webChromeClient != null) {
                    webChromeClient.onHideCustomView();
                }
            }

            // File requests from a page go to this view's protected onShowFileChooser, not to the
            // X5 WebChromeClient the app sets, so an app override of onShowFileChooser in its
            // WebChromeClient is never called here; in Tencent X5, WebChromeClient itself receives
            // onShowFileChooser.
            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                return WebView.this.onShowFileChooser(callback, params);
            }
        });
    }

    /** Called after the X5 client's onPageFinished; subclasses hook page events here. */
    protected void onPageLoaded(String url) {
    }

    /** A page asks for a file; false = not handled, as the system WebView's default. */
    protected boolean onShowFileChooser(ValueCallback<Uri[]> callback,
                                        android.webkit.WebChromeClient.FileChooserParams params) {
        return false;
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public String getTitle() {
        return web.getTitle();
    }

    public boolean canGoBack() {
        return web.canGoBack();
    }

    public void goBack() {
        web.goBack();
    }

    public WebSettings getSettings() {
        return new WebSettings(web.getSettings());
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
    }
}
