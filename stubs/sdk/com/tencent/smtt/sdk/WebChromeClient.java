// Stand-in for Tencent X5's WebChromeClient (not served): the callbacks the app overrides. The
// stand-in WebView calls them from the android.webkit.WebChromeClient it installs.
package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
