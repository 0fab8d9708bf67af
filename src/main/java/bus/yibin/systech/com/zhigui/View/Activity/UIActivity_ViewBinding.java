/*
 * Connects UIActivity's layout to its fields and its click handler. The constructor fills textPage
 * and fontType and gives each of the four clickable views a debouncing listener that forwards to
 * target.onClick, keeping those views so unbind can detach them. unbind clears the fields and
 * listeners and drops the target; a second call throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class UIActivity_ViewBinding implements Unbinder {
  private UIActivity target;

  private View viewBack;

  private View actionSettings;

  private View cancel;

  private View viewFont;

  @UiThread
  public UIActivity_ViewBinding(final UIActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field or method when the id is
    // missing or has the wrong type, so every id here must exist in the bound layout.
    target.textPage = Utils.findRequiredViewAsType(source, R.id.text_page, "field 'textPage'", TextView.class);
    target.fontType = Utils.findRequiredViewAsType(source, R.id.font_type, "field 'fontType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_settings, "method 'onClick'");
    actionSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_font, "method 'onClick'");
    viewFont = view;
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
    UIActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPage = null;
    target.fontType = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    actionSettings.setOnClickListener(null);
    actionSettings = null;
    cancel.setOnClickListener(null);
    cancel = null;
    viewFont.setOnClickListener(null);
    viewFont = null;
  }
}
