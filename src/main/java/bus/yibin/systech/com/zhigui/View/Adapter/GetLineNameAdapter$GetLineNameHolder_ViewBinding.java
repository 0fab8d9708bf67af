package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills lineName by id. The lookup throws if the view is missing or not a TextView.
 */
public class GetLineNameAdapter$GetLineNameHolder_ViewBinding implements Unbinder {
  private GetLineNameAdapter.GetLineNameHolder target;

  @UiThread
  public GetLineNameAdapter$GetLineNameHolder_ViewBinding(GetLineNameAdapter.GetLineNameHolder target,
      View source) {
    this.target = target;

    target.lineName = Utils.findRequiredViewAsType(source, R.id.txt_linename, "field 'lineName'", TextView.class);
  }

  /**
   * Can run only once. A second call throws, and afterwards lineName is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GetLineNameAdapter.GetLineNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineName = null;
  }
}
