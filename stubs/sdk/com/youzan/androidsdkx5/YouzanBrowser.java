// Stand-in for the Youzan browser SDK's X5 web view (not served): the X5 WebView stand-in plus
// event subscription, login-token sync, file chooser hand-back and page history.
package com.youzan.androidsdkx5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthorizationSuccessEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private static final int REQUEST_FILE = 0x1001;
    private final List<Event> events = new ArrayList<>();
    private ValueCallback<Uri[]> pendingFile;
    private String url;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(Event event) {
        events.add(event);
    }

    /** Whether a loading view shows while a page loads; the stand-in has none to show. */
    public void needLoading(boolean need) {
    }

    @Override
    public void loadUrl(String url) {
        this.url = url;
        super.loadUrl(url);
    }

    /** Sets the shop's login cookie for the page and tells the login-success subscribers. */
    public void sync(YouzanToken token) {
        if (url != null) {
            CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
        }
        for (Event e : events) {
            if (e instanceof AbsAuthorizationSuccessEvent) {
                ((AbsAuthorizationSuccessEvent) e).call(getContext());
            }
        }
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public void pageGoBack() {
        goBack();
    }

    /** Hands the file an AbsChooserEvent's activity returned to the page that asked for it. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != REQUEST_FILE || pendingFile == null) {
            return;
        }
        pendingFile.onReceiveValue(android.webkit.WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, data));
        pendingFile = null;
    }

    @Override
    protected void onPageLoaded(String url) {
        for (Event e : events) {
            if (e instanceof AbsStateEvent) {
                ((AbsStateEvent) e).call(getContext());
            }
        }
    }

    @Override
    protected boolean onShowFileChooser(ValueCallback<Uri[]> callback,
                                        android.webkit.WebChromeClient.FileChooserParams params) {
        for (Event e : events) {
            if (e instanceof AbsChooserEvent) {
                try {
                    ((AbsChooserEvent) e).call(getContext(), params.createIntent(), REQUEST_FILE);
                    pendingFile = callback;
                    return true;
                } catch (ActivityNotFoundException ex) {
                    return false;
                }
            }
        }
        return false;
    }
}
