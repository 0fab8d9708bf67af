/*
 * Connects LostInfoActivity to its layout. The constructor finds nine TextViews and one ImageView
 * by id in the root view and assigns them to the activity's fields. Each lookup fails if the id is
 * missing or the view has the wrong type. It then wires the back control to the activity's
 * onClick. unbind undoes all of this only once.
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

public class LostInfoActivity_ViewBinding implements Unbinder {
  private LostInfoActivity target;

  private View viewBack;

  /**
   * Must run on the UI thread, and before the handler fills the bound fields.
   */
  @UiThread
  public LostInfoActivity_ViewBinding(final LostInfoActivity target, View source) {
    this.target = target;

    View view;
    target.textOrderNum = Utils.findRequiredViewAsType(source, R.id.text_order_num, "field 'textOrderNum'", TextView.class);
    target.textSubmitTime = Utils.findRequiredViewAsType(source, R.id.text_submit_time, "field 'textSubmitTime'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textLarge = Utils.findRequiredViewAsType(source, R.id.text_large, "field 'textLarge'", TextView.class);
    target.textStation = Utils.findRequiredViewAsType(source, R.id.text_station, "field 'textStation'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.textUnmatch = Utils.findRequiredViewAsType(source, R.id.text_unmatch, "field 'textUnmatch'", TextView.class);
    target.ttHotLine = Utils.findRequiredViewAsType(source, R.id.tt_hot_line, "field 'ttHotLine'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    // The description string names the target method and appears in the error raised if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tt_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LostInfoActivity target = this.target;
    // Clearing target first makes the binding single-use: a repeated unbind fails at once rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a message reaching the activity's handler finds null views; its try block
    // catches the resulting exception and logs it.
    target.textOrderNum = null;
    target.textSubmitTime = null;
    target.textName = null;
    target.textPhone = null;
    target.textLarge = null;
    target.textStation = null;
    target.textInfo = null;
    target.textUnmatch = null;
    target.ttHotLine = null;
    target.imgPic = null;

    // Removing the listener stops further clicks from reaching the detached activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
