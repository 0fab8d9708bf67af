package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the pages MainActivity and GuidanceActivity hold: a support Fragment that also carries a
 * one-shot tip for its page (tipEvent). Nothing in the app posts a tip, so observers are never
 * called.
 */
public abstract class ActivityFragment extends Fragment {

    protected final TipEvent tipEvent = new TipEvent();

    public interface TipObserver {
        void onTip(Object tip);
    }

    public static class TipEvent {

        /** Hands a pending tip to the observer; there is never one pending. */
        public void observe(TipObserver observer) {
        }

        /** Marks the tip as shown. */
        public void consume(Object tip) {
        }
    }
}
