/*
 * Connects a HomeFragment to its layout. The constructor assigns seven view fields on the fragment
 * and attaches a click listener to eight views, and every listener forwards to the fragment's
 * single onClick. unbind undoes both steps and may run only once. The clickable views are kept in
 * this object's own fields, because the fragment holds a field for only one of them and unbind
 * needs all eight to detach their listeners.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Same view object as target.imgMsg, kept here so its listener can still be removed after the
   * fragment's field is nulled.
   */
  private View msgIconView;

  private View codeView;

  private View syncRecordView;

  private View eTestView;

  private View eFavoriteView;

  private View eVipView;

  private View eAnswerView;

  private View ePcClassView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One variable reused for each clickable lookup; each result is copied into its own field
    // before the next lookup replaces it.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, 2131296682, "field 'imgWeather'", ImageView.class);
    target.ttWeather = Utils.findRequiredViewAsType(source, 2131297266, "field 'ttWeather'", TextView.class);
    target.ttTemperature = Utils.findRequiredViewAsType(source, 2131297247, "field 'ttTemperature'", TextView.class);
    target.ttGreet = Utils.findRequiredViewAsType(source, 2131297355, "field 'ttGreet'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.studyUpdate, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once as a plain View, then castView checks that it is an ImageView, so
    // one object serves both as the fragment field and as the click source.
    view = Utils.findRequiredView(source, 2131296650, "field 'imgMsg' and method 'onClick'");
    target.imgMsg = Utils.castView(view, 2131296650, "field 'imgMsg'", ImageView.class);
    msgIconView = view;
    // The debouncing listener filters rapid repeated taps before doClick passes the clicked view
    // on, so onClick receives that view and can tell which of the eight fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each view is bound only for clicks: no fragment field is set, and the view
    // lives solely in this class.
    view = Utils.findRequiredView(source, R.id.code, "method 'onClick'");
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syncRecord, "method 'onClick'");
    syncRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eTest, "method 'onClick'");
    eTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eFavorite, "method 'onClick'");
    eFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eVip, "method 'onClick'");
    eVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eAnswer, "method 'onClick'");
    eAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ePcClass, "method 'onClick'");
    ePcClassView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.imgWeather = null;
    target.ttWeather = null;
    target.ttTemperature = null;
    target.ttGreet = null;
    target.recyclerView = null;
    target.imgMsg = null;

    // The stored views are used here because the fragment never held seven of them and imgMsg was
    // nulled above; clearing each listener drops the anonymous class that still refers to the
    // fragment.
    msgIconView.setOnClickListener(null);
    msgIconView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    syncRecordView.setOnClickListener(null);
    syncRecordView = null;
    eTestView.setOnClickListener(null);
    eTestView = null;
    eFavoriteView.setOnClickListener(null);
    eFavoriteView = null;
    eVipView.setOnClickListener(null);
    eVipView = null;
    eAnswerView.setOnClickListener(null);
    eAnswerView = null;
    ePcClassView.setOnClickListener(null);
    ePcClassView = null;
  }
}
