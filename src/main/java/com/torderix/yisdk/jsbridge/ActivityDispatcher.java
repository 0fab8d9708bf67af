/*
 * Runs a receiver with the target host's activity only when that activity is a
 * BwtYXHybirdActivity. A null receiver, a null target, a missing activity or any other activity
 * type runs the fallback instead.
 */
package com.torderix.yisdk.jsbridge;

import android.app.Activity;

import com.torderix.lib.base.function.Callbacks;
import com.torderix.yisdk.jsbridge.view.BwtYXHybirdActivity;

public final class ActivityDispatcher {

    public static void runWithActivity(HybridPageHost host, HybridPageHost target, Callbacks.Receiver receiver, Runnable fallback) {
        if (receiver == null || target == null || target.getActivity() == null) {
            fallback.run();
            return;
        }

        // 判断上下文如果是activity类型的话
        Activity context = target.getActivity();
        if (context == null){
            fallback.run();
        }else{
            // The receiver is a raw type, so the cast activity is accepted without a generic
            // check.
            if(context instanceof BwtYXHybirdActivity){
                receiver.accept((BwtYXHybirdActivity) context);
            }else{
                fallback.run();
            }
        }
    }
}
