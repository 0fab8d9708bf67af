/*
 * Wires every view field of a line-map row holder to the matching view in the row's inflated
 * layout, and later clears those fields again. The constructor receives the holder and its item
 * view, looks up each id and stores the result on the holder. unbind drops the holder reference
 * and nulls the same fields. Every lookup is optional, so a field stays null whenever the row's
 * layout lacks that id. This lets one holder type serve layouts that each contain only some of
 * these views.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.ObliqueLineEx;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LineMapAdapter3$BaseLineMapHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared by unbind, whose null check
   * makes a second unbind fail.
   */
  private LineMapAdapter3.BaseLineMapHolder target;

  /**
   * Must run on the UI thread because it reads the view tree. ButterKnife.bind, called in the
   * holder's constructor, reaches this constructor with the item view as source.
   */
  @UiThread
  public LineMapAdapter3$BaseLineMapHolder_ViewBinding(LineMapAdapter3.BaseLineMapHolder target,
      View source) {
    this.target = target;

    // Fields typed as plain View use findViewById directly, which needs no cast; a missing id
    // leaves the field null.
    target.bifurcatedContainer = source.findViewById(R.id.bifurcated);
    target.upTouchArea = source.findViewById(R.id.up_touch_area);
    target.mainTouchArea = source.findViewById(R.id.main_touch_area);
    target.downTouchArea = source.findViewById(R.id.down_touch_area);
    target.llOblique2 = source.findViewById(R.id.ll_oblique2);
    // Typed fields go through findOptionalViewAsType. It yields null for an absent id, and fails
    // with the quoted field description if the view found has a different type than the field.
    target.olUp2 = Utils.findOptionalViewAsType(source, R.id.ol_up2, "field 'olUp2'", ObliqueLineEx.class);
    target.olDown2 = Utils.findOptionalViewAsType(source, R.id.ol_down2, "field 'olDown2'", ObliqueLineEx.class);
    target.llCenter = source.findViewById(R.id.ll_center);
    target.imCarCenter1 = Utils.findOptionalViewAsType(source, R.id.im_car_center1, "field 'imCarCenter1'", ImageView.class);
    target.imgCarCenter2 = Utils.findOptionalViewAsType(source, R.id.img_car_center2, "field 'imgCarCenter2'", ImageView.class);
    target.imgStationCenter = Utils.findOptionalViewAsType(source, R.id.img_station_center, "field 'imgStationCenter'", ImageView.class);
    target.ttStationCenter = Utils.findOptionalViewAsType(source, R.id.tt_station_center, "field 'ttStationCenter'", TextView.class);
    target.llDown = source.findViewById(R.id.ll_down);
    target.imgCarDown1 = Utils.findOptionalViewAsType(source, R.id.img_car_down1, "field 'imgCarDown1'", ImageView.class);
    target.imgCarDown2 = Utils.findOptionalViewAsType(source, R.id.img_car_down2, "field 'imgCarDown2'", ImageView.class);
    target.imgStationDown = Utils.findOptionalViewAsType(source, R.id.img_station_down, "field 'imgStationDown'", ImageView.class);
    target.ttStationDown = Utils.findOptionalViewAsType(source, R.id.tt_station_down, "field 'ttStationDown'", TextView.class);
    target.llUp = source.findViewById(R.id.ll_up);
    target.imgCarUp1 = Utils.findOptionalViewAsType(source, R.id.img_car_up1, "field 'imgCarUp1'", ImageView.class);
    target.imgCarUp2 = Utils.findOptionalViewAsType(source, R.id.img_car_up2, "field 'imgCarUp2'", ImageView.class);
    target.imgStationUp = Utils.findOptionalViewAsType(source, R.id.img_station_up, "field 'imgStationUp'", ImageView.class);
    target.ttStationUp = Utils.findOptionalViewAsType(source, R.id.tt_station_up, "field 'ttStationUp'", TextView.class);
    // The line segments are plain View lookups like the containers, since only their size and
    // visibility are changed by the holders.
    target.lineCenter = source.findViewById(R.id.line_center);
    target.lineDown = source.findViewById(R.id.line_down);
    target.lineUp = source.findViewById(R.id.line_up);
    target.locationCenter = Utils.findOptionalViewAsType(source, R.id.location_center, "field 'locationCenter'", ImageView.class);
    target.locationUp = Utils.findOptionalViewAsType(source, R.id.location_up, "field 'locationUp'", ImageView.class);
    target.locationDown = Utils.findOptionalViewAsType(source, R.id.location_down, "field 'locationDown'", ImageView.class);
    target.lineCenter2 = source.findViewById(R.id.line_center2);
    target.lineUp2 = source.findViewById(R.id.line_up2);
    target.lineDown2 = source.findViewById(R.id.line_down2);
    target.imgCarUp3 = Utils.findOptionalViewAsType(source, R.id.img_car_up3, "field 'imgCarUp3'", ImageView.class);
    target.imgCarDown3 = Utils.findOptionalViewAsType(source, R.id.img_car_down3, "field 'imgCarDown3'", ImageView.class);
    // The transfer containers must be LinearLayout, because the holders add icon ImageViews to
    // them and cast the children's layout params to LinearLayout.LayoutParams.
    target.upTransfer = Utils.findOptionalViewAsType(source, R.id.up_transfer, "field 'upTransfer'", LinearLayout.class);
    target.centerTransfer = Utils.findOptionalViewAsType(source, R.id.center_transfer, "field 'centerTransfer'", LinearLayout.class);
    target.dowTransfer = Utils.findOptionalViewAsType(source, R.id.dow_transfer, "field 'dowTransfer'", LinearLayout.class);
    target.dowIcon = Utils.findOptionalViewAsType(source, R.id.dow_icon, "field 'dowIcon'", ImageView.class);
    target.upIcon = Utils.findOptionalViewAsType(source, R.id.up_icon, "field 'upIcon'", ImageView.class);
    target.centerIcon = Utils.findOptionalViewAsType(source, R.id.center_icon, "field 'centerIcon'", ImageView.class);
    target.selectIconUp = Utils.findOptionalViewAsType(source, R.id.select_icon_up, "field 'selectIconUp'", ImageView.class);
    target.selectIconCenter = Utils.findOptionalViewAsType(source, R.id.select_icon_center, "field 'selectIconCenter'", ImageView.class);
    target.selectIconDow = Utils.findOptionalViewAsType(source, R.id.select_icon_dow, "field 'selectIconDow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineMapAdapter3.BaseLineMapHolder target = this.target;
    // A repeated call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what the check above relies on to reject a repeat call.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no references to the
    // inflated views after unbinding.
    target.bifurcatedContainer = null;
    target.upTouchArea = null;
    target.mainTouchArea = null;
    target.downTouchArea = null;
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
