/*
 * Shows city service entries in a RecyclerView, each with a Glide-loaded icon and a title. Clicks
 * are pushed into a PublishSubject supplied by the caller, so whoever subscribes to it handles
 * them. Opened services are clicked through the whole row, and unopened ones only through the
 * action button.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.connectivity.CityServiceItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecordListAdapter
		extends RecyclerView.Adapter<RecordListAdapter.ItemViewHolder> {
	private final List<CityServiceItem> items;

	/**
	 * Emits the clicked item; it is owned by the caller, who subscribes to it.
	 */
	private final rx.subjects.PublishSubject<CityServiceItem> clickSubject;


	public RecordListAdapter(List<CityServiceItem> items,
	                         rx.subjects.PublishSubject<CityServiceItem> clickSubject) {
		this.items = items;
		this.clickSubject = clickSubject;
	}


	@Override
	public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
		final CityServiceItem item = items.get(position);
		RequestBuilder<Drawable> glide = Glide.with(holder.itemView.getContext())
		                            .load(item.getIconUrl());

		glide.apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()));
		// into() starts the load for this holder's icon view.
		glide.into(holder.icon);
		holder.title.setText(item.getTitle());
		if (item.isOpened()) {
			// An invisible button receives no touches, so a listener left on it from an earlier
			// bind of this recycled row cannot fire.
			holder.actionButton.setVisibility(View.INVISIBLE);
			holder.container.setOnClickListener(v -> clickSubject.onNext(item));
			holder.container.setClickable(true);
		}
		else {
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.actionButton.setOnClickListener(v -> clickSubject.onNext(item));
			// Turning clickability off keeps a container listener, set when this row last showed
			// an opened item, from firing.
			holder.container.setClickable(false);
		}
	}


	@NonNull
	@Override
	public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext())
		                             .inflate(R.layout.item_account_services, parent,
			                                     false);
		return new ItemViewHolder(inflate);
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Looks up the row's child views once at creation, so binding does not search the view tree
	 * again.
	 */
	static class ItemViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		TextView  title;
		Button    actionButton;
		View container;


		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.icon);
			title = itemView.findViewById(R.id.title);
			actionButton = itemView.findViewById(R.id.action);
			container = itemView.findViewById(R.id.container);
		}
	}
}
