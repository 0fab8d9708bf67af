/*
 * Connects SettingActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each required view and stores it in the activity field. For each view
 * listed on onClick, it also attaches a debouncing listener that forwards the click to
 * SettingActivity.onClick, and keeps its own reference to that view. unbind may run once: it
 * clears the activity fields and removes every listener attached here.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are held here so that unbind can remove their listeners, including those on
   * views that have no activity field.
   */
  private View logoutView;

  private View accountView;

  private View personalView;

  private View backArrowView;

  private View notifyView;

  private View uiView;

  private View languageView;

  private View updateView;

  private View evaluationView;

  private View aboutView;

  /**
   * Every view is looked up under source. A missing id throws, with the description string naming
   * the field or method that needed it.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.ttNewVer = Utils.findRequiredViewAsType(source, R.id.tt_new_ver, "field 'ttNewVer'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and wired for clicks.
    view = Utils.findRequiredView(source, R.id.tt_logout, "field 'ttLogout' and method 'onClick'");
    target.ttLogout = Utils.castView(view, R.id.tt_logout, "field 'ttLogout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener ignores a second click delivered right after the first, so a
    // double tap opens a screen or dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_account, "field 'ttAccount' and method 'onClick'");
    target.ttAccount = Utils.castView(view, R.id.tt_account, "field 'ttAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.personalInfo = Utils.findRequiredViewAsType(source, R.id.personal_info, "field 'personalInfo'", TextView.class);
    target.elseInfo = Utils.findRequiredViewAsType(source, R.id.else_info, "field 'elseInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_personal, "field 'personal' and method 'onClick'");
    target.personal = Utils.castView(view, R.id.textView_personal, "field 'personal'", TextView.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back arrow and the remaining rows have no field, only a listener that routes to onClick.
    view = Utils.findRequiredView(source, R.id.im_back_arrow, "method 'onClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_notify_1, "method 'onClick'");
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_ui, "method 'onClick'");
    uiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_language, "method 'onClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_evaluation, "method 'onClick'");
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls the activity's fields, then
   * detaches and drops each held view, so this object no longer references the activity or its
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNewVer = null;
    target.ttLogout = null;
    target.ttAccount = null;
    target.personalInfo = null;
    target.elseInfo = null;
    target.personal = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    uiView.setOnClickListener(null);
    uiView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
