/*
 * Describes one station cell of a line map. It holds a LineMapType UI kind and two flags saying
 * whether the current and next positions hold several stations. It also holds a string map,
 * stationInfo, keyed by names such as mainName, sub1Name and sub2Name, by station keys that carry
 * line codes, and by branch flags. Name lookups scan the three name keys in order. Transfer icons
 * come from a comma-separated list of line codes stored under a station key, each code mapped to a
 * drawable through the application context. Branch checks read "0" or "1" under the branch keys
 * and their Leave-suffixed variants. Most methods read stationInfo without a null check, so it
 * must be set first.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.analysis.LineMapType;
import bus.yibin.systech.com.zhigui.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 线路站点等信息
 */
public class LineMap implements Cloneable{
    /**
     * UI kind of this cell; the non-strict diff callback compares items by this value.
     */
    private LineMapType uiType;
    /**
     * Key whose presence in stationInfo, with any value, makes isNeedGetTransferDrawable return
     * true.
     */
    public static final String NEED_DRAW_TRANSFER = "needDrawTransfer";
    /**
     * Branch-flag keys in stationInfo. Each may also appear with the Leave suffix appended, as in
     * isBranchLineMainLeave, and the branch checks read both forms.
     */
    public static final String BranchLineUP = "isBranchLineUp";
    public static final String BranchLineOnlyUP = "isBranchLineOnlyUp";
    /**
     * The down-branch constant holds the key isBranchLineSub2, so that is the key to write when
     * marking a down branch.
     */
    public static final String BranchLineDOWN = "isBranchLineSub2";
    public static final String BranchLineMAIN = "isBranchLineMain";

    //1号线
    public final static String T1_LINE_NO = "0001";
    //2号线
    public final static String T2_LINE_NO = "0002";
    //3号线
    public final static String T3_LINE_NO = "0003";
    //4号线
    public final static String T4_LINE_NO = "0004";
    //4号线支线
    public final static String T4_LINE_BRANCH_NO = "0041";
    //5号线
    public final static String T5_LINE_NO = "0005";
    //6号线
    public final static String T6_LINE_NO = "0006";

    /**
     * Suffix seen in branch-flag keys such as isBranchLineUpLeave. The branch checks spell those
     * keys out literally instead of building them from this constant.
     */
    public static final String Leave = "Leave";

    /**
     * 此处mainName, sub1Name, sub2Name, isBranchLineMain, isBranchLineSub2为 **卡片的职责**
     * 反映站点名字，是否是支线
     */
    private Map<String, String> stationInfo;

    //线路号对应的换乘图标
    private Drawable findIcon(@NonNull String stationKey) {
        // Stays 0 when no case matches and so marks the no-icon result. Only codes 0001 to 0006
        // have icons; the 0041 branch code, for example, produces null.
        int iconRes = 0;
        switch (stationKey) {
            case T1_LINE_NO: {
                //one
                iconRes = R.drawable.ic_one_line_cir;
                break;
            }
            case T2_LINE_NO: {
                //two
                iconRes = R.drawable.ic_two_line_cir;
                break;
            }
            case T3_LINE_NO: {
                //three
                iconRes = R.drawable.ic_three_line_cir;
                break;
            }
            case T4_LINE_NO: {
                //four
                iconRes = R.drawable.ic_four_line_cir;
                break;
            }
            case T5_LINE_NO: {
                //five
                iconRes = R.drawable.ic_five_line_cir;
                break;
            }
            case T6_LINE_NO: {
                //six
                iconRes = R.drawable.ic_six_line_cir;
                break;
            }
            default: {
            }
        }
        if (iconRes == 0)
            return null;
        // Loads the drawable through the application-wide context held by ZGApplication.
        return ContextCompat.getDrawable(ZGApplication.context, iconRes);
    }

    /**
     * 判断是否需要去display
     * @return 反应此站点是否需要去查找并且显示换乘图标
     */
    public boolean isNeedGetTransferDrawable(@NonNull String stationKey) {
        // True when NEED_DRAW_TRANSFER is present at all, or when the given station key holds a
        // non-empty string. For example, {key: "0002"} gives true without the flag, and
        // {NEED_DRAW_TRANSFER: ""} gives true even with an empty value.
        String str = stationInfo.get(stationKey);
        String needDrawTransfer = stationInfo.get(NEED_DRAW_TRANSFER);
        return (needDrawTransfer != null) || !(str == null || str.isEmpty());
    }

    /**
     * @param stationKey
     * @return drawables 获取此站的换乘线路
     */
    @NonNull
    public List<Drawable> getTransferDrawable(@NonNull String stationKey) {
        // The result is never null; an absent or empty entry returns the empty list.
        List<Drawable> drawables = new ArrayList<>(3);
        String str = stationInfo.get(stationKey);
        if (str == null || str.isEmpty())
            return drawables;
        // Codes are split on commas with no trimming. So "0001,0003" yields two icons, while
        // "0001, 0003" yields one, because " 0003" matches no case. Codes that map to no icon are
        // skipped.
        String[] nos = str.split(",");
        Drawable transFerDrawable;
        for (String no : nos) {
            transFerDrawable = findIcon(no);
            if (transFerDrawable != null)
                drawables.add(transFerDrawable);
        }
        return drawables;
    }

    /**
     * @return 获取被调用此方法的站点type
     */
    public String getStationKeyByName(String name) {
        // Checks mainName, then sub1Name, then sub2Name, and returns the first key whose value
        // equals name. A null name never matches, since equals is called on the stored value.
        final String[] stationKeys = new String[]{"mainName", "sub1Name", "sub2Name"};
        String stationName;
        if (stationInfo == null) {
            return null;
        }
        for (int i = 0; i < 3; i++) {
            final String stationKey = stationKeys[i];
            stationName = stationInfo.get(stationKey);
            if (stationName == null)
                continue;
            if (stationName.equals(name))
                return stationKey;
        }
        return null;
    }

    public boolean nameIsContains(String name) {
        // Same scan as getStationKeyByName, but only reports whether a match exists. It returns
        // true exactly when that method would return a non-null key.
        final String[] stationKeys = new String[]{"mainName", "sub1Name", "sub2Name"};
        String stationName;
        if (stationInfo == null) {
            return false;
        }
        for (int i = 0; i < 3; i++) {
            final String stationKey = stationKeys[i];
            stationName = this.stationInfo.get(stationKey);
            if (stationName == null)
                continue;
            if(stationName.equals(name))
                return true;
        }
        return false;
    }

    /**
     * 当前站是否是多个站点
     */
    private boolean isCurrentMultiple;

    public boolean isCurrentMultiple() {
        return isCurrentMultiple;
    }

    public void setCurrentMultiple(boolean currentMultiple) {
        isCurrentMultiple = currentMultiple;
    }

    /**
     * 下站是否是多个站点
     */
    private boolean isNextMultiple;

    /**
     * Sets only the UI kind; stationInfo stays null until setStationInfo is called.
     */
    public LineMap(LineMapType uiType) {
        this.uiType = uiType;
    }

    public boolean isNextMultiple() {
        return isNextMultiple;
    }

    public void setUiType(LineMapType uiType) {
        this.uiType = uiType;
    }

    public void setNextMultiple(boolean nextMultiple) {
        isNextMultiple = nextMultiple;
    }

    public void setStationInfo(Map<String, String> stationInfo) {
        this.stationInfo = stationInfo;
    }

    public Map<String, String> getStationInfo() {
        return stationInfo;
    }

    //判断是否上行有支线
    public boolean isUpExistBranchCar() {
        // The up direction is answered by the main-line check, so both methods always agree.
        return this.isMainExistBranchCar();
    }

    //判断下行是否有支线
    public boolean isDownExistBranchCar() {
        // True when any of the main or down branch keys, plain or with the Leave suffix, holds
        // exactly "1". Missing keys count as no branch.
        return "1".equals(this.getStationInfo().get(BranchLineMAIN)) || "1".equals(this.getStationInfo().get("isBranchLineMainLeave")) || "1".equals(this.getStationInfo().get(BranchLineDOWN)) || "1".equals(this.getStationInfo().get("isBranchLineSub2Leave"));
    }


    //主线是否有支线
    public boolean isMainExistBranchCar() {
        // Counterpart that looks for exactly "0" under the main and up branch keys. A key holding
        // "1" or any other value does not count.
        return "0".equals(this.getStationInfo().get(BranchLineMAIN)) ||
                "0".equals(this.getStationInfo().get("isBranchLineMainLeave")) ||
                "0".equals(this.getStationInfo().get(BranchLineUP)) ||
                "0".equals(this.getStationInfo().get("isBranchLineUpLeave"))
                ;
    }

    /**
     * Leaves uiType and stationInfo null.
     */
    public LineMap() {
    }

    public LineMap(boolean isCurrentMultiple, boolean isNextMultiple, Map<String, String> stationInfo) {
        this.isCurrentMultiple = isCurrentMultiple;
        this.isNextMultiple = isNextMultiple;
        this.stationInfo = stationInfo;
    }

    public LineMap(LineMapType uiType, Map<String, String> stationInfo) {
        this.uiType = uiType;
        this.stationInfo = stationInfo;
    }

    public LineMapType getUiType() {
        return uiType;
    }

    @Override
    public LineMap clone() {
        try {
            // super.clone copies every field, including the stationInfo reference. The setters
            // below restate the three plain fields and replace stationInfo with the map returned
            // by CollectionUtils.copyMap.
            LineMap clone = (LineMap) super.clone();
            clone.setUiType(this.uiType);
            clone.setNextMultiple(this.isNextMultiple);
            clone.setCurrentMultiple(this.isCurrentMultiple);
            clone.setStationInfo(CollectionUtils.copyMap(this.stationInfo));
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable, so it is treated as an assertion
            // failure.
            throw new AssertionError();
        }
    }
}
