/*
 * Draws a bus route diagram in a RecyclerView, one LineMap per row. A row is either a single-line
 * station shown in the center column or a split station with up to two branch stations in the up
 * and down rows. onBindViewHolder reads string flags from each item's station map, such as names,
 * arrive and leave markers, selection, transfer keys, toSub1 and toSub2. From those flags and the
 * next item it decides which car icons, connecting lines and oblique joins are shown. A tap on a
 * station row goes to selectStation, which rewrites the selection flags in every item's map,
 * redraws the whole list and passes the chosen name, key and sequence number to the Handler.
 * updateTransferIcons and addTransferIcon rebuild the row of transfer icons for a station each
 * time it is bound.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.View.Custom.ObliqueLine;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

/**
 * 路线图适配器
 */
public class LineMapAdapter extends RecyclerView.Adapter<LineMapAdapter.LineMapHolder> {

    /**
     * Caller's list, kept by reference. Binding writes each item's nextMultiple flag, and
     * selection rewrites the selected flags in each item's station map.
     */
    private List<LineMap> lineMaps;
    /**
     * May be null. Selection then only redraws the list and reports nothing.
     */
    private Handler handler;
    private String TAG = "LineMapAdapter";
    private View rootView;

    public LineMapAdapter(List<LineMap> lineMaps, Handler handler) {
        this.lineMaps = lineMaps;
        this.handler = handler;
    }

    @NonNull
    @Override
    public LineMapAdapter.LineMapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_map, parent, false);
        return new LineMapHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull LineMapAdapter.LineMapHolder holder, int position) {
        // Any exception while binding is logged, and the remaining view updates for this row are
        // skipped, so the row can keep state from its previous item.
        try {
            LineMap lineMap = lineMaps.get(position);
            final Map<String, String> map = lineMap.getStationInfo();
            // nextMultiple is refreshed only when a following item exists, so the last item keeps
            // whatever value it already had. With 5 items, position 3 checks item 4, while
            // position 4 fails 4 >= 5 and leaves the flag unchanged.
            if (lineMaps.size() - 1 >= position + 1)
                if (lineMaps.get(position + 1).isCurrentMultiple()) {
                    lineMap.setNextMultiple(true);
                } else {
                    lineMap.setNextMultiple(false);
                }
            // Split station: the up row shows sub1 and the down row shows sub2. Each row appears
            // only when its name is non-empty.
            if (lineMap.isCurrentMultiple()) {
                //当前站是分线路
                if (!StringUtils.isEmpty(map.get("sub1Name"))) {
                    holder.llUp.setVisibility(View.VISIBLE);
                    holder.ttStationUp.setText(map.get("sub1Name"));
                    // Runs before the selection check below, so a selected station can still hide
                    // the transfer indicator that this call made visible.
                    updateTransferIcons(holder.upIcon, holder.upTransfer, lineMap, "sub1Transfer");
                    if (map.get("sub1Name").length() > 4) {
                        holder.ttStationUp.setEms(1);
                    } else {
                        holder.ttStationUp.setEms(1);
                    }
                    // Only the exact string "1" shows the car. INVISIBLE keeps the icon's space so
                    // the row layout does not shift.
                    if ("1".equals(map.get("sub1Arrive"))) {
                        holder.imgCarUp1.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgCarUp1.setVisibility(View.INVISIBLE);
                    }
                    // The leaving car on the up branch also needs a following item. With 5 items
                    // it can show at positions 0 to 3 but never at 4.
                    if ("1".equals(map.get("sub1Leave")) && position <= lineMaps.size() - 2) {
                        holder.imgCarUp2.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgCarUp2.setVisibility(View.INVISIBLE);
                    }
                    // The line toward the next row is drawn only when a next item exists and it
                    // has either a sub1 name or a main name to connect to.
                    if (lineMaps.size() - 1 == position) {
                        holder.lineUp.setVisibility(View.INVISIBLE);
                    } else if (StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("sub1Name")) &&
                            StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("mainName"))) {
                        holder.lineUp.setVisibility(View.INVISIBLE);
                    } else {
                        holder.lineUp.setVisibility(View.VISIBLE);
                    }
                    // A station counts as selected when its flag is non-empty and not "0".
                    // selectStation writes "1". It then gets the highlighted circle, orange text
                    // and the location marker.
                    if (!StringUtils.isEmpty(map.get("sub1Selected")) && !"0".equals(map.get("sub1Selected"))) {
                        holder.imgStationUp.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.drawable.station_circle));
                        holder.ttStationUp.setTextColor(Color.parseColor("#FF8927"));
                        holder.locationUp.setVisibility(View.VISIBLE);
                        holder.upIcon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.imgStationUp.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.drawable.station_circle_normal));
                        holder.ttStationUp.setTextColor(Color.parseColor("#333333"));
                        holder.locationUp.setVisibility(View.GONE);
                    }
                } else {
                    // GONE removes the row from layout entirely, so an item with only one branch
                    // takes less space.
                    holder.llUp.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(map.get("sub2Name"))) {
                    holder.llDown.setVisibility(View.VISIBLE);
                    holder.ttStationDown.setText(map.get("sub2Name"));
                    updateTransferIcons(holder.dowIcon, holder.dowTransfer, lineMap, "sub2Transfer");
                    if ("1".equals(map.get("sub2Arrive"))) {
                        holder.imgCarDown1.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgCarDown1.setVisibility(View.INVISIBLE);
                    }
                    Logger.error(TAG, "sub2Name:" + map.get("sub2Name") + "  sub2Leave:" + map.get("sub2Leave"));
                    if ("1".equals(map.get("sub2Leave"))) {
                        holder.imgCarDown2.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgCarDown2.setVisibility(View.INVISIBLE);
                    }
                    // Same rule as the up branch, using sub2Name or mainName of the next item.
                    if (lineMaps.size() - 1 == position) {
                        holder.lineDown.setVisibility(View.INVISIBLE);
                    } else if (StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("sub2Name")) &&
                            StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("mainName"))) {
                        holder.lineDown.setVisibility(View.INVISIBLE);
                    } else {
                        holder.lineDown.setVisibility(View.VISIBLE);
                    }
                    // Same selection rule as the up branch, applied to sub2Selected.
                    if (!StringUtils.isEmpty(map.get("sub2Selected")) && !"0".equals(map.get("sub2Selected"))) {
                        holder.imgStationDown.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.drawable.station_circle));
                        holder.ttStationDown.setTextColor(Color.parseColor("#FF8927"));
                        holder.locationDown.setVisibility(View.VISIBLE);
                        holder.dowIcon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.imgStationDown.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.drawable.station_circle_normal));
                        holder.ttStationDown.setTextColor(Color.parseColor("#333333"));
                        holder.locationDown.setVisibility(View.GONE);
                    }
                } else {
                    holder.llDown.setVisibility(View.GONE);
                }
                // A split station never uses the center column.
                holder.llCenter.setVisibility(View.GONE);
                // Branch to branch: no oblique join is needed because both branches continue
                // straight.
                if (lineMap.isNextMultiple()) {
                    holder.llOblique2.setVisibility(View.GONE);
                    Logger.debug(TAG, "多线路->多线路");
                } else {
                    // Branch to single line: the split-only second-segment lines and branch cars
                    // are hidden, and both oblique lines are configured with setMerge(true) so
                    // they lead back toward the single line.
                    Logger.debug(TAG, "多线路->单线路");
                    holder.lineUp2.setVisibility(View.GONE);
                    holder.lineDown2.setVisibility(View.GONE);
                    holder.imgCarUp3.setVisibility(View.GONE);
                    holder.imgCarDown3.setVisibility(View.GONE);
                    // The last item has nothing to join, so the oblique pair is hidden there.
                    if (position != lineMaps.size() - 1) {
                        holder.llOblique2.setVisibility(View.VISIBLE);
                        holder.lineUp2.setVisibility(View.GONE);
                        holder.lineDown2.setVisibility(View.GONE);
                        holder.olDown2.setMerge(true);
                        holder.olUp2.setMerge(true);
                        holder.olDown2.setUp(false);
                    } else {
                        holder.llOblique2.setVisibility(View.GONE);
                    }
                }


            } else {
                //当前站是单线路
                holder.llUp.setVisibility(View.GONE);
                holder.llDown.setVisibility(View.GONE);
                holder.llCenter.setVisibility(View.VISIBLE);
                holder.ttStationCenter.setText(map.get("mainName"));
                updateTransferIcons(holder.centerIcon, holder.centerTransfer, lineMap, "mainTransfer");
                if ("1".equals(map.get("mainArrive"))) {
                    holder.imCarCenter1.setVisibility(View.VISIBLE);
                } else {
                    holder.imCarCenter1.setVisibility(View.INVISIBLE);
                }
                // When a car is leaving the main station and the next item is split, toSub1 and
                // toSub2 pick which branch car icons show, and both may show at once. If the next
                // item is not split, both branch cars stay hidden.
                if ("1".equals(map.get("mainLeave"))) {
                    if (lineMap.isNextMultiple()) {
                        if ("1".equals(map.get("toSub1"))) {
                            holder.imgCarUp3.setVisibility(View.VISIBLE);
                        } else {
                            holder.imgCarUp3.setVisibility(View.INVISIBLE);
                        }
                        if ("1".equals(map.get("toSub2"))) {
                            holder.imgCarDown3.setVisibility(View.VISIBLE);
                        } else {
                            holder.imgCarDown3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.imgCarUp3.setVisibility(View.INVISIBLE);
                        holder.imgCarDown3.setVisibility(View.INVISIBLE);
                    }
                    holder.imgCarCenter2.setVisibility(View.VISIBLE);
                } else {
                    holder.imgCarCenter2.setVisibility(View.INVISIBLE);
                    holder.imgCarUp3.setVisibility(View.INVISIBLE);
                    holder.imgCarDown3.setVisibility(View.INVISIBLE);
                }
                // Same selection rule as the branch rows, applied to mainSelected.
                if (!StringUtils.isEmpty(map.get("mainSelected")) && !"0".equals(map.get("mainSelected"))) {
                    holder.imgStationCenter.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.drawable.station_circle));
                    holder.ttStationCenter.setTextColor(Color.parseColor("#FF8927"));
                    holder.locationCenter.setVisibility(View.VISIBLE);
                    holder.centerIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgStationCenter.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.drawable.station_circle_normal));
                    holder.ttStationCenter.setTextColor(Color.parseColor("#333333"));
                    holder.locationCenter.setVisibility(View.GONE);
                }
                // Single line into branches: the oblique pair is shown with setMerge(false), and
                // the second-segment center, up and down lines replace the plain center line.
                if (lineMap.isNextMultiple()) {
                    Logger.debug(TAG, "下一站是支线路");
                    holder.llOblique2.setVisibility(View.VISIBLE);
                    holder.olDown2.setMerge(false);
                    holder.olUp2.setMerge(false);
                    holder.olDown2.setUp(false);
                    holder.lineCenter2.setVisibility(View.VISIBLE);
                    holder.lineCenter.setVisibility(View.GONE);
                    holder.lineUp2.setVisibility(View.VISIBLE);
                    holder.lineDown2.setVisibility(View.VISIBLE);
                } else {
                    Logger.debug(TAG, "下一站是单线路");
                    holder.llOblique2.setVisibility(View.GONE);
                    holder.lineCenter2.setVisibility(View.GONE);
                    holder.lineCenter.setVisibility(View.VISIBLE);
                }
                // Final say on lineCenter, overriding the two branches above. The last item hides
                // it even when the next-item branch made it visible, for example the last row of a
                // list whose nextMultiple is false.
                if (lineMaps.size() - 1 == position || lineMap.isNextMultiple()) {
                    holder.lineCenter.setVisibility(View.GONE);
                } else {
                    holder.lineCenter.setVisibility(View.VISIBLE);
                }
            }


            // Listeners are set again on every bind because holders are recycled. Each lambda
            // captures this item's map, so a tap acts on the station currently shown in the row.
            // The three keys name the station's name, selected flag and sequence entries.
            holder.llCenter.setOnClickListener(v -> selectStation("mainName", map, "mainSelected", "mainSeq"));
            holder.llUp.setOnClickListener(v -> selectStation("sub1Name", map, "sub1Selected", "sub1Seq"));
            holder.llDown.setOnClickListener(v -> selectStation("sub2Name", map, "sub2Selected", "sub2Seq"));
        } catch (Exception e) {
            Logger.error(TAG, "onBindViewHolder " + e.toString());
        }
    }

    /**
     * Makes the tapped station the only selected one, redraws and reports it. The caller's map
     * must be one of the lineMaps items' station maps for the highlight to appear.
     */
    public void selectStation(String station, Map<String, String> map, String selected, String seq) {
        // Every item's three selected flags are reset so at most one station in the whole list
        // stays highlighted.
        for (LineMap k : lineMaps) {
            k.getStationInfo().put("mainSelected", "0");
            k.getStationInfo().put("sub1Selected", "0");
            k.getStationInfo().put("sub2Selected", "0");
        }
        // For example, tapping the up row of item 2 leaves its sub1Selected as "1" and every other
        // selected flag as "0".
        map.put(selected, "1");
        // The whole list is redrawn because the previously highlighted station can be in any row.
        notifyDataSetChanged();
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 0;
            Bundle b = new Bundle();
            b.putString("selectedStation", map.get(station));
            b.putString("station", station);
            // Integer.parseInt throws NumberFormatException when the sequence entry is missing or
            // not a number. No catch here, so the exception leaves the click listener.
            b.putInt("selectedSeq", Integer.parseInt(map.get(seq)));
            msg.setData(b);
            // handleMessage is called directly, so the handler runs at once on this thread instead
            // of the message being queued. what is always 0.
            handler.handleMessage(msg);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so the other methods are not asked to bind anything.
        return lineMaps == null || lineMaps.size() < 1 ? 0 : lineMaps.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    public static class LineMapHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_oblique_2)
        LinearLayout llOblique2;
        @BindView(R.id.ol_up_2)
        ObliqueLine olUp2;
        @BindView(R.id.ol_down_2)
        ObliqueLine olDown2;

        @BindView(R.id.ll_center)
        LinearLayout llCenter;
        @BindView(R.id.im_car_center_1)
        ImageView imCarCenter1;
        @BindView(R.id.img_car_center_2)
        ImageView imgCarCenter2;
        @BindView(R.id.img_station_center)
        ImageView imgStationCenter;
        @BindView(R.id.tt_station_center)
        TextView ttStationCenter;

        @BindView(R.id.ll_down)
        LinearLayout llDown;
        @BindView(R.id.img_car_down_1)
        ImageView imgCarDown1;
        @BindView(R.id.img_car_down_2)
        ImageView imgCarDown2;
        @BindView(R.id.img_station_down)
        ImageView imgStationDown;
        @BindView(R.id.tt_station_down)
        TextView ttStationDown;

        @BindView(R.id.ll_up)
        LinearLayout llUp;
        @BindView(R.id.img_car_up_1)
        ImageView imgCarUp1;
        @BindView(R.id.img_car_up_2)
        ImageView imgCarUp2;
        @BindView(R.id.img_station_up)
        ImageView imgStationUp;
        @BindView(R.id.tt_station_up)
        TextView ttStationUp;

        @BindView(R.id.line_center)
        View lineCenter;
        @BindView(R.id.line_down)
        View lineDown;
        @BindView(R.id.line_up)
        View lineUp;

        @BindView(R.id.location_center)
        ImageView locationCenter;
        @BindView(R.id.location_up)
        ImageView locationUp;
        @BindView(R.id.location_down)
        ImageView locationDown;

        @BindView(R.id.line_center_2)
        View lineCenter2;
        @BindView(R.id.line_up_2)
        View lineUp2;
        @BindView(R.id.line_down_2)
        View lineDown2;

        @BindView(R.id.img_car_up_3)
        ImageView imgCarUp3;
        @BindView(R.id.img_car_down_3)
        ImageView imgCarDown3;

        @BindView(R.id.up_transfer)
        LinearLayout upTransfer;
        @BindView(R.id.center_transfer)
        LinearLayout centerTransfer;
        @BindView(R.id.dow_transfer)
        LinearLayout dowTransfer;

        @BindView(R.id.dow_icon)
        ImageView dowIcon;
        @BindView(R.id.up_icon)
        ImageView upIcon;
        @BindView(R.id.center_icon)
        ImageView centerIcon;

        public LineMapHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, which must contain all the listed ids.
            // Fields are unusable before this call.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Rebuilds the transfer icons for one station key. Clearing first matters because holders are
     * recycled: without it, icons from earlier items would accumulate in the row.
     */
    private void updateTransferIcons(ImageView transferIcon, LinearLayout transferIconLayout, LineMap lineMap, String transferKey) {
        if (lineMap.isNeedGetTransferDrawable(transferKey)) {
            transferIcon.setVisibility(View.VISIBLE);
            if (transferIconLayout.getChildCount() > 0) {
                // The guard skips the removal when the row is already empty. The addView calls
                // that follow trigger the layout pass.
                transferIconLayout.removeAllViewsInLayout();
            }
            List<Drawable> drawables = lineMap.getTransferDrawable(transferKey);
            for (Drawable k : drawables) {
                addTransferIcon(transferIconLayout, k);
            }
        } else {
            // No transfers: old icons from a recycled row are removed and the indicator is hidden
            // but keeps its space.
            transferIconLayout.removeAllViewsInLayout();
            transferIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * addView attaches default LinearLayout params, so getLayoutParams is only non-null after it
     * and the cast holds. The top margin is set on that same params object before the next layout
     * pass.
     */
    private void addTransferIcon(LinearLayout linearLayout, Drawable drawable) {
        ImageView img = new ImageView(linearLayout.getContext());
        img.setImageDrawable(drawable);
        linearLayout.addView(img);
        // 5.5 dp is converted to pixels and rounded to a whole pixel margin.
        int margin = Math.round(ViewUtils.dpToPx(5.5f));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.setMargins(0, margin, 0, 0);
    }
}
