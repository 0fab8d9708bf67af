// Stand-in for Tencent X5's WebViewClient (not served): the callbacks the app overrides. The
// stand-in WebView calls them from the android.webkit.WebViewClient it installs.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public void onPageFinished(WebView view, String url) {
    }

    /** false lets the web view load the url itself, as the system WebView does. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
