/*
 * Gives bridge code a single access point to a hybrid page's web view, command registry, native
 * bridge, view callbacks, progress and loading widgets, and activity, plus a loading toggle.
 */
package com.torderix.yisdk.jsbridge;

import android.app.Activity;
import android.widget.ProgressBar;

import com.torderix.lib.base.function.Callbacks;
import com.torderix.yisdk.jsbridge.command.CommandRegistry;
import com.torderix.yisdk.jsbridge.core.NativeBridge;
import com.torderix.yisdk.jsbridge.view.BwtWebView;
import com.torderix.yisdk.jsbridge.view.BwtYXHybirdActivity;
import com.torderix.yisdk.jsbridge.view.widget.LoadingView;

public interface HybridPageHost {
    /**
     * Its parameters match ActivityDispatcher.runWithActivity, with the receiver typed to
     * BwtYXHybirdActivity.
     */
    void runWithActivity(HybridPageHost target, Callbacks.Receiver<BwtYXHybirdActivity> receiver, Runnable fallback);
    BwtWebView getWebView();
    CommandRegistry getCommandRegistry();
    NativeBridge getBridge();
    BridgeViewCallback getViewCallback();
    ProgressBar getProgressBar();
    LoadingView getLoadingView();

    void setLoading(boolean visible);
    Activity getActivity();
}
