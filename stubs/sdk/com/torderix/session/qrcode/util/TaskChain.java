// Stand-in for the torderix session QR code SDK's TaskChain (not served): steps run one after
// the other, each delayMs after the last, on the main thread; a wrapped error callback stops the
// steps still to run before it reports.
package com.torderix.session.qrcode.util;

import android.os.Handler;
import android.os.Looper;

import com.torderix.session.qrcode.function.Callbacks;

import java.util.ArrayDeque;
import java.util.Deque;

public class TaskChain {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Deque<Runnable> steps = new ArrayDeque<>();
    private final long delayMs;

    public TaskChain(long delayMs) {
        this.delayMs = delayMs;
    }

    public TaskChain then(Runnable step) {
        steps.add(step);
        return this;
    }

    public void start() {
        Runnable step = steps.poll();
        if (step != null) {
            handler.postDelayed(() -> {
                step.run();
                start();
            }, delayMs);
        }
    }

    public <A, B> Callbacks.StringPairCallback<A, B> wrapPairCallback(Callbacks.StringPairCallback<A, B> callback) {
        return (a, b) -> {
            steps.clear();
            callback.accept(a, b);
        };
    }

    public <A, B, C> Callbacks.TripleCallback<A, B, C> wrapTripleCallback(Callbacks.TripleCallback<A, B, C> callback) {
        return (a, b, c) -> {
            steps.clear();
            callback.accept(a, b, c);
        };
    }
}
