/*
 * Calls a listener repeatedly through a Handler: first after one interval, then every interval
 * until stop. The stopped flag and removeCallbacks together keep cancelled ticks from firing.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.os.Handler;

public class RepeatTimer {
    public interface TickListener {
        public void onTick();
    }

    private boolean stopped;

    private Handler handler;

    private long interval;

    private TickListener listener;

    public RepeatTimer(Context context, TickListener listener) {
        // new Handler() binds to the current thread's Looper, so the timer must be created on a
        // thread that has one, such as the main thread. The context argument is not used.
        handler = new Handler();
        this.listener = listener;
    }

    // interval: ms
    public void start(long interval) {
        this.interval = interval;
        stopped = false;

        // Removing pending ticks first means calling start again restarts the schedule instead of
        // running two chains of ticks.
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, interval);
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(tickTask);
    }

    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (!stopped) {
                // The next tick is queued before onTick runs, so listener time does not stretch
                // the period. A stop call made inside onTick still cancels the queued tick.
                handler.postDelayed(this, interval);

                if (listener != null) {
                    listener.onTick();
                }
            }
        }
    };
}
