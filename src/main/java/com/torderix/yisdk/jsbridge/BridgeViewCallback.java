/*
 * Callbacks a hybrid bridge uses to reach its view: getting the root view, showing toasts and
 * alerts, and reporting a result with a native code, URL and message.
 */
package com.torderix.yisdk.jsbridge;

import android.view.View;

public interface BridgeViewCallback {

    /**
     * Hooks for when the view is shown, gains a child, or is attached to or detached from a parent
     * identified by resource id.
     */
    interface ViewListener {
        void onShown();
        void onViewAdded(View newChild);
        void onViewAttached(View parent, int parentResId);
        void onViewDetached(View parent, int parentResId);
    }

    View getView();

    void showToast(String text);

    void showAlert(String title, String message, boolean haveButtons, String buttons);

    void notifyResult(boolean natured, int nativeCode, String url, String message);

}
