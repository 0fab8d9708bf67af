/*
 * Connects each view field of a LineMapAdapter.LineMapHolder to a view in an item layout, and
 * later detaches them. The constructor looks up every field's resource id in the source view tree
 * and assigns the result straight into the holder. Most fields are cast to the type the holder
 * declares, and the rest stay plain View. unbind reverses this by setting every field back to
 * null, and it may succeed only once per binding object.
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

public class LineMapAdapter$LineMapHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields this object fills. unbind sets it to null, which is how a second unbind
	 * call is detected.
	 */
	private LineMapAdapter.LineMapHolder target;

	@UiThread
	public LineMapAdapter$LineMapHolder_ViewBinding(LineMapAdapter.LineMapHolder target, View source) {
		// Stored before any lookup so that unbind can reach the same holder later.
		this.target = target;

		// Each lookup searches source by id and casts the view to the given class. The quoted text
		// names the field in the exception thrown when the view is missing or has another type, so
		// one absent id stops the whole binding.
		target.llOblique2 = Utils.findRequiredViewAsType(source, R.id.ll_oblique_2, "field 'llOblique2'", LinearLayout.class);
		target.olUp2 = Utils.findRequiredViewAsType(source, R.id.ol_up_2, "field 'olUp2'", ObliqueLine.class);
		target.olDown2 = Utils.findRequiredViewAsType(source, R.id.ol_down_2, "field 'olDown2'", ObliqueLine.class);
		target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
		target.imCarCenter1 = Utils.findRequiredViewAsType(source, R.id.im_car_center_1, "field 'imCarCenter1'", ImageView.class);
		target.imgCarCenter2 = Utils.findRequiredViewAsType(source, R.id.img_car_center_2, "field 'imgCarCenter2'", ImageView.class);
		target.imgStationCenter = Utils.findRequiredViewAsType(source, R.id.img_station_center, "field 'imgStationCenter'", ImageView.class);
		target.ttStationCenter = Utils.findRequiredViewAsType(source, R.id.tt_station_center, "field 'ttStationCenter'", TextView.class);
		target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
		target.imgCarDown1 = Utils.findRequiredViewAsType(source, R.id.img_car_down_1, "field 'imgCarDown1'", ImageView.class);
		target.imgCarDown2 = Utils.findRequiredViewAsType(source, R.id.img_car_down_2, "field 'imgCarDown2'", ImageView.class);
		target.imgStationDown = Utils.findRequiredViewAsType(source, R.id.img_station_down, "field 'imgStationDown'", ImageView.class);
		target.ttStationDown = Utils.findRequiredViewAsType(source, R.id.tt_station_down, "field 'ttStationDown'", TextView.class);
		target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
		target.imgCarUp1 = Utils.findRequiredViewAsType(source, R.id.img_car_up_1, "field 'imgCarUp1'", ImageView.class);
		target.imgCarUp2 = Utils.findRequiredViewAsType(source, R.id.img_car_up_2, "field 'imgCarUp2'", ImageView.class);
		target.imgStationUp = Utils.findRequiredViewAsType(source, R.id.img_station_up, "field 'imgStationUp'", ImageView.class);
		target.ttStationUp = Utils.findRequiredViewAsType(source, R.id.tt_station_up, "field 'ttStationUp'", TextView.class);
		// These three fields and the other second-segment lines are declared as plain View in the
		// holder, so they are looked up without a type cast.
		target.lineCenter = Utils.findRequiredView(source, R.id.line_center, "field 'lineCenter'");
		target.lineDown = Utils.findRequiredView(source, R.id.line_down, "field 'lineDown'");
		target.lineUp = Utils.findRequiredView(source, R.id.line_up, "field 'lineUp'");
		target.locationCenter = Utils.findRequiredViewAsType(source, R.id.location_center, "field 'locationCenter'", ImageView.class);
		target.locationUp = Utils.findRequiredViewAsType(source, R.id.location_up, "field 'locationUp'", ImageView.class);
		target.locationDown = Utils.findRequiredViewAsType(source, R.id.location_down, "field 'locationDown'", ImageView.class);
		target.lineCenter2 = Utils.findRequiredView(source, R.id.line_center_2, "field 'lineCenter2'");
		target.lineUp2 = Utils.findRequiredView(source, R.id.line_up_2, "field 'lineUp2'");
		target.lineDown2 = Utils.findRequiredView(source, R.id.line_down_2, "field 'lineDown2'");
		target.imgCarUp3 = Utils.findRequiredViewAsType(source, R.id.img_car_up_3, "field 'imgCarUp3'", ImageView.class);
		target.imgCarDown3 = Utils.findRequiredViewAsType(source, R.id.img_car_down_3, "field 'imgCarDown3'", ImageView.class);
		target.upTransfer = Utils.findRequiredViewAsType(source, R.id.up_transfer, "field 'upTransfer'", LinearLayout.class);
		target.centerTransfer = Utils.findRequiredViewAsType(source, R.id.center_transfer, "field 'centerTransfer'", LinearLayout.class);
		target.dowTransfer = Utils.findRequiredViewAsType(source, R.id.dow_transfer, "field 'dowTransfer'", LinearLayout.class);
		target.dowIcon = Utils.findRequiredViewAsType(source, R.id.dow_icon, "field 'dowIcon'", ImageView.class);
		target.upIcon = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'upIcon'", ImageView.class);
		target.centerIcon = Utils.findRequiredViewAsType(source, R.id.center_icon, "field 'centerIcon'", ImageView.class);
	}

	/**
	 * Must be called at most once, after the constructor has run.
	 */
	@Override
	@CallSuper
	public void unbind() {
		LineMapAdapter.LineMapHolder target = this.target;
		// Only the first call finds a target. Any later call fails here instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields so that the check above rejects any repeated
		// call even if nulling the fields is interrupted.
		this.target = null;

		// Every bound field is nulled so the holder no longer keeps the item's views reachable
		// after unbinding.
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
	}
}
