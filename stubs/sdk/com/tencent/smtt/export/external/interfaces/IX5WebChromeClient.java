// Stand-in for Tencent X5's IX5WebChromeClient (not served on Maven Central): only the
// CustomViewCallback the app and com/youzan CompatWebChromeClient use.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
