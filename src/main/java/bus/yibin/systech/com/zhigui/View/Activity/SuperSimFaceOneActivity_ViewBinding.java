/*
 * Connects SuperSimFaceOneActivity to its layout by filling ttAgreement and imgAgreement. It
 * routes clicks on img_agreement, back and confirm to target.onClick through debouncing listeners.
 * unbind clears the fields and detaches those listeners, and a second unbind throws
 * IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class SuperSimFaceOneActivity_ViewBinding implements Unbinder {
  private SuperSimFaceOneActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View viewImgAgreement;

  private View viewBack;

  private View viewConfirm;

  @UiThread
  public SuperSimFaceOneActivity_ViewBinding(final SuperSimFaceOneActivity target, View source) {
    this.target = target;

    View view;
    target.ttAgreement = Utils.findRequiredViewAsType(source, R.id.tt_agreement, "field 'ttAgreement'", TextView.class);
    // One lookup serves both the field and the click wiring, so the view is found once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_agreement, "field 'imgAgreement' and method 'onClick'");
    target.imgAgreement = Utils.castView(view, R.id.img_agreement, "field 'imgAgreement'", ImageView.class);
    viewImgAgreement = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until its posted
    // re-enable step runs on the main thread. A rapid double tap on confirm therefore reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperSimFaceOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above instead of
    // running twice.
    this.target = null;

    target.ttAgreement = null;
    target.imgAgreement = null;

    viewImgAgreement.setOnClickListener(null);
    viewImgAgreement = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
