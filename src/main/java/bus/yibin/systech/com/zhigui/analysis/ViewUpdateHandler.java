/*
 * Handler on a caller-given looper that debounces grid refreshes and implements LineMapUpdater by
 * delegating to CarDataAssayer. requestUpdate and requeue cancel pending work and post a message
 * after 300 ms. A refresh-view message reaches onUpdate only when its arg2 matches the newest
 * sequence number, so messages superseded by a later timeout message are dropped. Cancelling also
 * flushes any idle callback a subclass left on the main thread's queue, running it at once on the
 * main looper.
 */
package bus.yibin.systech.com.zhigui.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;

import java.util.List;

/**
 * 更新View
 */
public abstract class ViewUpdateHandler extends Handler implements LineMapUpdater {
    /**
     * 刷新View. {@link #onUpdate(Message)}
     */
    private static final int HANDLE_REFRESH_VIEW = 0;
    /**
     * 执行空闲回调. {@link #idleHandler}
     */
    private static final int HANDLE_REFRESH_MESSAGE = 1;
    /**
     * 刷新UI超时. {@link #newTimeoutMessage()},{@link #cancelPendingMessages()}
     */
    private static final int HANDLE_MESSAGE_TIMEOUT = 2;
    protected final Object lock = new Object();
    protected MessageQueue.IdleHandler idleHandler;
    /**
     * Raised by each newTimeoutMessage; only the newest value lets a refresh-view message through.
     */
    private int messageSequence = 0;

    public ViewUpdateHandler(Looper loop) {
        super(loop);
    }

    private int nextSequence() {
        return ++messageSequence;
    }

    /**
     * After quit the looper delivers no further messages, so the handler cannot be reused.
     */
    public void stop() {
        cancelPendingMessages();
        getLooper().quit();
    }

    protected Message newTimeoutMessage() {
        Message msg = Message.obtain();
        msg.what = HANDLE_MESSAGE_TIMEOUT;
        msg.arg2 = nextSequence();
        return msg;
    }

    /**
     * Posts a fresh timeout message that reaches onTimeout after 8 seconds unless
     * cancelPendingMessages removes it first.
     */
    protected void scheduleTimeout() {
        sendMessageDelayed(newTimeoutMessage(), 8000L);
    }

    /**
     * Refresh-view messages are not removed here; they are dropped later by the sequence check
     * instead.
     */
    public void cancelPendingMessages() {
        removeMessages(HANDLE_MESSAGE_TIMEOUT);
        removeMessages(HANDLE_REFRESH_MESSAGE);
        cancelIdleHandler();
    }

    @Override
    public void handleMessage(Message msg) {
        Log.d("CarDataAssayer", "handleMessage: " + Thread.currentThread().getName() + "what: " + msg.what);
        switch (msg.what) {
            case HANDLE_REFRESH_VIEW:
                // Example: a message stamped 5 arrives after requestUpdate raised the counter to
                // 6, so it is ignored.
                if (msg.arg2 == messageSequence) {
                    onUpdate(msg);
                }
                break;

            case HANDLE_MESSAGE_TIMEOUT:
                onTimeout(msg);
                break;

            case HANDLE_REFRESH_MESSAGE:
                cancelIdleHandler();
                break;

            default:
                break;
        }
    }

    /**
     * Called when a {@link #HANDLE_MESSAGE_TIMEOUT} message is handled.
     */
    protected abstract void onTimeout(Message msg);

    protected abstract void onUpdate(Message msg);


    /**
     * 移除主线程的空闲回调并立即在主线程执行
     */
    protected void cancelIdleHandler() {
        // Under lock, a pending idle callback is taken off the main queue and posted to run
        // immediately, so its work still happens when a newer update cancels it; the field is then
        // cleared.
        synchronized (lock) {
            Log.d("CarDataAssayer", "handleUpdateViewTimeout: " + Thread.currentThread().getName());
            if (this.idleHandler != null) {
                final MessageQueue.IdleHandler pending = idleHandler;
                Looper.getMainLooper().getQueue().removeIdleHandler(pending);

                new Handler(Looper.getMainLooper()).post(() -> {
                    pending.queueIdle();
                });
            }
            idleHandler = null;
        }
    }

    /***
     * @description 分析车辆
     * @param isUpDown 上下行标识
     * */
    public void analyzeCars(Bundle data, List<LineMap> lineMap, String isUpDown) {
        CarDataAssayer.analyzeCars(this, data, lineMap, isUpDown);
    }

    public void requestUpdate() {
        cancelPendingMessages();
        sendMessageDelayed(newTimeoutMessage(), 300L);
    }

    public void requeue(Message msg) {
        cancelPendingMessages();
        sendMessageDelayed(msg, 300L);
    }

    @Override
    public void resetLineMap(LineMap lineMap) {
        CarDataAssayer.clearBranchFlags(this, lineMap);
    }

    @Override
    public List<LineMap> cloneLineMaps(List<LineMap> mLineMaps){
        return CarDataAssayer.cloneLineMaps(this, mLineMaps);
    }
}
