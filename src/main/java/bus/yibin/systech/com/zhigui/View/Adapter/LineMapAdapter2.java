/*
 * Renders a bus route as a vertical list of rows. Each row is either one shared station or a split
 * into an upper and a lower branch station, with car icons, connector lines and transfer icons
 * taken from the row's LineMap station map. onBindViewHolder reads string flags from that map
 * (such as "1" for arrive, leave or selected) and looks at the next row to decide which connectors
 * and which oblique split or merge view to show. Tapping a station goes through selectStation,
 * which rewrites the selected flags in every row's map, redraws the whole list and passes the
 * choice to the supplied Handler. Binding also writes nextMultiple into each LineMap, so the list
 * objects are shared, mutable state.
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

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.ObliqueLine;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

public class LineMapAdapter2 extends RecyclerView.Adapter<LineMapAdapter2.LineMapHolder> {
    /**
     * Rows in display order. Index position+1 is read as the next station, so the order matters.
     * May be null, which getItemCount treats as empty.
     */
    private List<LineMap> lineMaps;
    /**
     * Receives station selections. May be null, in which case a selection only updates the list.
     */
    private Handler handler;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the last row inflated.
     */
    private View rootView;
    private String TAG = "LineMapAdapter";

    /**
     * Keeps the given list reference itself, so flags written by binding and selection land in the
     * caller's LineMap objects.
     */
    public LineMapAdapter2(List<LineMap> mapList, Handler handler) {
        this.lineMaps = mapList;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached while lineMaps is
        // null.
        return (lineMaps != null && lineMaps.size() >= 1) ? lineMaps.size() : 0;
    }

    /**
     * Holds every view of one row layout. The up, center and down station regions and the oblique
     * connector all exist in each row and are shown or hidden on each bind.
     */
    public static class LineMapHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llOblique2)
        View llOblique2;
        @BindView(R.id.olUp2)
        ObliqueLine olUp2;
        @BindView(R.id.olDown2)
        ObliqueLine olDown2;
        @BindView(R.id.llCenter)
        View llCenter;
        @BindView(R.id.imCarCenter1)
        ImageView imCarCenter1;
        @BindView(R.id.imgCarCenter2)
        ImageView imgCarCenter2;
        @BindView(R.id.imgStationCenter)
        ImageView imgStationCenter;
        @BindView(R.id.ttStationCenter)
        TextView ttStationCenter;
        @BindView(R.id.llDown)
        View llDown;
        @BindView(R.id.imgCarDown1)
        ImageView imgCarDown1;
        @BindView(R.id.imgCarDown2)
        ImageView imgCarDown2;
        @BindView(R.id.imgStationDown)
        ImageView imgStationDown;
        @BindView(R.id.ttStationDown)
        TextView ttStationDown;
        @BindView(R.id.llUp)
        View llUp;
        @BindView(R.id.imgCarUp1)
        ImageView imgCarUp1;
        @BindView(R.id.imgCarUp2)
        ImageView imgCarUp2;
        @BindView(R.id.imgStationUp)
        ImageView imgStationUp;
        @BindView(R.id.ttStationUp)
        TextView ttStationUp;
        @BindView(R.id.lineCenter)
        View lineCenter;
        @BindView(R.id.lineDown)
        View lineDown;
        @BindView(R.id.lineUp)
        View lineUp;
        @BindView(R.id.locationCenter)
        ImageView locationCenter;
        @BindView(R.id.locationUp)
        ImageView locationUp;
        @BindView(R.id.locationDown)
        ImageView locationDown;
        @BindView(R.id.lineCenter2)
        View lineCenter2;
        @BindView(R.id.lineUp2)
        View lineUp2;
        @BindView(R.id.lineDown2)
        View lineDown2;
        @BindView(R.id.imgCarUp3)
        ImageView imgCarUp3;
        @BindView(R.id.imgCarDown3)
        ImageView imgCarDown3;
        @BindView(R.id.upTransfer)
        LinearLayout upTransfer;
        @BindView(R.id.centerTransfer)
        LinearLayout centerTransfer;
        @BindView(R.id.dowTransfer)
        LinearLayout dowTransfer;
        @BindView(R.id.dowIcon)
        ImageView dowIcon;
        @BindView(R.id.upIcon)
        ImageView upIcon;
        @BindView(R.id.centerIcon)
        ImageView centerIcon;
        @BindView(R.id.selectIconUp)
        ImageView selectIconUp;
        @BindView(R.id.selectIconCenter)
        ImageView selectIconCenter;
        @BindView(R.id.selectIconDow)
        ImageView selectIconDow;
        public LineMapHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so a missing id fails as soon as the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends one transfer icon to the row's strip. The layout params are read only after addView,
     * because the LinearLayout assigns its default LinearLayout.LayoutParams at that point. The
     * margins are then changed on that object in place: a top margin of 5.5 dp, converted by
     * ViewUtils.dpToPx and rounded to whole pixels.
     */
    private void addTransferIcon(LinearLayout view, Drawable drawable) {
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageDrawable(drawable);
        view.addView(imageView);
        int marginTop = Math.round(ViewUtils.dpToPx(5.5f));
        LinearLayout.LayoutParams linearLayoutCompat = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        linearLayoutCompat.setMargins(0, marginTop, 0, 0);
    }

    /**
     * 添加该站点换乘图标
     */
    private void updateTransferIcons(ImageView imageView, LinearLayout linearLayout, LineMap map, String stationName) {
        // The key passed as stationName (for example "sub1Transfer") is handed to LineMap
        // unchanged. A recycled row may still hold icons from an earlier station, so the strip is
        // emptied before refilling and also on the no-transfer path.
        if (map.isNeedGetTransferDrawable(stationName)) {
            imageView.setVisibility(View.VISIBLE);
            if (linearLayout.getChildCount() > 0) {
                linearLayout.removeAllViewsInLayout();//清除之前的view
            }
            for (Drawable drawable : map.getTransferDrawable(stationName)) {
                addTransferIcon(linearLayout, drawable);
            }
        } else {
            linearLayout.removeAllViewsInLayout();//清除之前的view
            // INVISIBLE rather than GONE keeps the icon's space in the row.
            imageView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Any value other than "1" under the key, including a missing key, picks the icon_bus image.
     * Only "1" picks icon_bus_hintk.
     */
    private void setCarIcon(Map<String,String> stationInfo,ImageView imageView,String station){
        if ("1".equals(stationInfo.get(station))){
            imageView.setImageResource(R.mipmap.icon_bus_hintk);
        } else {
            imageView.setImageResource(R.mipmap.icon_bus);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LineMapHolder viewHolder, int position) {
        // Any exception while binding is caught and logged. The row keeps whatever state it had
        // reached, including values left from its previous use.
        try {
            LineMap lineMap = lineMaps.get(position);
            Map<String, String> stationMap = lineMap.getStationInfo();
            // Records on this row whether the next row is a branch row. With 3 rows at position 1,
            // 2 >= 2 holds and row 2 is read. At position 2, 2 >= 3 fails, so the last row's
            // nextMultiple keeps its earlier value.
            if (lineMaps.size() -1 >= position + 1){
                if (lineMaps.get(position + 1).isCurrentMultiple()){
                    lineMap.setNextMultiple(true);
                }else {
                    lineMap.setNextMultiple(false);
                }
            }
            // A branch row fills the upper and lower stations from the sub1 and sub2 keys and
            // hides the center region. Otherwise the single main station is shown.
            if (lineMap.isCurrentMultiple()) {
                //上行
                if (!StringUtils.isEmpty(stationMap.get("sub1Name"))) {
                    viewHolder.llUp.setVisibility(View.VISIBLE);
                    viewHolder.ttStationUp.setText(stationMap.get("sub1Name"));//设置该站的名字
                    updateTransferIcons(viewHolder.upIcon, viewHolder.upTransfer, lineMap, "sub1Transfer");
                    //设置车辆图标
                    if ("1".equals(stationMap.get("sub1Arrive"))) {
                        setCarIcon(stationMap,viewHolder.imgCarUp1,"isBranchLineUp");
                        viewHolder.imgCarUp1.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.imgCarUp1.setVisibility(View.INVISIBLE);
                    }
                    // The leaving car is shown only when the row is not the last: position <=
                    // size-2 excludes index size-1.
                    if ("1".equals(stationMap.get("sub1Leave"))&& position <= (lineMaps.size() -2)){
                        setCarIcon(stationMap,viewHolder.imgCarUp2,"isBranchLineUpLeave");
                        viewHolder.imgCarUp2.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.imgCarUp2.setVisibility(View.INVISIBLE);
                    }
                    //设置上行线条，判断是否显示上行线条
                    if (lineMaps.size() - 1 == position) {
                        viewHolder.lineUp.setVisibility(View.INVISIBLE);//最后一站下面线条不显示
                    } else {
                        // The connector below the upper station is shown when the next row has a
                        // sub1 station, a main station or a sub1DisplayLine value. For example, a
                        // next row with only sub2Name set leaves it hidden.
                        boolean isUpSin = (!StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("sub1Name")))
                                || (!StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("mainName")))
                                ||(!StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("sub1DisplayLine")));//多线路或直线，则显示
                        if (isUpSin) {//多线路，则显示上行线条
                            viewHolder.lineUp.setVisibility(View.VISIBLE);
                        } else {//直线，则不显示上行线条
                            viewHolder.lineUp.setVisibility(View.INVISIBLE);
                        }
                    }
                    // A selection counts when the flag is non-empty and not "0"; selectStation
                    // writes "1". The selected style also hides the transfer marker icon and shows
                    // the location and select icons.
                    if (!StringUtils.isEmpty(stationMap.get("sub1Selected")) && !"0".equals(stationMap.get("sub1Selected"))) {//判断该站点是否被选择，  显示选择的站点
                        viewHolder.imgStationUp.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.mipmap.map_icon_station_sel));
                        viewHolder.ttStationUp.setTextColor(Color.parseColor("#229F4A"));
                        viewHolder.locationUp.setVisibility(View.VISIBLE);
                        viewHolder.upIcon.setVisibility(View.INVISIBLE);
                        viewHolder.selectIconUp.setVisibility(View.VISIBLE);
                    } else {//不显示选择的站点
                        viewHolder.imgStationUp.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.mipmap.map_to_station));
                        viewHolder.ttStationUp.setTextColor(Color.parseColor("#333333"));
                        viewHolder.locationUp.setVisibility(View.GONE);
                        viewHolder.selectIconUp.setVisibility(View.INVISIBLE);
                    }
                } else {//上行站点为空，隐藏站点区域
                    // A non-null sub1DisplayLine keeps only the connector visible, so the upper
                    // branch line continues past a row with no upper stop. INVISIBLE keeps the
                    // region's space.
                    if (stationMap.get("sub1DisplayLine")!=null){
                        viewHolder.llUp.setVisibility(View.INVISIBLE);
                        viewHolder.lineUp.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.llUp.setVisibility(View.INVISIBLE);
                    }
                }
                //下行
                if (!StringUtils.isEmpty(stationMap.get("sub2Name"))) {
                    viewHolder.llDown.setVisibility(View.VISIBLE);
                    viewHolder.ttStationDown.setText(stationMap.get("sub2Name"));
                    updateTransferIcons(viewHolder.dowIcon, viewHolder.dowTransfer, lineMap, "sub2Transfer");
                    if ("1".equals(stationMap.get("sub2Arrive"))) {
                        setCarIcon(stationMap,viewHolder.imgCarDown1,"isBranchLineSub2");
                        viewHolder.imgCarDown1.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.imgCarDown1.setVisibility(View.INVISIBLE);
                    }
                    // Logs the lower station's name and leave flag at error level on every bind of
                    // a branch row that has a lower station.
                    Logger.error(TAG,"sub2Name:"+stationMap.get("sub2Name")+"  sub2Leave:"+stationMap.get("sub2Leave"));
                    if ("1".equals(stationMap.get("sub2Leave"))) {
                        setCarIcon(stationMap,viewHolder.imgCarDown2,"isBranchLineSub2Leave");
                        viewHolder.imgCarDown2.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.imgCarDown2.setVisibility(View.INVISIBLE);
                    }

                    //设置下行线条，判断是否显示下行线条
                    if (lineMaps.size() - 1 == position) {
                        viewHolder.lineDown.setVisibility(View.INVISIBLE);//最后一站下面线条不显示
                    } else {
                        // Like the up check, the down connector is drawn when the next row has a
                        // non-empty sub2Name, mainName or sub2DisplayLine.
                        boolean isDownSin = (!StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("sub2Name")))
                                || (!StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("mainName")))
                                ||(!StringUtils.isEmpty(lineMaps.get(position + 1).getStationInfo().get("sub2DisplayLine")));//多线路或直线，则显示
                        if (isDownSin) {
                            viewHolder.lineDown.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.lineDown.setVisibility(View.INVISIBLE);
                        }

                    }

                    if (!StringUtils.isEmpty(stationMap.get("sub2Selected")) && !"0".equals(stationMap.get("sub2Selected"))) {//判断该站点是否被选择，  显示选择的站点
                        viewHolder.imgStationDown.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.mipmap.map_icon_station_sel));
                        viewHolder.ttStationDown.setTextColor(Color.parseColor("#229F4A"));
                        viewHolder.locationDown.setVisibility(View.VISIBLE);
                        viewHolder.dowIcon.setVisibility(View.INVISIBLE);
                        viewHolder.selectIconDow.setVisibility(View.VISIBLE);
                    } else {//不显示选择的站点
                        viewHolder.imgStationDown.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.mipmap.map_to_station));
                        viewHolder.ttStationDown.setTextColor(Color.parseColor("#333333"));
                        viewHolder.locationDown.setVisibility(View.GONE);
                        viewHolder.selectIconDow.setVisibility(View.INVISIBLE);
                    }
                } else {//下行站点为空，隐藏站点区域
                    // The lower region uses GONE here, unlike the INVISIBLE of the upper region,
                    // so it gives up its space in the layout.
                    if (stationMap.get("sub2DisplayLine")!=null){
                        viewHolder.llDown.setVisibility(View.GONE);
                        viewHolder.lineDown.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.llDown.setVisibility(View.GONE);
                    }

                }
                //中间
                viewHolder.llCenter.setVisibility(View.GONE);
                // Two branch rows in a row need no oblique view. A branch row followed by a single
                // row, and not last, shows it in merge mode.
                if (lineMap.isNextMultiple()){ //如果下一站是支线路
                    viewHolder.llOblique2.setVisibility(View.GONE);
                    Logger.info(TAG,"多线路->多线路");
                }else {
                    Logger.info(TAG,"多线路->单线路");
                    if (position != lineMaps.size()-1){
                        viewHolder.llOblique2.setVisibility(View.VISIBLE);
                        // In merge mode the straight second connectors and the third car icons are
                        // hidden, and both ObliqueLine views draw with setMerge(true).
                        viewHolder.lineUp2.setVisibility(View.GONE);//上行
                        viewHolder.lineDown2.setVisibility(View.GONE);//下行
                        viewHolder.imgCarUp3.setVisibility(View.GONE);//上行车辆
                        viewHolder.imgCarDown3.setVisibility(View.GONE);//下行车辆
                        viewHolder.lineCenter2.setVisibility(View.GONE);//中间线条
                        viewHolder.lineCenter.setVisibility(View.INVISIBLE);//中间线条
                        viewHolder.olDown2.setMerge(true);
                        viewHolder.olUp2.setMerge(true);
                        // While this flag is false, RecyclerView does not put the holder into its
                        // pool for reuse. No code in this adapter sets it back to true.
                        viewHolder.setIsRecyclable(false);
                        viewHolder.olDown2.setUp(false);
                    } else {//最后一站
                        viewHolder.llOblique2.setVisibility(View.GONE);
                    }
                }

            } else {//否则单线路显示
                // A single row hides both branch regions and shows only the center station from
                // the main keys.
                viewHolder.llUp.setVisibility(View.GONE);
                viewHolder.llDown.setVisibility(View.GONE);
                viewHolder.llCenter.setVisibility(View.VISIBLE);
                viewHolder.ttStationCenter.setText(stationMap.get("mainName"));
                updateTransferIcons(viewHolder.centerIcon, viewHolder.centerTransfer, lineMap, "mainTransfer");
                if ("1".equals(stationMap.get("mainArrive"))) {
                    setCarIcon(stationMap,viewHolder.imCarCenter1,"isBranchLineMain");
                    viewHolder.imCarCenter1.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.imCarCenter1.setVisibility(View.INVISIBLE);
                }
                if (!StringUtils.isEmpty(stationMap.get("mainSelected")) && !"0".equals(stationMap.get("mainSelected"))) {//判断该站点是否被选择，  显示选择的站点
                    viewHolder.imgStationCenter.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.mipmap.map_icon_station_sel));
                    viewHolder.ttStationCenter.setTextColor(Color.parseColor("#229F4A"));
                    viewHolder.locationCenter.setVisibility(View.VISIBLE);
                    viewHolder.centerIcon.setVisibility(View.INVISIBLE);
                    viewHolder.selectIconCenter.setVisibility(View.VISIBLE);
                } else {//不显示选择的站点
                    viewHolder.imgStationCenter.setImageDrawable(ContextCompat.getDrawable(ZGApplication.context, R.mipmap.map_to_station));
                    viewHolder.ttStationCenter.setTextColor(Color.parseColor("#333333"));
                    viewHolder.locationCenter.setVisibility(View.GONE);
                    viewHolder.selectIconCenter.setVisibility(View.INVISIBLE);
                }

                // A single row followed by a branch row shows the oblique view in split mode
                // (merge false) and draws the second connectors toward both branches. The branch
                // regions stay INVISIBLE so they keep their space.
                if (lineMap.isNextMultiple()){ //如果下一站是支线路
                    Logger.info(TAG,"下一站是支线路");
                    viewHolder.llOblique2.setVisibility(View.VISIBLE);
                    viewHolder.olDown2.setMerge(false);
                    viewHolder.olUp2.setMerge(false);
                    viewHolder.olDown2.setUp(false);
                    viewHolder.setIsRecyclable(false);
                    viewHolder.lineCenter2.setVisibility(View.VISIBLE);
                    viewHolder.lineCenter.setVisibility(View.GONE);
                    viewHolder.lineUp2.setVisibility(View.VISIBLE);//上行
                    viewHolder.lineDown2.setVisibility(View.VISIBLE);//下行
                    viewHolder.llUp.setVisibility(View.INVISIBLE);
                    viewHolder.llDown.setVisibility(View.INVISIBLE);
                } else {
                    Logger.info(TAG,"下一站是单线路");
                    viewHolder.llOblique2.setVisibility(View.GONE);
                    viewHolder.lineCenter2.setVisibility(View.GONE);
                    viewHolder.lineCenter.setVisibility(View.VISIBLE);
                }

                // Overrides the connector choice just made. Trace a last row whose next row is
                // single: the else above shows lineCenter and hides lineCenter2, then this step
                // hides lineCenter and shows lineCenter2.
                if (lineMaps.size() -1 == position || lineMap.isNextMultiple()){//最后一站或下一站是支线路
                    viewHolder.lineCenter.setVisibility(View.GONE);//中间线条1
                    viewHolder.lineCenter2.setVisibility(View.VISIBLE);//中间线条2
                }else {
                    viewHolder.lineCenter.setVisibility(View.VISIBLE);
                }

                // The branch-bound cars are considered only when the next row splits, each by its
                // own toSub1 or toSub2 flag. The center leaving car shows whenever mainLeave is
                // "1".
                if ("1".equals(stationMap.get("mainLeave"))){
                    if (lineMap.isNextMultiple()){
                        if ("1".equals(stationMap.get("toSub1"))){
                            setCarIcon(stationMap,viewHolder.imgCarUp3,"isBranchLineUpLeave");
                            viewHolder.imgCarUp3.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.imgCarUp3.setVisibility(View.GONE);
                        }
                        if ("1".equals(stationMap.get("toSub2"))){
                            setCarIcon(stationMap,viewHolder.imgCarDown3,"isBranchLineSub2Leave");
                            viewHolder.imgCarDown3.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.imgCarDown3.setVisibility(View.GONE);
                        }
                    }
                    setCarIcon(stationMap,viewHolder.imgCarCenter2,"isBranchLineMainLeave");
                    viewHolder.imgCarCenter2.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.imgCarCenter2.setVisibility(View.INVISIBLE);
                    viewHolder.imgCarUp3.setVisibility(View.GONE);
                    viewHolder.imgCarDown3.setVisibility(View.GONE);
                }
            }
            // Listeners are attached to all three regions on every bind, even hidden ones. Each
            // captures this row's stationMap, so a tap selects with that region's name, flag and
            // sequence keys.
            viewHolder.llCenter.setOnClickListener(view -> {//设置选择的item
                selectStation("mainName", stationMap, "mainSelected", "mainSeq");
            });
            viewHolder.llUp.setOnClickListener(view -> {//设置选择的item
                selectStation("sub1Name", stationMap, "sub1Selected", "sub1Seq");
            });
            viewHolder.llDown.setOnClickListener(view -> {//设置选择的item
                selectStation("sub2Name", stationMap, "sub2Selected", "sub2Seq");
            });

        } catch (Exception e) {
            Logger.error(TAG,"onBindViewHolder "+e.toString());
        }
    }

    /**
     * 设置选择站点、同时刷新并通知handler
     */
    public void selectStation(String station, Map<String, String> stationMap, String selected, String sequeue) {
        // Clears all three selected flags in every row first, so only the station marked next
        // carries "1" afterwards.
        for (LineMap map : lineMaps) {//改变所有选择状态
            map.getStationInfo().put("mainSelected", "0");
            map.getStationInfo().put("sub1Selected", "0");
            map.getStationInfo().put("sub2Selected", "0");
        }
        stationMap.put(selected, "1");//改变当前点击之后的选择状态
        // Rebinds every row so that the old selection styling is removed and the new one is drawn.
        notifyDataSetChanged();
        // Handler.handleMessage is called directly, so the handler runs synchronously on this
        // thread instead of through its message queue. what is 0, and the bundle carries the
        // station's name, the key it came from (such as "sub1Name") and its sequence number.
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 0;
            Bundle bundle = new Bundle();
            bundle.putString("selectedStation", stationMap.get(station));
            bundle.putString("station", station);
            // The sequence value must be a decimal integer string. A null or non-numeric value
            // throws NumberFormatException here, after the flags have already been changed and the
            // redraw requested.
            bundle.putInt("selectedSeq", Integer.parseInt(stationMap.get(sequeue)));
            message.setData(bundle);
            handler.handleMessage(message);
        }
    }

    @NonNull
    @Override
    public LineMapHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type. Inflating against the parent with
        // attachToRoot false gives the row its parent's layout params without adding it to the
        // parent.
        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_line_map2, viewGroup, false);
        LineMapHolder viewHolder = new LineMapHolder(rootView);
        return viewHolder;
    }

}
