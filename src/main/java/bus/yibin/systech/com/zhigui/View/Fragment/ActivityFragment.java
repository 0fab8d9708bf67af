package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the pages MainActivity and GuidanceActivity hold: a support Fragment that also carries a
 * one-shot tip for its page (tipEvent). A page observes the tip when it comes to the front and
 * consumes it once shown, so the same tip is never shown twice.
 */
public abstract class ActivityFragment extends Fragment {

    protected final TipEvent tipEvent = new TipEvent();

    public interface TipObserver {
        void onTip(Object tip);
    }

    public static class TipEvent {

        /** The tip not yet shown; null when there is none. */
        private Object pending;

        /** Hands a pending tip to the observer at once; with none pending nothing happens. */
        public void observe(TipObserver observer) {
            if (pending != null) {
                observer.onTip(pending);
            }
        }

        /** Marks the tip as shown, so later observe calls no longer get it. */
        public void consume(Object tip) {
            if (pending == tip) {
                pending = null;
            }
        }
    }
}
