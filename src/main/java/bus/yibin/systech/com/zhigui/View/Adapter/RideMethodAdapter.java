/*
 * Shows the stations of a trip's via list in a RecyclerView, one row per station.
 * onCreateViewHolder inflates a row and binds its views through RideMethodHolder. onBindViewHolder
 * then styles the row by position: first station, last station, transfer station or ordinary stop.
 * Both the item count and the row text read tripMethod.getVia(), so that list must be non-null.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.TripMethod;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RideMethodAdapter extends RecyclerView.Adapter<RideMethodAdapter.RideMethodHolder>{

    private static String TAG = "RideMethodAdapter";

    private TripMethod tripMethod;
    /**
     * Keeps only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View itemView;

    public RideMethodAdapter(TripMethod tripMethod){
        this.tripMethod = tripMethod;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RideMethodHolder holder, int i) {
        // Any exception, such as an index past the via list, is logged with its position, and the
        // row is left only partly styled.
        try {
            String station = tripMethod.getVia().get(i);
            holder.ttStation.setText(station);
            // Every branch sets the text colour, size, bold flag and both visibilities. Rows are
            // recycled, so a reused row would otherwise keep the style of its previous position.
            holder.ttStation.setTextColor(Color.parseColor("#FF333333"));
            TextPaint textPaint = holder.ttStation.getPaint();
            // Position 0 is checked first. A one-station list therefore gets the first-station
            // style, including its direction label and bar.
            if(i == 0){
                //起始站
                holder.imgDot.setImageResource(2131231057);
                holder.ttStation.setTextSize(18);
                holder.ttDirection.setText("开往" + tripMethod.getDestination());
                holder.ttDirection.setVisibility(View.VISIBLE);
                // Fake bold thickens the stroke of the current typeface instead of switching to a
                // bold font.
                textPaint.setFakeBoldText(true);
                holder.vBar.setVisibility(View.VISIBLE);
            }else if(i == (tripMethod.getVia().size() - 1)){
                //最后一站
                holder.imgDot.setImageResource(2131230922);
                holder.ttStation.setTextSize(18);
                holder.ttDirection.setVisibility(View.GONE);
                holder.vBar.setVisibility(View.GONE);
                textPaint.setFakeBoldText(true);
            }else{
                // A middle station counts as a transfer when its name equals the transfer site's
                // station name. A null transfer site means no row is marked.
                if(tripMethod.getTransferSite() != null && station.equals(tripMethod.getTransferSite().getSTAION_NAME())){
                    //是换乘站
                    holder.imgDot.setImageResource(2131231064);
                    holder.ttStation.setTextSize(18);
                    textPaint.setFakeBoldText(true);
                }else{
                    holder.imgDot.setImageResource(2131231095);
                    // Ordinary stops override the dark colour set above with a lighter one and a
                    // smaller size.
                    holder.ttStation.setTextColor(Color.parseColor("#FFBFBFBF"));
                    holder.ttStation.setTextSize(13);
                    textPaint.setFakeBoldText(false);
                }
                holder.ttDirection.setVisibility(View.GONE);
                holder.vBar.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            Logger.e(TAG, "在绑定视图时出错  index：" + i + "  错误信息：" + ex.toString());
        }
    }

    @NonNull
    @Override
    public RideMethodHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493044,viewGroup,false);
        return new RideMethodHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One row per via entry, matching the index used in onBindViewHolder.
        return tripMethod.getVia().size();
    }

    public class RideMethodHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_dot)
        ImageView imgDot;
        @BindView(R.id.tt_station)
        TextView ttStation;
        @BindView(R.id.tt_direction)
        TextView ttDirection;
        @BindView(R.id.v_bar)
        View vBar;

        public RideMethodHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView and throws if a bound view is missing.
            ButterKnife.bind(this,itemView);
        }
    }

}
