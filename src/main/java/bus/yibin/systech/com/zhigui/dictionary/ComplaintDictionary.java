/*
 * Supplies option lists and lookup text for complaint screens. Line names and station names come
 * from the downloaded line list that HomeStore returns. Item categories are a fixed list.
 * Complaint descriptions are looked up in two static maps that share the same two-digit keys,
 * built by joining a parent code and a child code. The maps are filled once in the static
 * initializer and only read afterwards.
 */
package bus.yibin.systech.com.zhigui.dictionary;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ComplaintDictionary {
    /**
     * Log tag used when getStationNames receives an empty line name.
     */
    private static String TAG = "b";
    /**
     * Maps a parent-plus-child code key to a description that has a category prefix; filled only
     * by the static block below.
     */
    private static Map<String, String> fullDescriptions = new HashMap();
    /**
     * Same keys as fullDescriptions, but each value is the child description without the category
     * prefix.
     */
    private static Map<String, String> shortDescriptions = new HashMap();

    /**
     * 获取线路列表
     *
     * @param mContext 上下文
     * @return 线路列表
     */
    public static List<String> getLineNames(Context mContext) {
        // Keeps the order of the downloaded list, with one name per line entry.
        List<String> res = new ArrayList<>();
        List<ResponseLineMap> linesList = HomeStore.getLineDownloadList(mContext);
        for (ResponseLineMap lineMap : linesList) {
            res.add(lineMap.getLineName());
        }
        return res;
    }

    /**
     * 获取物品分组
     *
     * @return 物品分组
     */
    public static List<String> getItemCategories() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<String> res = new ArrayList<>();
        res.add("电子产品");
        res.add("卡类物品");
        res.add("生活用品");
        res.add("办公用品");
        res.add("钱包/银行卡/支票簿");
        res.add("证件类");
        res.add("其他");
        return res;
    }

    static {
        // Keys are the parent digit followed by the child digit; parent 2 and child 1 give "21",
        // and only these eight keys exist.
        fullDescriptions.put("00", "APP相关问题-优化建议");
        fullDescriptions.put("01", "APP相关问题-闪退");
        fullDescriptions.put("02", "APP相关问题-其他问题");
        fullDescriptions.put("10", "出行相关问题-推荐线路不是最佳路径");
        fullDescriptions.put("11", "出行相关问题-时刻表不准");
        fullDescriptions.put("12", "出行相关问题-其他问题");
        fullDescriptions.put("20", "乘车相关问题-实名认证相关问题");
        fullDescriptions.put("21", "乘车相关问题-如何开通");

        shortDescriptions.put("00", "优化建议");
        shortDescriptions.put("01", "闪退");
        shortDescriptions.put("02", "其他问题");
        shortDescriptions.put("10", "推荐线路不是最佳路径");
        shortDescriptions.put("11", "时刻表不准");
        shortDescriptions.put("12", "其他问题");
        shortDescriptions.put("20", "实名认证相关问题");
        shortDescriptions.put("21", "如何开通");
    }

    /**
     * 获取投诉描述
     *
     * @param parentCode 父级代码
     * @param childCode  下级代码
     * @return 投诉描述
     */
    public static String getFullDescription(int parentCode, int childCode) {
        // The codes are joined as decimal text, so (1, 1) looks up "11"; a pair that is not in the
        // map, such as (3, 0), returns null, and (1, 12) and (11, 2) both become "112".
        return fullDescriptions.get("" + parentCode + childCode);
    }

    /**
     * 获取投诉描述
     *
     * @param parentCode 父级代码
     * @param childCode  下级代码
     * @return 投诉描述
     */
    public static String getShortDescription(int parentCode, int childCode) {
        // Uses the same key building as getFullDescription but reads the short map, so unknown
        // pairs also return null here.
        return shortDescriptions.get("" + parentCode + childCode);
    }

    /**
     * 获取站点名称
     *
     * @param mContext 上下文
     * @param lineName 线路名称
     * @return 站点名称
     */
    public static List<String> getStationNames(Context mContext, String lineName) {
        // An empty line name returns a new empty list without reading the line list.
        if (StringUtils.isEmpty(lineName)) {
            Logger.log(TAG, "获取站点失败，线路名为空");
            return new ArrayList<>();
        }
        List<String> res = new ArrayList<>();
        List<ResponseLineMap> linesList = HomeStore.getLineDownloadList(mContext);
        for (ResponseLineMap lineMap : linesList) {
            // Only the first line whose name equals lineName is used; the break below stops the
            // search there.
            if (!lineName.equals(lineMap.getLineName())) {
                continue;
            }
            List<SubSection> subSections = lineMap.getSubsectionInfo();
            for (SubSection subSection : subSections) {
                List<SiteData> siteDataList = subSection.getStationList();
                for (SiteData siteData : siteDataList) {
                    res.add(siteData.getSTAION_NAME());
                }
            }
            // Converting through a HashSet removes station names repeated across subsections, but
            // the resulting order no longer follows the route.
            if (res.size() > 0) {
                HashSet hs = new HashSet(res);
                res = new ArrayList<>(hs);
            }
            break;
        }
        // When no line matches, the list is still empty.
        return res;
    }
}
