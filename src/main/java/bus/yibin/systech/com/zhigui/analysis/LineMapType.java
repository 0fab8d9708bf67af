/*
 * Enumerates the kinds of grid row, each with a numeric id and the layout resource used to draw
 * it; fromTypeId maps an id back to a kind.
 */
package bus.yibin.systech.com.zhigui.analysis;

import bus.yibin.systech.com.zhigui.R;

/**
 * 网格列表显示的类型.
 * {@link #MAIN 主站点},
 * {@link #BIFURCATE 换乘站点}
 * {@link #BIFURCATE_ONLY_UP 换乘站点显示前面一条线路}
 * {@link #BIFURCATED 分叉线路}
 * {@link #BIFURCATED_UP_LAST_AND_PATH_OVER 分叉线路上行终点}
 * {@link #BIFURCATED_DOWN_LAST_AND_PATH_OVER 分叉线路下行终点}
 * {@link #MERGE 合并路线}
 */
public enum LineMapType {


    /**
     * 开始 /主站线
     */
    MAIN(1, R.layout.line_info_simple, R.layout.line_info_simple),


    BIFURCATE(2, R.layout.line_info_bifurcate, R.layout.line_info_bifurcate_simple),


    BIFURCATE_ONLY_UP(3, R.layout.line_info_only_up, R.layout.line_info_only_up),


    /**
     * 分路线
     */
    BIFURCATED(4, R.layout.line_info_bifurcated, R.layout.line_info_bifurcated),

    /**
     * 分路线上行终点
     */
    BIFURCATED_UP_LAST_AND_PATH_OVER(5, R.layout.line_info_bifurcated, R.layout.line_info_bifurcated),

    /**
     * 分路线下行终点
     */
    BIFURCATED_DOWN_LAST_AND_PATH_OVER(6, R.layout.line_info_bifurcated, R.layout.line_info_bifurcated),


    /**
     * 合并路线
     */
    MERGE(7, R.layout.line_info_merge, R.layout.line_info_merge_busy);


    /**
     * Id read by fromTypeId; values run 1 to 7 in declaration order.
     */
    private final int typeId;
    private final int layoutResId;

    /**
     * Only the second argument is stored as layoutResId; the third argument is not kept.
     */
    LineMapType(int typeId, int layoutResId, int layout) {
        this.typeId = typeId;
        this.layoutResId = layoutResId;
    }

    /**
     * Ids 1 to 4 and 7 map to their own kind, while 5 and 6 both map to BIFURCATED, so the two
     * path-over kinds do not survive a round trip through their id; any other id throws
     * IllegalArgumentException.
     */
    public static LineMapType fromTypeId(int typeId) {
        if (typeId == 7) {
            return MERGE;
        } else if (typeId == 4) {
            return BIFURCATED;
        } else if (typeId == 3) {
            return BIFURCATE_ONLY_UP;
        } else if (typeId == 2) {
            return BIFURCATE;
        } else if (typeId == 1) {
            return MAIN;
        } else if (typeId == BIFURCATED_DOWN_LAST_AND_PATH_OVER.getTypeId()
                || typeId == BIFURCATED_UP_LAST_AND_PATH_OVER.getTypeId()) {
            return BIFURCATED;
        } else {
            throw new IllegalArgumentException("\u4e0d\u88ab\u63a5\u53d7\u7684\u679a\u4e3e\u7c7b\u578b\u503c");
        }
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int getTypeId() {
        return typeId;
    }


}
