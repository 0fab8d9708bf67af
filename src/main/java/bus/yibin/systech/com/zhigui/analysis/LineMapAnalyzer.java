/*
 * Turns the line list stored by HomeStore into grid rows and station pairs. getLineMaps and
 * buildLineMaps read the stored list and hand it to a DefaultLineMapFiller, findLineMap returns
 * the first line with a given name, and buildStationPairs reduces a line's subsections to start
 * and end name pairs. One instance is created on the first getInstance call and returned from then
 * on.
 */
package bus.yibin.systech.com.zhigui.analysis;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.CollectionUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格图分析类
 */
public class LineMapAnalyzer {

    private static LineMapAnalyzer instance;
    /**
     * Row-building strategy; fillData and resolveNextType come from DefaultLineMapFiller.
     */
    BasePathAssayer filler = new DefaultLineMapFiller();

    private LineMapAnalyzer() {
    }

    public static LineMapAnalyzer getInstance() {
        if (instance == null) {
            instance = new LineMapAnalyzer();
        }
        return instance;
    }

    /**
     * Pairs the names of a subsection's first and last station, the first returned by getFirst and
     * the last by getSecond; returns null when either end station is null.
     */
    private StationPair buildStationPair(SubSection subSection) {
        SiteData first = CollectionUtils.getAt(subSection.getStationList(), 0);
        SiteData last = CollectionUtils.lastElement(subSection.getStationList());
        return (first == null || last == null)? null : new StationPair(first.getSTAION_NAME(), last.getSTAION_NAME());
    }

    /**
     * 拼装网格图
     */
    public List<LineMap> getLineMaps(Context mCtx, String mLineName) {
        // Reads the stored list through the given context, while the other lookups use the
        // application context.
        List<ResponseLineMap> dataList = HomeStore.getLineDownloadList(mCtx);
        return filler.assayLine(mLineName, dataList);
    }

    /**
     * 根据线路名字，获得网格图
     */
    public List<LineMap> buildLineMaps(String mLineName, boolean cos, String opt) {
        List<ResponseLineMap> dataList = HomeStore.getLineDownloadList(ZGApplication.context);
        return filler.assayLineWithOptions(mLineName, dataList, cos, opt);
    }

    /**
     * 获取某条线路
     */

    public ResponseLineMap findLineMap(String mLineName) {
        // Exact name match, first hit wins; returns null when no line has the name.
        ResponseLineMap info = null;
        for (ResponseLineMap responseLineMap : HomeStore.getLineDownloadList(ZGApplication.context)) {
            if (mLineName.equals(responseLineMap.getLineName())) {
                info = responseLineMap;
                break;
            }
        }
        return info;
    }

    /**
     * 获取StationPair List
     */
    public List<StationPair> getStationPairs(String mLineName) {
        return buildStationPairs(mLineName, HomeStore.getLineDownloadList(ZGApplication.context));
    }

    /**
     * 获取StationPair List
     *
     * @param mLineName 线路名字
     * @param list      所有线路
     */

    public List<StationPair> buildStationPairs(String mLineName, List<ResponseLineMap> list) {


        List<StationPair> rvList = new ArrayList<>(2);

        // An absent or empty line list yields a new empty list, never null.
        if (list == null || list.isEmpty()) {
            Logger.log("LineMapAnalysis", "\u7ebf\u8def\u4fe1\u606f\u4e3a\u7a7a\u6216\u6570\u91cf\u5c0f\u4e8e1  return ");
            return rvList;
        }

        ResponseLineMap lineMapInfo = null;
        // Works on the result of clone() for the first line with this name; a missing line or one
        // without subsections yields an empty list.
        for (ResponseLineMap responseLineMap : list) {
            if (mLineName.equals(responseLineMap.getLineName())) {
                lineMapInfo = responseLineMap.clone();
                break;
            }
        }

        if (lineMapInfo == null || lineMapInfo.getSubsectionInfo() == null) {
            return rvList;
        }

        ArrayList<SubSection> subsectionList = lineMapInfo.getSubsectionInfo();

        for (int i = 0; i < subsectionList.size(); i++) {

            // Each pair is compared only with the last pair added, so consecutive repeats collapse
            // but non-adjacent ones stay: subsections A–B, A–B, C–D, A–B give A–B, C–D, A–B.
            StationPair marked = CollectionUtils.lastElement(rvList);

            SubSection subSection = subsectionList.get(i);

            // Null subsections and those with two or fewer stations are skipped, so a two-station
            // subsection never yields a pair.
            if (subSection == null || subSection.getStationList() == null || subSection.getStationList().size() <= 2) {
                continue;
            }

            StationPair check = buildStationPair(subSection);
            if (marked == null) {
                rvList.add(check);
            }
            else {
                if (!check.equals(marked)) {
                    rvList.add(check);
                }
            }

        }
        return rvList;
    }

}
