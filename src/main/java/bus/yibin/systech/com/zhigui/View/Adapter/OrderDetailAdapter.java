/*
 * Binds invoice order rows that each carry a selection checkbox. bindItem fills the text fields,
 * formats the price and mirrors each bean's isSelected flag. Tapping a row toggles the box and
 * reports the change through OnSelectChangeListener, while selectAll rewrites every bean's flag
 * and rebinds. Selection is stored in the beans, so it survives row recycling.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.oderdetailBean;
import bus.yibin.systech.com.zhigui.R;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailAdapter extends HeaderFooterAdapter<oderdetailBean> {

	private OnSelectChangeListener selectListener;

	public OrderDetailAdapter(Context form, List<oderdetailBean> datas) {
		super(form, datas, R.layout.item_invoice_order);
	}

	@Override
	public void bindItem(SparseViewHolder holder, final oderdetailBean data, int position) {
		if (data == null) {
			return;
		}
		final CheckBox select = (CheckBox) holder.findView(R.id.select);

		TextView endTravelTime = (TextView) holder.findView(R.id.end_travel_time);
		TextView tradeId = (TextView) holder.findView(R.id.trade_id);
		TextView money = (TextView) holder.findView(R.id.money);
		TextView startSite = (TextView) holder.findView(R.id.start_site);
		TextView endSite = (TextView) holder.findView(R.id.end_site);
		View container = holder.findView(R.id.container);

		// The checkbox itself takes no clicks, so taps reach it only through the container
		// listener below.
		select.setClickable(false);


		startSite.setText(data.startSite);
		endSite.setText(data.endSite);
		endTravelTime.setText(data.endTravelTime);
		tradeId.setText(data.tradeId);

		// A null or non-numeric price throws and clears the money text, so a reused row does not
		// keep the previous order's amount.
		try {
			// price is in fen, shown in yuan
			String s = new DecimalFormat("0.00").format(Float.parseFloat(data.price) / 100.0F);
            money.setText(s + "\u5143");
		} catch (Exception e) {
			e.printStackTrace();
			money.setText("");
		}
		select.setChecked(data.isSelected);
		select.setClickable(false);

		// isCheck is read before the toggle, so it equals the new checked state. The bean flag and
		// the callback are updated only when a listener is set.
		container.setOnClickListener((v) -> {
			boolean isCheck = !select.isChecked();
			select.setChecked(!select.isChecked());
			if (selectListener != null) {
				data.isSelected = isCheck;
				selectListener.onSelectChanged(isCheck, data);
			}
		});
	}

	/**
	 * A null item list is left alone; otherwise every bean gets the flag and all rows are rebound.
	 */
	public void selectAll(boolean select){
		List<oderdetailBean> items = getItems();
		if (items == null) {
			return;
		}
		for (oderdetailBean item : items) {
			item.isSelected = select;
		}
		notifyDataSetChanged();
	}


	public void setSelectListener(OnSelectChangeListener selectListener) {
		this.selectListener = selectListener;
	}


	public interface OnSelectChangeListener {

		void onSelectChanged(boolean selected,
		                     oderdetailBean item);
	}
}
