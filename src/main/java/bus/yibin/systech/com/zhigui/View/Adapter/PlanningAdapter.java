/*
 * Shows a route plan as RecyclerView rows of boarding, passing and alighting stops, where the
 * passing stops can be folded under the boarding stop before them. buildVisibleList starts
 * visibleDetails with only the boarding and alighting entries. It also fills foldedChildren, which
 * maps each boarding entry's hashCode to the passing entries that follow it. Tapping a boarding
 * row's route-site text calls toggleFold, which flips the entry's fold flag, inserts or removes
 * those children right below the row, and refreshes the whole list. View types 0, 1 and 2 stand
 * for boarding, passing and alighting, and they choose both the layout and which views the holder
 * looks up.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning.AlightingDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning.BoardingDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning.PassingDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning.PlanningDetail;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanningAdapter extends RecyclerView.Adapter<PlanningAdapter.PlanningHolder> {

    /**
     * The full plan as given, read only by buildVisibleList.
     */
    private final List<PlanningDetail> planningDetails;
    /**
     * Keyed by the boarding entry's hashCode. Each list is created when its boarding entry is
     * reached and stays the same object afterwards; expand and collapse read it.
     */
    private final Map<Integer, List<PlanningDetail>> foldedChildren;
    /**
     * The rows actually on screen. Adapter positions index into this list, not into
     * planningDetails.
     */
    private final ArrayList<PlanningDetail> visibleDetails;

    public PlanningAdapter(List<PlanningDetail> planningDetailList) {
        planningDetails = planningDetailList;
        foldedChildren = new HashMap<>();
        visibleDetails = new ArrayList<>(4);
        buildVisibleList();
    }

    /**
     * Children go in at currentPosition + 1, directly under the boarding row. With the boarding
     * row at 0 and three passing stops, expanding puts them at 1 to 3 and moves an alighting row
     * from 1 to 4.
     */
    private void toggleFold(BoardingDetail thisDetail, int currentPosition) {
        int childStartPosition = currentPosition + 1;
        if (thisDetail.getIsFold()) {
            expandDetails(thisDetail, childStartPosition);
        } else {
            collapseDetails(thisDetail, childStartPosition);
        }
    }

    /**
     * Passing rows are skipped here because bindPassingStyle gives their icon an outline in the
     * line colour instead. mutate gives this icon its own drawable state, so the fill does not
     * spread to other views sharing the same drawable. The icon must be a GradientDrawable for the
     * cast to succeed.
     */
    private void applyIconColor(PlanningHolder holder, PlanningDetail thisDetail) {
        if (!(thisDetail instanceof PassingDetail)) {
            int color = Color.parseColor(thisDetail.getLineColor());
            GradientDrawable drawable = (GradientDrawable) holder.lineIcon.getDrawable().mutate();
            drawable.setColor(color);
        }
    }

    /**
     * With a null line colour no colouring runs at all, so the row keeps the colours its recycled
     * views already had. Color.parseColor throws IllegalArgumentException on a string it cannot
     * parse.
     */
    private void bindLineColor(PlanningHolder holder, PlanningDetail thisDetail) {

        String lineColor = thisDetail.getLineColor();
        if (lineColor != null) {
            holder.colorBar.setBackgroundColor(Color.parseColor(lineColor));
            bindPassingStyle(holder, thisDetail);
            applyIconColor(holder, thisDetail);
        }
    }

    /**
     * A passing row colours its vertical bar and draws a 1dp outline, rounded to whole pixels,
     * around its icon in the line colour.
     */
    private void bindPassingStyle(PlanningHolder holder, PlanningDetail thisDetail) {
        if (thisDetail instanceof PassingDetail) {
            holder.passingBar.setBackgroundColor(Color.parseColor(thisDetail.getLineColor()));
            GradientDrawable drawable = (GradientDrawable) holder.lineIcon.getDrawable().mutate();
            drawable.setStroke(Math.round(ViewUtils.dpToPx(1.0F)), Color.parseColor(thisDetail.getLineColor()));
        }
    }

    /**
     * removeAll drops the children wherever they sit in visibleDetails, so no index is needed to
     * remove them. The fold flag is set even when the entry has no children.
     */
    private void collapseDetails(BoardingDetail boardingDetail, int childDetailIndex) {
        //将选择的元素折叠
        boardingDetail.setFold(true);
        // The list stored for this boarding entry by buildVisibleList, found by the same hashCode.
        List<PlanningDetail> childDetails = foldedChildren.get(boardingDetail.hashCode());
        if (!childDetails.isEmpty()) {
            visibleDetails.removeAll(childDetails);
            notifyDataSetChanged();
        }
    }

    /**
     * 该列表中，主cell为Boarding和Alighting类型，类型为Passing的cell属于其前一个Boarding主cell的子项
     */
    private void buildVisibleList() {
        // Passing entries that come before any boarding entry go into this placeholder list and
        // are never shown.
        List<PlanningDetail> planningDetailChild = new ArrayList<>(0);
        // For the plan B1 P1 P2 A1 B2 P3 A2, the visible rows start as B1 A1 B2 A2, with B1
        // holding [P1, P2] and B2 holding [P3]. Entries of any other type are left out of both
        // structures.
        for (PlanningDetail planningDetail : planningDetails) {
            if (planningDetail instanceof BoardingDetail) {
                //主元素
                planningDetailChild = new ArrayList<>();
                foldedChildren.put(planningDetail.hashCode(), planningDetailChild);
                visibleDetails.add(planningDetail);
            } else if (planningDetail instanceof PassingDetail) {
                //子元素
                planningDetailChild.add(planningDetail);
            } else if (planningDetail instanceof AlightingDetail) {
                //主元素
                visibleDetails.add(planningDetail);
            }
        }
    }

    private void expandDetails(BoardingDetail boardingDetail, int childDetailIndex) {
        //将选择的元素展开
        boardingDetail.setFold(false);
        List<PlanningDetail> childDetails = foldedChildren.get(boardingDetail.hashCode());
        if (!childDetails.isEmpty()) {
            // Inserting at childDetailIndex places the children immediately below the boarding row
            // that was tapped.
            visibleDetails.addAll(childDetailIndex, childDetails);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlanningHolder holder, int position) {
        PlanningDetail planningDetail = visibleDetails.get(position);
        holder.stationNameText.setText(planningDetail.getStationName());

        if (planningDetail instanceof BoardingDetail) {
            holder.headingText.setText(((BoardingDetail) planningDetail).getHeadingDirection());
            // A route site of 5, for example, is shown as "5站".
            String routeSiteDesc = ((BoardingDetail) planningDetail).getRouteSite() + "站";
            holder.routeSiteText.setText(routeSiteDesc);
            // The arrow is chosen by fold state. setCompoundDrawables draws nothing unless bounds
            // are set, so the bounds are sized to the drawable's minimum width and height.
            Drawable foldArrow = ContextCompat.getDrawable(holder.routeSiteText.getContext(),
                    ((BoardingDetail) planningDetail).getIsFold() ? 2131231331 : 2131231017);
            foldArrow.setBounds(0, 0, foldArrow.getMinimumWidth(), foldArrow.getMinimumHeight());
            holder.routeSiteText.setCompoundDrawables(null, null, foldArrow, null);
            //绑定监听事件
            holder.routeSiteText.setOnClickListener(v -> {
                BoardingDetail boardingDetail = (BoardingDetail) planningDetail;
                // Uses the position captured at bind time as the boarding row's index. After
                // toggling, the arrow is redrawn directly on this holder so the tapped row
                // reflects its new fold state.
                toggleFold(boardingDetail, position);
                int drawableId;
                if (boardingDetail.getIsFold()) {
                    drawableId = 2131231331;
                } else {
                    drawableId = 2131231017;
                }
                Drawable drawable = ContextCompat.getDrawable(v.getContext(), drawableId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.routeSiteText.setCompoundDrawables(null, null, drawable, null);
            });
        }
        if (planningDetail instanceof AlightingDetail) {
            // INVISIBLE rather than GONE, so the transfer label's space is kept whether or not a
            // transfer is needed.
            int visible = View.VISIBLE;
            boolean needTransfer = ((AlightingDetail) planningDetail).isNeedTransfer();
            if (!needTransfer) {
                visible = View.INVISIBLE;
            }
            holder.transferLabel.setVisibility(visible);
        }

        // Runs for every row type, after the type-specific binding above.
        bindLineColor(holder, planningDetail);
    }

    @NonNull
    @Override
    public PlanningHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // These cases must match getItemViewType: 0 is boarding, 2 is alighting and 1 is passing.
        // Any unknown type falls back to the passing layout.
        switch (viewType) {
            case 0: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(2131493003, parent, false);
                break;
            }
            case 2: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(2131492997, parent, false);
                break;
            }
            case 1: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(2131493157, parent, false);
                break;
            }
            default: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(2131493157, parent, false);
                break;
            }
        }
        return new PlanningHolder(viewType, itemView);
    }

    @Override
    public int getItemCount() {
        return visibleDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither boarding nor passing counts as type 2. Besides boarding and
        // passing entries, buildVisibleList only adds alighting ones.
        PlanningDetail planningDetail = visibleDetails.get(position);
        if (planningDetail instanceof BoardingDetail) {
            return 0;
        } else if (planningDetail instanceof PassingDetail) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class PlanningHolder extends RecyclerView.ViewHolder {
        TextView stationNameText;
        ImageView lineIcon;
        View colorBar;
        TextView headingText;
        TextView routeSiteText;
        TextView transferLabel;
        View passingBar;

        /**
         * The shared views are looked up for every type. The type-specific fields stay null for
         * other types, so onBindViewHolder touches them only after the matching instanceof check.
         */
        public PlanningHolder(int viewType, @NonNull View itemView) {
            super(itemView);
            stationNameText = itemView.findViewById(R.id.planningitem_station_tv);
            lineIcon = itemView.findViewById(R.id.planningitem_routeicon_iv);
            colorBar = itemView.findViewById(R.id.planningitem_coloricon_iv);
            switch (viewType) {
                case 1: {
                    passingBar = itemView.findViewById(R.id.planningitem_verticallineandcolor_iv);
                    break;
                }
                case 0: {
                    headingText = itemView.findViewById(R.id.planningitem_headingdirection_tv);
                    routeSiteText = itemView.findViewById(R.id.planningitem_routesite_tv);
                    break;
                }
                case 2: {
                    transferLabel = itemView.findViewById(R.id.planningitem_transfer_tv);
                    break;
                }
            }
        }
    }
}
