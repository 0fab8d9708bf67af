/*
 * Connects ProfileActivity's four display fields and five tap targets to the views of the inflated
 * layout, and unbind undoes this. The constructor looks each view up by id, failing at once if one
 * is missing or has the wrong type. It routes taps on back, cancel, picture, nickname and password
 * to ProfileActivity.onClick. Each tap target is kept in a field so unbind can detach its
 * listener.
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

import com.youth.banner.Banner;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private ProfileActivity target;

  private View viewBack;

  private View viewCancel;

  private View viewPic;

  private View viewNickName;

  private View viewPassword;

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.banner_header = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'banner_header'", Banner.class);
    target.ttNickName = Utils.findRequiredViewAsType(source, R.id.tt_nick_name, "field 'ttNickName'", TextView.class);
    target.ttPhone = Utils.findRequiredViewAsType(source, R.id.tt_phone, "field 'ttPhone'", TextView.class);
    target.ttCertState = Utils.findRequiredViewAsType(source, R.id.tt_cert_state, "field 'ttCertState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops extra taps that arrive before the first has been handled.
    // Every button shares the activity's single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pic, "method 'onClick'");
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nickName, "method 'onClick'");
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password, "method 'onClick'");
    viewPassword = view;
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
    ProfileActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old views be garbage-collected after the activity is
    // gone.
    target.banner_header = null;
    target.ttNickName = null;
    target.ttPhone = null;
    target.ttCertState = null;

    // Detaching each listener stops a late tap from reaching an activity that has been released.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
  }
}
