/*
 * Feeds a RecyclerView with a line map in which each LineMap is one row, and tracks which station
 * name the user has selected. getItemViewType hands out the row's LineMapType id,
 * onCreateViewHolder turns that id back into the enum to inflate its layout, and createHolder
 * picks the matching holder subclass. onBindViewHolder attaches tap handlers for the row's touch
 * areas and then calls bind, which runs bindStations, updateSelectState, bindArrive and bindLeave
 * in that order against the row's station-info map. The holders are inner classes, so isSelected
 * reads the adapter's selectedName directly. Taps change the selection through onStationClick,
 * which also notifies the listener, while setSelectedStation changes it and rebinds every row.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.ObliqueLineEx;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.analysis.LineMapType;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

public class LineMapAdapter3 extends RecyclerView.Adapter<LineMapAdapter3.BaseLineMapHolder> {
    /**
     * Rows in display order, so position i shows lineMaps.get(i). The list is replaced by setData.
     */
    private List<LineMap> lineMaps;
    /**
     * 记录点击后，选中的站点名称
     */
    private String selectedName;
    /**
     * The holder last shown as selected, kept so that a new tap can repaint it and clear its
     * highlight. It is reassigned both by taps and by onBindViewHolder when a bound row contains
     * selectedName.
     */
    private BaseLineMapHolder selectedHolder;

    /**
     * While true, onStationClick ignores taps. setSelectedStation still changes the selection.
     */
    public boolean isUpdating = false;
    // 回调接口
    private OnStationSelectListener listener;

    // 初始化监听器
    public LineMapAdapter3(List<LineMap> lineMaps, OnStationSelectListener listener) {
        this.lineMaps = lineMaps;
        this.listener = listener;
    }

    // Holder 工厂方法
    private BaseLineMapHolder createHolder(LineMapType uiType, View itemView) {
        // Each enum value must map to a holder whose views exist in the layout given by
        // getLayoutResId. Any value not listed here throws IllegalArgumentException out of
        // onCreateViewHolder.
        switch (uiType) {
            case MAIN:
                // BifurcateHolder and BifurcateOnlyUpHolder extend MainHolder, so the MainHolder
                // instanceof check in onBindViewHolder gives them the main tap handler as well.
                return new MainHolder(itemView); // 单站
            case BIFURCATE:
                return new BifurcateHolder(itemView); // 分叉站
            case BIFURCATE_ONLY_UP:
                return new BifurcateOnlyUpHolder(itemView); // 仅有分路上站
            case BIFURCATED:
                return new BifurcatedHolder(itemView); // 分路
            case MERGE:
                return new MergeHolder(itemView); // 合路
            default:
                throw new IllegalArgumentException("不被接受的枚举类型值");
        }
    }

    @Override
    public int getItemCount() {
        return lineMaps.size();
    }

    // 返回 ItemView 的类型
    @Override
    public int getItemViewType(int position) {
        // The id returned here comes back as viewType in onCreateViewHolder, so fromTypeId must
        // map it back to the same enum value.
        return lineMaps.get(position).getUiType().getTypeId();
    }

    // 绑定 ViewHolder 和数据
    @Override
    public void onBindViewHolder(@NonNull final BaseLineMapHolder holder, int position) {
        // The lambdas below capture this lineMap and holder. Holders are recycled, so the
        // listeners are replaced on every bind and a tap always reports the row now shown.
        LineMap lineMap = lineMaps.get(position);
        // 更新selectedHolder
        if (selectedName != null && lineMap.nameIsContains(selectedName)) {
            // Keeps selectedHolder pointing at whichever recycled holder currently shows the
            // selected name, so the next tap repaints the right row.
            selectedHolder = holder;
        }

        // 设置点击监听器
        if (holder instanceof MainHolder) {
            // 主触摸区域
            holder.mainTouchArea.setOnClickListener(view -> onStationClick("mainName", lineMap, holder));
        }

        // Listeners are attached before bind for a reason. setOnClickListener makes a view
        // clickable, and BifurcatedHolder.bindStations then sets a touch area back to not
        // clickable when its station name is missing.
        if (holder instanceof BifurcatedHolder) {
            // 上触摸区域
            holder.upTouchArea.setOnClickListener(view -> onStationClick("sub1Name", lineMap, holder));
        }

        // 特殊处理分路下站，检查是否为最后一站
        if (holder instanceof BifurcatedHolder) {
            ((BifurcatedHolder) holder).isLast = (lineMaps.size() - 1) == position; // 设置是否为最后一站
            // 下触摸区域
            holder.downTouchArea.setOnClickListener(view -> onStationClick("sub2Name", lineMap, holder));
        }
        // 分路只支持向上
        if (holder instanceof BifurcateOnlyUpHolder) {
            // sub3Name is reported under its own key, so the listener can tell an up-branch tap on
            // this row type from a sub1Name tap on a branch row.
            holder.upTouchArea.setOnClickListener(view -> onStationClick("sub3Name", lineMap, holder));
        }
        // isLast is set just above, before this call, because BifurcatedHolder.bindStations and
        // adjustLineWidths read it; with 12 rows only position 11 is last. MergeHolder rows get no
        // tap listener at all.
        holder.bind(lineMap);  // Holder 自主绑定数据
    }

    // 添加公共点击处理方法
    public void onStationClick(String stationType, LineMap lineMap, BaseLineMapHolder holder) {
        // stationType is the key into the row's station-info map, and it is also passed to the
        // listener as the second argument.
        Map<String, String> stationInfo = lineMap.getStationInfo();
        String newName = stationInfo.get(stationType);
        // Taps are ignored while isUpdating is true. Tapping the name that is already
        // selected also does nothing, so a second tap never clears a selection.
        if (!isUpdating && (selectedName == null || !selectedName.equals(newName))) {
            // Example: selectedName is "A" and a branch row's up area shows "B". selectedName
            // becomes "B", the listener gets ("B", "sub1Name"), the tapped holder repaints as
            // selected, and the old holder repaints as unselected because its isSelected now
            // compares against "B". Assigning before both repaints is required, since they read
            // selectedName.
            selectedName = stationInfo.get(stationType); // String类型
            // 通知监听器选中的站点
            if (listener != null) {
                listener.onSelect(selectedName, stationType);
            }
            Log.d("LineMapAdapter3", "onClick: ");
            // 当前Item更新UI
            holder.updateSelectState();
            // 旧Item更新UI，取消选中
            if (selectedHolder != null && selectedName != null) {
                // isSelected already compares against the new name, so this repaint removes the
                // old row's highlight. If the old holder is the tapped one, it is simply repainted
                // again with the same result.
                selectedHolder.updateSelectState();
                Log.d("LineMapAdapter3", "executeSelectItem: prevSelectName:" + selectedName);
            }
            // 记录当前选中的Item
            selectedHolder = holder;
        }
    }

    @NonNull
    @Override
    public BaseLineMapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 将整数的 viewType 转换为枚举类 LineMapType
        LineMapType uiType = LineMapType.fromTypeId(viewType);
        // Each enum value carries its own layout, so the view type alone decides which layout is
        // inflated.
        int layoutResId = uiType.getLayoutResId();
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return createHolder(uiType, itemView);
    }

    // 监听器接口
    public interface OnStationSelectListener {
        /**
         * id receives the station-info key that was tapped, such as "mainName" or "sub2Name",
         * rather than a numeric id.
         */
        void onSelect(String stationName, String id);
    }

    /**
     * 设置选中名称并通知UI全局更新
     * 调用此方法后将导致整个列表数据被重新绑定
     *
     * @param name 要选中的站点名称
     */
    public void setSelectedStation(String name) {
        Log.d("LineMapAdapter3", "refreshAllViewBySetSelect: ");
        selectedName = name;
        // Rebinds every row, so each holder's updateSelectState reads the new name and
        // onBindViewHolder resets selectedHolder. This path ignores isUpdating and does not
        // call the listener.
        notifyItemRangeChanged(0, lineMaps.size());
    }

    /**
     * 更新线路
     *
     * @param list 新的线路数据
     */
    public void setData(List<LineMap> list) {
        Log.d("LineMapAdapter3", "refreshData: ");
        // Only swaps the list reference and makes no notify call. Rows already on screen keep
        // their old data until the RecyclerView is told to rebind, and selectedHolder is left as
        // it was.
        lineMaps = list;
    }

    // 合路
    private class MergeHolder extends BaseLineMapHolder {
        /**
         * Every bind step below is empty, so a merge row shows its layout exactly as inflated and
         * never reflects selection or vehicles.
         */
        public MergeHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void updateSelectState() {

        }

        @Override
        public void bindStations(LineMap lineMap) {

        }

        @Override
        public void bindArrive(Map<String, String> stations) {

        }

        @Override
        public void bindLeave(Map<String, String> stationInfo) {

        }
    }

    // 分路
    private class BifurcatedHolder extends BaseLineMapHolder {
        /**
         * Set by onBindViewHolder before each bind, and true only for the list's final row.
         */
        boolean isLast = false;
        // 获取上/下站宽度
        final float lineWidth = ZGApplication.context.getResources().getDimension(2131165420);

        public BifurcatedHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void adjustLineWidths(LineMap linemap) {
            // The container's current width in pixels; a row bound before its first layout pass
            // reads 0 here.
            int width = bifurcatedContainer.getWidth(); // 单位px
            if (width == 0) {
                // 尚未布局时，待布局完成后再调整一次
                bifurcatedContainer.post(() -> {
                    // The posted retry runs after layout. It acts only if the container now has a
                    // width and this holder still shows the same station map, compared by
                    // reference with the stationInfo field that bind sets. A holder recycled to
                    // another row in the meantime skips it.
                    if (bifurcatedContainer.getWidth() > 0 && stationInfo == linemap.getStationInfo()) {
                        adjustLineWidths(linemap);
                    }
                });
            }
            // 调整上站线宽度是否占满
            boolean isUpLineFull = isLast || linemap.getUiType() == LineMapType.BIFURCATED_UP_LAST_AND_PATH_OVER;
            // Execution continues even when width is 0, so the first pass gives a non-full line
            // width 0 and the posted call later sets the real width. A full line takes lineWidth,
            // a dimension resource read once per holder in pixels; otherwise the line takes the
            // container width. Example: on a middle row with a 480 px container, lineUp becomes
            // 480 px, while on the last row it gets lineWidth.
            ViewGroup.LayoutParams lineParams = lineUp.getLayoutParams();
            lineParams.width = (int) (isUpLineFull ? lineWidth : width);
            lineUp.setLayoutParams(lineParams);
            // 调整下站线宽度是否占满
            boolean isDownLineFull = isLast || linemap.getUiType() == LineMapType.BIFURCATED_DOWN_LAST_AND_PATH_OVER;
            ViewGroup.LayoutParams lineParams2 = lineDown.getLayoutParams();
            lineParams2.width = (int) (isDownLineFull ? lineWidth : width);
            lineDown.setLayoutParams(lineParams2);
        }

        /**
         * 更新当前站位置，若是则选中
         */
        @Override
        public void updateSelectState() {
            // The up views follow sub1Name and the down views follow sub2Name. Location markers
            // use GONE, which frees their space, while select icons use INVISIBLE, which keeps it
            // so the row does not shift.
            if (isSelected(stationInfo, "sub1Name")) {
                ttStationUp.setTextColor(ZGApplication.context.getColor(2131099873));
                locationUp.setVisibility(View.VISIBLE);
                selectIconUp.setVisibility(View.VISIBLE);
            } else {
                ttStationUp.setTextColor(ZGApplication.context.getColor(2131099882));
                locationUp.setVisibility(View.GONE);
                selectIconUp.setVisibility(View.INVISIBLE);
            }
            if (isSelected(stationInfo, "sub2Name")) {
                ttStationDown.setTextColor(ZGApplication.context.getColor(2131099873));
                locationDown.setVisibility(View.VISIBLE);
                selectIconDow.setVisibility(View.VISIBLE);
            } else {
                ttStationDown.setTextColor(ZGApplication.context.getColor(2131099882));
                locationDown.setVisibility(View.GONE);
                selectIconDow.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public String toString() {
            // Reports whether each of the two select icons is visible, followed by the default
            // ViewHolder text.
            return "selectIconUp Visibility: " + (selectIconUp.getVisibility() == View.VISIBLE) + "\n" + " selectIconDow Visibility: " + (selectIconDow.getVisibility() == View.VISIBLE) + "\n" + super.toString();
        }


        @Override
        public void bindStations(LineMap lineMap) {
            // 适配调整位置线宽度
            adjustLineWidths(lineMap);

            // 分路上下站
            Map<String, String> stationInfo = lineMap.getStationInfo();
            // This local stationInfo shadows the field, but both come from the same lineMap, since
            // bind assigns the field just before calling here.
            String sub1Name = stationInfo.get("sub1Name");
            String sub2Name = stationInfo.get("sub2Name");

            // Only the up station gets transfer icons on this row; the down side's transfer views
            // are not touched here.
            setupTransferWithDrawables(upIcon, upTransfer, lineMap, "sub1Transfer"); // 加载全部换乘图标

            if (sub1Name != null) {
                upTouchArea.setClickable(true);
                imgStationUp.setVisibility(View.VISIBLE);
                ttStationUp.setVisibility(View.VISIBLE);
                ttStationUp.setText(sub1Name);
                lineUp.setVisibility(View.VISIBLE);
            } else {
                // A missing up name hides the marker and text with INVISIBLE so the layout keeps
                // its shape, and disables the touch area. The line stays drawn except on the last
                // row.
                imgStationUp.setVisibility(View.INVISIBLE);
                ttStationUp.setVisibility(View.INVISIBLE);
                upTouchArea.setClickable(false);
                lineUp.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE); // 根据是否最后一站调整
            }

            if (sub2Name != null) {
                downTouchArea.setClickable(true);
                ttStationDown.setVisibility(View.VISIBLE);
                imgStationDown.setVisibility(View.VISIBLE);
                ttStationDown.setText(sub2Name);
                lineDown.setVisibility(View.VISIBLE);
            } else {
                imgStationDown.setVisibility(View.INVISIBLE);
                ttStationDown.setVisibility(View.INVISIBLE);
                downTouchArea.setClickable(false);
                lineDown.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE); // 根据是否最后一站调整
            }
        }

        @Override
        public void bindArrive(Map<String, String> stationInfo) {
            // 处理上站的图片资源
            if ("1".equals(stationInfo.get("sub1Arrive"))) {
                // sub1Arrive must be exactly "1"; any other value or a missing key hides the
                // arriving vehicle. setCarImage picks the picture from a separate flag key.
                setCarImage(stationInfo, imgCarUp1, "isBranchLineUp");
                imgCarUp1.setVisibility(View.VISIBLE);
            } else {
                imgCarUp1.setVisibility(View.INVISIBLE);
            }

            // 处理下站的图片资源
            if ("1".equals(stationInfo.get("sub2Arrive"))) {
                setCarImage(stationInfo, imgCarDown1, "isBranchLineSub2");
                imgCarDown1.setVisibility(View.VISIBLE);
            } else {
                imgCarDown1.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bindLeave(Map<String, String> stationInfo) {
            // 处理上站的图片资源
            if ("1".equals(stationInfo.get("sub1Leave"))) {
                // Departures use the second vehicle image on each side, so an arriving and a
                // leaving vehicle can both be visible at one station.
                setCarImage(stationInfo, imgCarUp2, "isBranchLineUpLeave");
                imgCarUp2.setVisibility(View.VISIBLE);
            } else {
                imgCarUp2.setVisibility(View.INVISIBLE);
            }

            // 处理下站的图片资源
            if ("1".equals(stationInfo.get("sub2Leave"))) {
                setCarImage(stationInfo, imgCarDown2, "isBranchLineSub2Leave");
                imgCarDown2.setVisibility(View.VISIBLE);
            } else {
                imgCarDown2.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 仅有分路上站
    private class BifurcateOnlyUpHolder extends MainHolder{

        /**
         * Reuses MainHolder for the center station and adds one up-branch station keyed by
         * sub3Name.
         */
        public BifurcateOnlyUpHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void updateSelectState() {
            // The center station keeps MainHolder's mainName handling, and the up station is then
            // checked on its own key.
            super.updateSelectState();

            if (isSelected(stationInfo, "sub3Name")) {
                ttStationUp.setTextColor(ZGApplication.context.getColor(2131099873));
                locationUp.setVisibility(View.VISIBLE);
                selectIconUp.setVisibility(View.VISIBLE);
            } else {
                ttStationUp.setTextColor(ZGApplication.context.getColor(2131099882));
                locationUp.setVisibility(View.GONE);
                selectIconUp.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public String toString() {
            return "selectIconUp Visibility: " + (selectIconUp.getVisibility() == View.VISIBLE) + "\n" + super.toString();
        }

        @Override
        public void bindStations(LineMap lineMap) {
            // Reads the stationInfo field rather than lineMap, relying on bind having set it
            // first. Unlike MainHolder, no empty-name check is made, and the center transfer
            // always uses setupTransfer.
            ttStationCenter.setText(stationInfo.get("mainName"));
            ttStationUp.setText(stationInfo.get("sub3Name"));

            // bind calls updateSelectState, bindArrive and bindLeave again right after this method
            // returns, so they run twice per bind. The second run repeats the first, since both
            // read the same map and selectedName.
            updateSelectState();

            bindArrive(stationInfo);
            bindLeave(stationInfo);

            setupTransfer(centerIcon, centerTransfer, lineMap, "mainTransfer");
        }

        @Override
        public void bindArrive(Map<String, String> stationInfo) {
            // Example: sub3MainArrive "1" shows the center arriving vehicle. Otherwise
            // MainHolder.bindArrive decides from mainArrive, so either flag can show it.
            if ("1".equals(stationInfo.get("sub3MainArrive"))) {
                setCarImage(stationInfo, imCarCenter1, "isBranchLineMain");
                imCarCenter1.setVisibility(View.VISIBLE);
            } else {
                super.bindArrive(stationInfo);
            }

            // 绑定上站数据
            if ("1".equals(stationInfo.get("sub3Arrive"))) {
                setCarImage(stationInfo, imgCarUp1, "isBranchLineUp");
                imgCarUp1.setVisibility(View.VISIBLE);
            } else {
                imgCarUp1.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bindLeave(Map<String, String> stationInfo) {
            // 检查主站和分路上站的离站情况
            boolean isMainLeave = "1".equals(stationInfo.get("mainLeave"));
            // The up departure needs both sub3Leave and toSub3 to be "1"; either one alone keeps
            // imgCarUp2 hidden.
            boolean isUpLeave = "1".equals(stationInfo.get("toSub3"));

            if (isMainLeave) {
                setCarImage(stationInfo, imgCarCenter2, "isBranchLineMainLeave");
                imgCarCenter2.setVisibility(View.VISIBLE);
            } else {
                imgCarCenter2.setVisibility(View.INVISIBLE);
            }

            if ("1".equals(stationInfo.get("sub3Leave")) && isUpLeave) {
                setCarImage(stationInfo, imgCarUp2, "isBranchLineUpLeave");
                imgCarUp2.setVisibility(View.VISIBLE);
            } else {
                imgCarUp2.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 分叉站
    private class BifurcateHolder extends MainHolder {

        /**
         * A branching station: names, selection and arrivals come from MainHolder, and only
         * departures differ.
         */
        public BifurcateHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindLeave(Map<String, String> stationInfo) {
            // 检查主站, 分路上站和分路下站的离站情况
            boolean isMainLeave = "1".equals(stationInfo.get("mainLeave"));
            // This replaces MainHolder.bindLeave without calling it, so imgCarCenter2 is never set
            // on this row type. A main departure shows on imgCarUp3 or imgCarDown3 according to
            // toSub1 and toSub2, and both can show at once. Hidden vehicles use GONE and take no
            // space.
            if (isMainLeave) {
                // 处理分路上站
                if ("1".equals(stationInfo.get("toSub1"))) {
                    setCarImage(stationInfo, imgCarUp3, "isBranchLineUpLeave");
                    imgCarUp3.setVisibility(View.VISIBLE);
                } else {
                    imgCarUp3.setVisibility(View.GONE);
                }

                // 处理分路下站
                if ("1".equals(stationInfo.get("toSub2"))) {
                    setCarImage(stationInfo, imgCarDown3, "isBranchLineSub2Leave");
                    imgCarDown3.setVisibility(View.VISIBLE);
                } else {
                    imgCarDown3.setVisibility(View.GONE);
                }
            } else {
                // 主站未离站，分路不显示车辆
                imgCarUp3.setVisibility(View.GONE);
                imgCarDown3.setVisibility(View.GONE);
            }
        }
    }

    // 单站
    private class MainHolder extends BaseLineMapHolder {

        public MainHolder(@NonNull View itemView) {
            super(itemView);
        }


        private boolean isCenterStation(String station) {
            // Only this one fixed name gets the full set of transfer icons in bindStations. The
            // match is exact, so any other name falls to setupTransfer.
            return station.equals("智轨产业园站");
        }

        @Override
        public void updateSelectState() {
            // Selected means the row's mainName equals selectedName. The marker uses GONE and the
            // select icon INVISIBLE, as on branch rows.
            if (isSelected(stationInfo, "mainName")) {
                ttStationCenter.setTextColor(ZGApplication.context.getColor(2131099873));
                locationCenter.setVisibility(View.VISIBLE);
                selectIconCenter.setVisibility(View.VISIBLE);
            } else {
                ttStationCenter.setTextColor(ZGApplication.context.getColor(2131099882));
                locationCenter.setVisibility(View.GONE);
                selectIconCenter.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public String toString() {
            return "selectIconCenter Visibility: " + (selectIconCenter.getVisibility() == View.VISIBLE) + "\n" + super.toString();
        }

        @Override
        public void bindStations(LineMap lineMap) {
            // mainName must be present, because a null value throws on isEmpty. An empty name
            // clears the transfer icons and hides the indicator.
            String mainName = lineMap.getStationInfo().get("mainName");
            ttStationCenter.setText(mainName);
            if (!mainName.isEmpty()) {
                // Example: the fixed center station gets one icon per drawable from
                // getTransferDrawable. Any other station only shows or hides centerIcon over an
                // emptied layout.
                if (isCenterStation(mainName)) {
                    setupTransferWithDrawables(centerIcon, centerTransfer, lineMap, "mainTransfer");
                } else {
                    setupTransfer(centerIcon, centerTransfer, lineMap, "mainTransfer");
                }
            } else {
                centerTransfer.removeAllViews();
                centerIcon.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bindArrive(Map<String, String> stationInfo) {
            // Only the exact string "1" counts as an arrival; the picture comes from the
            // isBranchLineMain flag.
            if ("1".equals(stationInfo.get("mainArrive"))) {
                setCarImage(stationInfo, imCarCenter1, "isBranchLineMain");
                imCarCenter1.setVisibility(View.VISIBLE);
            } else {
                imCarCenter1.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bindLeave(Map<String, String> stationInfo) {
            if ("1".equals(stationInfo.get("mainLeave"))) {
                setCarImage(stationInfo, imgCarCenter2, "isBranchLineMainLeave");
                imgCarCenter2.setVisibility(View.VISIBLE);
            } else {
                imgCarCenter2.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 基类，其他Holder类继承
    public abstract class BaseLineMapHolder extends RecyclerView.ViewHolder {
        // 绑定分路面板区域
        @Nullable
        @BindView(R.id.bifurcated)
        View bifurcatedContainer;
        @Nullable
        @BindView(R.id.up_touch_area)
        View upTouchArea;
        @Nullable
        @BindView(R.id.down_touch_area)
        View downTouchArea;
        @Nullable
        @BindView(R.id.main_touch_area)
        View mainTouchArea;
        @Nullable
        @BindView(R.id.ll_oblique2)
        View llOblique2;

        @Nullable
        @BindView(R.id.ol_up2)
        ObliqueLineEx olUp2;
        @Nullable
        @BindView(R.id.ol_down2)
        ObliqueLineEx olDown2;

        @Nullable
        @BindView(R.id.ll_center)
        View llCenter;
        @Nullable
        @BindView(R.id.im_car_center1)
        ImageView imCarCenter1;
        @Nullable
        @BindView(R.id.img_car_center2)
        ImageView imgCarCenter2;
        @Nullable
        @BindView(R.id.img_station_center)
        ImageView imgStationCenter;
        @Nullable
        @BindView(R.id.tt_station_center)
        TextView ttStationCenter;

        @Nullable
        @BindView(R.id.ll_down)
        View llDown;
        @Nullable
        @BindView(R.id.img_car_down1)
        ImageView imgCarDown1;
        @Nullable
        @BindView(R.id.img_car_down2)
        ImageView imgCarDown2;
        @Nullable
        @BindView(R.id.img_station_down)
        ImageView imgStationDown;
        @Nullable
        @BindView(R.id.tt_station_down)
        TextView ttStationDown;

        @Nullable
        @BindView(R.id.ll_up)
        View llUp;
        @Nullable
        @BindView(R.id.img_car_up1)
        ImageView imgCarUp1;
        @Nullable
        @BindView(R.id.img_car_up2)
        ImageView imgCarUp2;
        @Nullable
        @BindView(R.id.img_station_up)
        ImageView imgStationUp;
        @Nullable
        @BindView(R.id.tt_station_up)
        TextView ttStationUp;

        @Nullable
        @BindView(R.id.line_center)
        View lineCenter;
        @Nullable
        @BindView(R.id.line_down)
        View lineDown;
        @Nullable
        @BindView(R.id.line_up)
        View lineUp;
        @Nullable
        @BindView(R.id.location_center)
        ImageView locationCenter;
        @Nullable
        @BindView(R.id.location_up)
        ImageView locationUp;
        @Nullable
        @BindView(R.id.location_down)
        ImageView locationDown;
        @Nullable
        @BindView(R.id.line_center2)
        View lineCenter2;
        @Nullable
        @BindView(R.id.line_up2)
        View lineUp2;
        @Nullable
        @BindView(R.id.line_down2)
        View lineDown2;

        @Nullable
        @BindView(R.id.img_car_up3)
        ImageView imgCarUp3;
        @Nullable
        @BindView(R.id.img_car_down3)
        ImageView imgCarDown3;


        // 储存换乘图标的布局外层布局
        @Nullable
        @BindView(R.id.up_transfer)
        LinearLayout upTransfer;
        @Nullable
        @BindView(R.id.center_transfer)
        LinearLayout centerTransfer;
        @Nullable
        @BindView(R.id.dow_transfer)
        LinearLayout dowTransfer;

        // 换乘图标
        @Nullable
        @BindView(R.id.dow_icon)
        ImageView dowIcon;
        @Nullable
        @BindView(R.id.up_icon)
        ImageView upIcon;
        @Nullable
        @BindView(R.id.center_icon)
        ImageView centerIcon;

        // 选中Icon注解
        @Nullable
        @BindView(R.id.select_icon_up)
        ImageView selectIconUp;
        @Nullable
        @BindView(R.id.select_icon_center)
        ImageView selectIconCenter;
        @Nullable
        @BindView(R.id.select_icon_dow)
        ImageView selectIconDow;

        // 抽象方法，由子类实现
        protected abstract void bindStations(LineMap map);

        /**
         * Repaints this row's highlight from selectedName. It is called by bind, and by
         * onStationClick on both the new and the old holder.
         */
        public abstract void updateSelectState();

        public abstract void bindArrive(Map<String, String> stations);

        public abstract void bindLeave(Map<String, String> stationInfo);

        /**
         * The current row's station-info map. bind sets it before bindStations, because subclass
         * methods and the posted check in adjustLineWidths read this field.
         */
        protected Map<String, String> stationInfo;

        /**
         * ButterKnife.bind fills the fields from itemView, so they are ready before any bind call;
         * missing ids stay null.
         */
        public BaseLineMapHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定控件
            ButterKnife.bind(this, itemView);
        }

        /**
         * 添加换乘ICON
         *
         * @param transferLayout 存放换乘图标的布局
         * @param drawable       换乘图标
         */
        protected void addTransferIcon(LinearLayout transferLayout, Drawable drawable) {
            ImageView imageView = new ImageView(transferLayout.getContext());
            imageView.setImageDrawable(drawable);
            // The view must be added first, because addView supplies LinearLayout default
            // LayoutParams, which makes the cast below valid.
            transferLayout.addView(imageView);
            // 设置 layoutParams
            int marginDp = Math.round(ViewUtils.dpToPx(5.5f));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(0, marginDp, 0, 0);
        }

        /**
         * 通用数据绑定方法
         *
         * @param lineMap 线路数据
         */
        public void bind(LineMap lineMap) {
            // 初始化站点信息
            stationInfo = lineMap.getStationInfo();

            // 绑定站点名称
            bindStations(lineMap);

            // 更新选中状态
            updateSelectState();

            // 绑定到站数据
            bindArrive(stationInfo);

            // 绑定离站数据
            bindLeave(stationInfo);
        }

        /**
         * 处理换乘信息，只设置换乘标识的可见性，不加载换乘图标
         *
         * @param bus 转乘点的显示ICON
         * @param transferLayout 包含有ICON的ImageView的布局
         * @param lineMap 对应操作的数据，提取转乘信息
         * @param key 换乘信息的键（如 "mainTransfer", "sub1Transfer"）
         */
        protected void setupTransfer(ImageView bus, LinearLayout transferLayout, LineMap lineMap, String key) {
            // Clears icons left from the row this recycled holder showed before.
            // removeAllViewsInLayout removes them without requesting a new layout pass.
            if (transferLayout.getChildCount() > 0) {
                transferLayout.removeAllViewsInLayout();
            }
            // The indicator is shown only when the map reports transfers for this key; no icons
            // are loaded here.
            boolean isContainsTransfer = lineMap.isNeedGetTransferDrawable(key);
            if (isContainsTransfer){
                bus.setVisibility(View.VISIBLE);
            } else {
                bus.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 处理多条换乘信息，并加载全部换乘图标
         *
         * @param bus            转乘点的显示ICON
         * @param transferLayout 存放换乘图标的布局
         * @param lineMap        对应操作的数据，提取转乘信息
         * @param key            换乘信息的键
         */
        protected void setupTransferWithDrawables(ImageView bus, LinearLayout transferLayout, LineMap lineMap, String key) {
            if (transferLayout.getChildCount() > 0) {
                transferLayout.removeAllViewsInLayout();
            }
            boolean isContainsTransfer = lineMap.isNeedGetTransferDrawable(key);

            if (isContainsTransfer) {
                bus.setVisibility(View.VISIBLE);
                // One icon view is appended per drawable, in list order. An empty list leaves the
                // layout empty while the indicator stays visible.
                List<Drawable> drawables = lineMap.getTransferDrawable(key);
                for (Drawable drawable : drawables) {
                    addTransferIcon(transferLayout, drawable);
                }
            } else {
                bus.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 判断当前站是否为选中状态
         *
         * @param stationInfo 站点信息
         * @param key         键（"mainName", "sub1Name", "sub2Name", "sub3Name"）
         * @return 是否选中
         */
        protected boolean isSelected(Map<String, String> stationInfo, String key) {
            // False whenever the key is missing or nothing is selected, so an empty selection
            // highlights no station; otherwise it needs an exact string match.
            return stationInfo.get(key) != null && selectedName != null && selectedName.equals(stationInfo.get(key));
        }

        /**
         * 根据站点信息中的标记设置车辆图片
         *
         * @param stationInfo 站点信息
         * @param img         对应的 ImageView
         * @param direction   标记的键 ("isBranchLineMainLeave", "isBranchLineUpLeave", "isBranchLineSub2Leave", etc.)
         */
        protected void setCarImage(Map<String, String> stationInfo, ImageView img, String direction) {
            // 根据标记选择图片资源
            if ("1".equals(stationInfo.get(direction))) {
                // A flag of exactly "1" picks one car picture. Anything else, including a missing
                // key, picks the other.
                img.setImageResource(2131230905);
            } else {
                img.setImageResource(2131230944);
            }
        }

    }

}
