// Stand-in for the torderix YiXing SDK's hybrid web view (not served): a system WebView with
// JavaScript on.
package com.torderix.yisdk.jsbridge.view;

import android.content.Context;
import android.webkit.WebView;

public class BwtWebView extends WebView {
    public BwtWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
