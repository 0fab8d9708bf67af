/*
 * Connects WebDisplayActivity's title view, its WebView and its back-button click handler to views
 * in the layout, and releases them on unbind. The constructor fails if a view with a required id
 * is missing or of the wrong type, and routes back-button clicks through a debouncing listener to
 * target.onClick. unbind throws if it is called a second time.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebDisplayActivity_ViewBinding implements Unbinder {
  private WebDisplayActivity target;

  private View backButtonView;

  @UiThread
  public WebDisplayActivity_ViewBinding(final WebDisplayActivity target, View source) {
    this.target = target;

    View view;
    target.displayTitle = Utils.findRequiredViewAsType(source, R.id.display_title, "field 'displayTitle'", TextView.class);
    target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.web_display, "field 'agreementWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    backButtonView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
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
    WebDisplayActivity target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind fails here
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayTitle = null;
    target.agreementWeb = null;

    // Removing the listener releases the reference to the activity held by the anonymous listener.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
