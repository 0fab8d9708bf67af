/*
 * Wires each field of a LineMapAdapter2.LineMapHolder to a view in a row layout, and later drops
 * those references. The constructor looks up every view by its resource id under the given source
 * view and stores it on the holder. unbind then nulls the same fields and forgets the holder, so a
 * binding can be undone only once.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.ObliqueLine;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Each instance serves exactly one holder. Binding happens in the constructor, and the Unbinder
 * contract is met by unbind, which may run once.
 */
public class LineMapAdapter2$LineMapHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that it has
   * already run.
   */
  private LineMapAdapter2.LineMapHolder target;

  /**
   * Runs on the UI thread as annotated because it walks the view tree under source. Every lookup
   * is required: if a listed id is absent from source, ButterKnife's Utils throws an
   * IllegalStateException whose message uses the quoted field description. The row layout must
   * therefore contain all of these ids.
   */
  @UiThread
  public LineMapAdapter2$LineMapHolder_ViewBinding(LineMapAdapter2.LineMapHolder target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same holder whose fields were
    // filled.
    this.target = target;

    // Containers and separators are bound as plain View with no cast. The AsType lookups below
    // also check the view's class, so an id attached to a different widget type fails here rather
    // than at first use.
    target.llOblique2 = Utils.findRequiredView(source, R.id.llOblique2, "field 'llOblique2'");
    target.olUp2 = Utils.findRequiredViewAsType(source, R.id.olUp2, "field 'olUp2'", ObliqueLine.class);
    target.olDown2 = Utils.findRequiredViewAsType(source, R.id.olDown2, "field 'olDown2'", ObliqueLine.class);
    target.llCenter = Utils.findRequiredView(source, R.id.llCenter, "field 'llCenter'");
    target.imCarCenter1 = Utils.findRequiredViewAsType(source, R.id.imCarCenter1, "field 'imCarCenter1'", ImageView.class);
    target.imgCarCenter2 = Utils.findRequiredViewAsType(source, R.id.imgCarCenter2, "field 'imgCarCenter2'", ImageView.class);
    target.imgStationCenter = Utils.findRequiredViewAsType(source, R.id.imgStationCenter, "field 'imgStationCenter'", ImageView.class);
    target.ttStationCenter = Utils.findRequiredViewAsType(source, R.id.ttStationCenter, "field 'ttStationCenter'", TextView.class);
    target.llDown = Utils.findRequiredView(source, R.id.llDown, "field 'llDown'");
    target.imgCarDown1 = Utils.findRequiredViewAsType(source, R.id.imgCarDown1, "field 'imgCarDown1'", ImageView.class);
    target.imgCarDown2 = Utils.findRequiredViewAsType(source, R.id.imgCarDown2, "field 'imgCarDown2'", ImageView.class);
    target.imgStationDown = Utils.findRequiredViewAsType(source, R.id.imgStationDown, "field 'imgStationDown'", ImageView.class);
    target.ttStationDown = Utils.findRequiredViewAsType(source, R.id.ttStationDown, "field 'ttStationDown'", TextView.class);
    target.llUp = Utils.findRequiredView(source, R.id.llUp, "field 'llUp'");
    target.imgCarUp1 = Utils.findRequiredViewAsType(source, R.id.imgCarUp1, "field 'imgCarUp1'", ImageView.class);
    target.imgCarUp2 = Utils.findRequiredViewAsType(source, R.id.imgCarUp2, "field 'imgCarUp2'", ImageView.class);
    target.imgStationUp = Utils.findRequiredViewAsType(source, R.id.imgStationUp, "field 'imgStationUp'", ImageView.class);
    target.ttStationUp = Utils.findRequiredViewAsType(source, R.id.ttStationUp, "field 'ttStationUp'", TextView.class);
    target.lineCenter = Utils.findRequiredView(source, R.id.lineCenter, "field 'lineCenter'");
    target.lineDown = Utils.findRequiredView(source, R.id.lineDown, "field 'lineDown'");
    target.lineUp = Utils.findRequiredView(source, R.id.lineUp, "field 'lineUp'");
    target.locationCenter = Utils.findRequiredViewAsType(source, R.id.locationCenter, "field 'locationCenter'", ImageView.class);
    target.locationUp = Utils.findRequiredViewAsType(source, R.id.locationUp, "field 'locationUp'", ImageView.class);
    target.locationDown = Utils.findRequiredViewAsType(source, R.id.locationDown, "field 'locationDown'", ImageView.class);
    target.lineCenter2 = Utils.findRequiredView(source, R.id.lineCenter2, "field 'lineCenter2'");
    target.lineUp2 = Utils.findRequiredView(source, R.id.lineUp2, "field 'lineUp2'");
    target.lineDown2 = Utils.findRequiredView(source, R.id.lineDown2, "field 'lineDown2'");
    target.imgCarUp3 = Utils.findRequiredViewAsType(source, R.id.imgCarUp3, "field 'imgCarUp3'", ImageView.class);
    target.imgCarDown3 = Utils.findRequiredViewAsType(source, R.id.imgCarDown3, "field 'imgCarDown3'", ImageView.class);
    target.upTransfer = Utils.findRequiredViewAsType(source, R.id.upTransfer, "field 'upTransfer'", LinearLayout.class);
    target.centerTransfer = Utils.findRequiredViewAsType(source, R.id.centerTransfer, "field 'centerTransfer'", LinearLayout.class);
    target.dowTransfer = Utils.findRequiredViewAsType(source, R.id.dowTransfer, "field 'dowTransfer'", LinearLayout.class);
    target.dowIcon = Utils.findRequiredViewAsType(source, R.id.dowIcon, "field 'dowIcon'", ImageView.class);
    target.upIcon = Utils.findRequiredViewAsType(source, R.id.upIcon, "field 'upIcon'", ImageView.class);
    target.centerIcon = Utils.findRequiredViewAsType(source, R.id.centerIcon, "field 'centerIcon'", ImageView.class);
    target.selectIconUp = Utils.findRequiredViewAsType(source, R.id.selectIconUp, "field 'selectIconUp'", ImageView.class);
    target.selectIconCenter = Utils.findRequiredViewAsType(source, R.id.selectIconCenter, "field 'selectIconCenter'", ImageView.class);
    target.selectIconDow = Utils.findRequiredViewAsType(source, R.id.selectIconDow, "field 'selectIconDow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineMapAdapter2.LineMapHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder no longer refers to the holder even while the
    // fields are being reset.
    this.target = null;

    // Resets every field set in the constructor, one for one, so the holder no longer points at
    // the row's views. A field added to the constructor needs a matching line here.
    target.llOblique2 = null;
    target.olUp2 = null;
    target.olDown2 = null;
    target.llCenter = null;
    target.imCarCenter1 = null;
    target.imgCarCenter2 = null;
    target.imgStationCenter = null;
    target.ttStationCenter = null;
    target.llDown = null;
    target.imgCarDown1 = null;
    target.imgCarDown2 = null;
    target.imgStationDown = null;
    target.ttStationDown = null;
    target.llUp = null;
    target.imgCarUp1 = null;
    target.imgCarUp2 = null;
    target.imgStationUp = null;
    target.ttStationUp = null;
    target.lineCenter = null;
    target.lineDown = null;
    target.lineUp = null;
    target.locationCenter = null;
    target.locationUp = null;
    target.locationDown = null;
    target.lineCenter2 = null;
    target.lineUp2 = null;
    target.lineDown2 = null;
    target.imgCarUp3 = null;
    target.imgCarDown3 = null;
    target.upTransfer = null;
    target.centerTransfer = null;
    target.dowTransfer = null;
    target.dowIcon = null;
    target.upIcon = null;
    target.centerIcon = null;
    target.selectIconUp = null;
    target.selectIconCenter = null;
    target.selectIconDow = null;
  }
}
