// Stand-in for the torderix YiXing SDK's hybrid page (not served): shows the url it was started
// with in a BwtWebView, and holds the QR code config the helpers share.
package com.torderix.yisdk.jsbridge.view;

import android.app.Activity;
import android.os.Bundle;

import com.torderix.yisdk.extra.ddh.DDHQrCodeConfig;

public class BwtYXHybirdActivity extends Activity {
    public static final String EXTRA_URL = "bwt_url";
    private static DDHQrCodeConfig qrCodeConfig;

    public static DDHQrCodeConfig getQrCodeConfig() {
        return qrCodeConfig;
    }

    public static void setQrCodeConfig(DDHQrCodeConfig config) {
        qrCodeConfig = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BwtWebView webView = new BwtWebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
