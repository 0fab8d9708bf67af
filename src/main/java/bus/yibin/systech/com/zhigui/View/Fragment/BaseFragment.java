package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the store page (StorePrepareFragment): a plain support Fragment.
 */
public abstract class BaseFragment extends Fragment {
}
