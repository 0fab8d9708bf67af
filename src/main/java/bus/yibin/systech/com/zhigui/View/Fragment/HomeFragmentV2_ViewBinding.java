/*
 * Connects a HomeFragmentV2 to views found inside a given source view, then releases them. The
 * constructor fills nine fields on the fragment, and each lookup is required, so a missing view
 * makes construction fail. unbind nulls the same nine fields and clears the stored target, so it
 * works once per binding.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.View.Custom.banner.MyBanner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class HomeFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private HomeFragmentV2 target;

  @UiThread
  public HomeFragmentV2_ViewBinding(HomeFragmentV2 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    target.imgMsg = Utils.findRequiredViewAsType(source, 2131296650, "field 'imgMsg'", ImageView.class);
    // These lookups pass no class, so the fields receive a plain View with no type check, unlike
    // the typed lookups around them.
    target.qrCode = Utils.findRequiredView(source, 2131296930, "field 'qrCode'");
    target.queryCar = Utils.findRequiredView(source, 2131296934, "field 'queryCar'");
    target.loseThings = Utils.findRequiredView(source, 2131296837, "field 'loseThings'");
    target.notice = Utils.findRequiredView(source, 2131296865, "field 'notice'");
    target.siteTip1 = Utils.findRequiredViewAsType(source, R.id.homeSiteStatusTV1, "field 'siteTip1'", TextView.class);
    target.siteTip2 = Utils.findRequiredViewAsType(source, R.id.homeSiteStatusTV2, "field 'siteTip2'", TextView.class);
    target.siteInfoContainer = Utils.findRequiredView(source, R.id.llHomeSiteStatus1, "field 'siteInfoContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentV2 target = this.target;
    // The target is checked before it is cleared, so a second unbind throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.imgMsg = null;
    target.qrCode = null;
    target.queryCar = null;
    target.loseThings = null;
    target.notice = null;
    target.siteTip1 = null;
    target.siteTip2 = null;
    target.siteInfoContainer = null;
  }
}
