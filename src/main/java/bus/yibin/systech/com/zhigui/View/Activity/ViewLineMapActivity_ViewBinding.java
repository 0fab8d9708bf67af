/*
 * Binds ViewLineMapActivity's language label and map button to fields by ID. Clicks on them and on
 * the back view go to the activity's onClick through debouncing listeners. The three clickable
 * views are kept here so unbind can detach their listeners, while the back view has no field in
 * the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewLineMapActivity_ViewBinding implements Unbinder {
  private ViewLineMapActivity target;
  private View changeLanguageView;
  private View lineMapView;
  private View backView;

  @UiThread
  public ViewLineMapActivity_ViewBinding(ViewLineMapActivity target, View source) {
    this.target = target;

    // One lookup serves both the field cast and the click listener for each of these two views.
    View view = Utils.findRequiredView(source, R.id.ttChangeLanguageView, "field 'ttChangeLanguageView' and method 'onClick'");
    target.ttChangeLanguageView = Utils.castView(view, R.id.ttChangeLanguageView, "field 'ttChangeLanguageView'", TextView.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.showLineMapView, "field 'showLineMapView' and method 'onClick'");
    target.showLineMapView = Utils.castView(view, R.id.showLineMapView, "field 'showLineMapView'", ImageView.class);
    lineMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is only wired for clicks and is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.viewBack, "method 'onClick'");
    backView = view;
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
    ViewLineMapActivity target = this.target;
    // target is nulled right after this check, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttChangeLanguageView = null;
    target.showLineMapView = null;

    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    lineMapView.setOnClickListener(null);
    lineMapView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
