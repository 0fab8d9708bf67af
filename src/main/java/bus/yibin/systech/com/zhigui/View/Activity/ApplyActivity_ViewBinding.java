/*
 * Connects ApplyActivity to its layout. The constructor looks up nine views into the activity's
 * fields and wires seven clickable views to the activity's single onClick(View); two of those
 * clickable views are also stored as fields. unbind undoes both steps. The constructor must run
 * once the layout is in place, and unbind may run only once after it. The view references kept in
 * this object exist so that unbind can detach the listeners it added.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ApplyActivity target;

  private View imgPhotoView;

  private View imgDelView;

  private View backView;

  private View applyAction1View;

  private View applyAction2View;

  private View applyAction3View;

  private View applyAction4View;

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the quoted text names the
    // field in the error message. A layout change that drops one of these ids therefore fails here
    // rather than later through a null field.
    target.ttName = Utils.findRequiredViewAsType(source, R.id.tt_name, "field 'ttName'", TextView.class);
    target.ttPhone = Utils.findRequiredViewAsType(source, R.id.tt_phone, "field 'ttPhone'", TextView.class);
    target.ttStation = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'ttStation'", TextView.class);
    target.ttData = Utils.findRequiredViewAsType(source, R.id.tt_data, "field 'ttData'", TextView.class);
    target.ttType = Utils.findRequiredViewAsType(source, R.id.tt_type, "field 'ttType'", TextView.class);
    target.ttNum = Utils.findRequiredViewAsType(source, R.id.tt_num, "field 'ttNum'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    // Looked up once as a plain View so that the same reference can be cast into the activity's
    // field and also kept for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onClick'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has finished
    // handling the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only for a click get no field in the activity; onClick tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_station, "method 'onClick'");
    applyAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onClick'");
    applyAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    applyAction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    applyAction4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttName = null;
    target.ttPhone = null;
    target.ttStation = null;
    target.ttData = null;
    target.ttType = null;
    target.ttNum = null;
    target.etInfo = null;
    target.imgPhoto = null;
    target.imgDel = null;

    // Listeners are removed so that the views, if they outlive this binding, no longer call into
    // the activity.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    backView.setOnClickListener(null);
    backView = null;
    applyAction1View.setOnClickListener(null);
    applyAction1View = null;
    applyAction2View.setOnClickListener(null);
    applyAction2View = null;
    applyAction3View.setOnClickListener(null);
    applyAction3View = null;
    applyAction4View.setOnClickListener(null);
    applyAction4View = null;
  }
}
