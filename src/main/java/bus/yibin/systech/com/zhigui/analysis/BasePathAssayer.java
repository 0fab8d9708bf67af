/*
 * Turns the response for one bus line into an ordered list of LineMap rows for a route diagram
 * with branches. assayLineWithOptions picks the response whose name matches, clones it, can
 * reverse its station order, and passes it to buildLineMaps. buildLineMaps runs one pass per
 * bifurcation station plus a final pass, and each pass walks every subsection's stations between
 * consecutive bifurcation stations. For each station, the subclass's resolveNextType picks the row
 * type and fillData creates or updates the row. Rows are cached per station, and markBifurcatedEnd
 * finally retypes the last branch row. putSiteAttributes reads firstSubsection, so it only works
 * once buildLineMaps has set that field.
 */
package bus.yibin.systech.com.zhigui.analysis;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.util2.CollectionUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *   解析线路响应数据
 *   return   解析后的多个分段线路图（LineMap）
 * */
abstract class BasePathAssayer {
    /**
     * Filled by addIfMatched on every comparator call in sortSubSectionsByStation, so one station
     * id can appear several times. Nothing shown clears it between calls.
     */
    protected List<String> collectedNames = new ArrayList<>(1);
    /**
     * Captured before any sorting, so it stays the response's original first subsection even after
     * sortSubSectionsByStation reorders the list.
     */
    private SubSection firstSubsection = null;

    /**
     *
     * @param result        所有地图段
     * @param resultData    响应数据
     * @param selectSiteName    需要选中的站点名称
     */
    private void buildLineMaps(List<LineMap> result, ResponseLineMap resultData, String selectSiteName) {

        // The null check catches only a null first element; an empty list fails inside get(0)
        // itself.
        firstSubsection = resultData.getSubsectionInfo().get(0);
        if (firstSubsection == null) {
            throw new RuntimeException("\u65e0\u610f\u4e49\u7684\u6570\u636e, getSubsectionInfo\u5185\u6ca1\u6709\u6570\u636e");
        }

        Map<SiteData, LineMap> cache = new HashMap<>();
        List<String> bifurcateStationIds = resultData.getBifurcateStationInfo();
        String lastBifurcateStationId = null;

        // Runs size+1 passes. With ids [B, D], pass 0 covers each subsection from its start
        // through B, pass 1 from just after B through D, and the final pass, where the id is null,
        // from just after D to the end.
        for (int i = 0; i <= bifurcateStationIds.size(); i++) {
            List<LineMap> bifurcateCache = new ArrayList<>(6);
            String bifurcateStationId = CollectionUtils.getAt(bifurcateStationIds, i);

            //获得下一个相对起始站（分叉点）基准的type
            LineMap lastMapForLastBifurcate = CollectionUtils.lastElement(result);
            // Each pass continues from the type of the last row so far. With no rows yet, it
            // starts as BIFURCATED when the line has several start points and MAIN otherwise.
            LineMapType lastTypeForLastBifurcate = lastMapForLastBifurcate != null
                    ? lastMapForLastBifurcate.getUiType()
                    : (resultData.isExistMultipleStartPoint2() ? LineMapType.BIFURCATED : LineMapType.MAIN);


            if (bifurcateStationId != null) {
                // Puts subsections where the bifurcation station sits at a higher index first.
                // Subsections without it (index -1) go last.
                sortSubSectionsByStation(bifurcateStationId, resultData.getSubsectionInfo());
            }

            for (int k = 0; k < resultData.getSubsectionInfo().size(); k++) {
                SubSection subSection = resultData.getSubsectionInfo().get(k);
                List<SiteData> stations = subSection.getStationList();

                // end is inclusive of the bifurcation station through +1. If the station is
                // missing here, indexOf gives -1 and end becomes 0.
                int end = bifurcateStationId == null
                        ? stations.size()
                        : stations.indexOf(new SiteData(bifurcateStationId)) + 1;

                int start = lastBifurcateStationId == null
                        ? 0
                        : stations.indexOf(new SiteData(lastBifurcateStationId));



            // Only a positive index is advanced past the previous bifurcation station. If that
            // station is at index 0, it is walked again.
            if (start > 0) start += 1;    // 跳过上一个基准站

            // A subsection is skipped only when neither station is in it. If start is found but
            // end is 0, the loop below runs no iterations.
            if (start != -1 || end != 0) {

                    if (start < 0) {
                        // For example, when the previous station is absent and the current one is
                        // at index 4, end is 5 and start is 4, so only the bifurcation station
                        // itself is handled.
                        start = end - 1;// 上一个基准站不在该分段内，只处理最后一个站点
                    }

                    // The type restarts from the pass's base for every subsection, so parallel
                    // subsections resolve types from the same point.
                    LineMapType currentTypeForBifurcate = lastTypeForLastBifurcate;
                    LineMap lineMap;

                    for (int j = start; j < end; j++) {
                        SiteData site = stations.get(j);
                        // isEnd is true only at this pass's bifurcation station, and never in the
                        // final pass, where the id is null.
                        boolean isEnd = site.getSTATION_ID().equals(bifurcateStationId);
                        currentTypeForBifurcate = resolveNextType(isEnd, currentTypeForBifurcate, stations.size());

                        lineMap = cache.get(site);

                        boolean needPutNewLineMap;
                        if (lineMap == null) {

                            // 分叉仅缓存自己的点到新数组中，因为其他点可能会被上下站推翻。
                            // 只有根据type获取该点时，才降级取点（从主线和原来的分岔中）。
                            lineMap = currentTypeForBifurcate == LineMapType.BIFURCATED
                                    ? CollectionUtils.getAt(bifurcateCache, j - start)
                                    : null;
                            needPutNewLineMap = lineMap == null;
                        } else {
                            // A station already cached with the same type is skipped. If the type
                            // differs, fillData updates the existing row, which is not added
                            // again.
                            if (lineMap.getUiType() == currentTypeForBifurcate) continue;
                            needPutNewLineMap = false;
                        }

                        lineMap = fillData(currentTypeForBifurcate, isEnd, selectSiteName, bifurcateCache, stations, site, lineMap, cache);


                        // Only newly created rows are cached and appended. If fillData returns
                        // null, nothing is added.
                        if (needPutNewLineMap && lineMap != null) {
                            cache.put(site, lineMap);
                            addLineMap(bifurcateCache, lineMap, cache, site);
                        }
                    }
                }
            }

            // This pass's rows are appended only after every subsection has been walked, which
            // keeps passes in bifurcation order.
            result.addAll(bifurcateCache);
            lastBifurcateStationId = bifurcateStationId;
        }

        markBifurcatedEnd(result);
    }

    /**
     * Called once per walked station with the resolved type, the pass's row list, the station and
     * either the existing row or null. It must return the row to keep.
     */
    abstract LineMap fillData(LineMapType type, boolean isEnd, String selectedSiteName, List<LineMap> list, List<SiteData> stations, SiteData start, LineMap lineMap, Map<SiteData, LineMap> cache);


    /**
     * Called before each station with the previous station's type, so the type can change across a
     * subsection.
     */
    abstract LineMapType resolveNextType(boolean isEnd, LineMapType type, int stationsSize);

    /**
     * 两个站点列表及索引满足条件时，记录该站点ID
     */
    protected void addIfMatched(String stationId, List<SiteData> list, int data1, List<SiteData> data2, int data2Index) {
        // Records the id only when CollectionUtils.sameNeighbors accepts the two lists at these
        // indexes.
        if (CollectionUtils.sameNeighbors(list, data1, data2, data2Index)) collectedNames.add(stationId);
    }


    /**
     * Numbers are stored with String.valueOf, so every value in the map is a string, and transfer
     * info is stored as returned.
     */
    protected void putSub2Attributes(SiteData station, Map<String, String> map) {
        map.put("sub2Name", station.getSTAION_NAME());
        map.put("sub2Lat", String.valueOf(station.getSTATION_LATITUDE()));
        map.put("sub2Lon", String.valueOf(station.getSTATION_LONGITUDE()));
        map.put("sub2Seq", String.valueOf(station.getSTATION_SEQ()));
        map.put("sub2Transfer", station.getTRANSFER_INFO());
    }

    protected void putSub2AttributesSelected(SiteData station, Map<String, String> map, String selectName) {
        putSub2Attributes(station, map);
        // The match is by station name, not id, and a null selectName never marks anything.
        if (selectName != null && selectName.equals(station.getSTAION_NAME())) {
            map.put("sub2Selected", "1");
        }
    }


    protected void putMainAttributes(SiteData station, Map<String, String> map) {
        map.put("mainName", station.getSTAION_NAME());
        map.put("mainLat", String.valueOf(station.getSTATION_LATITUDE()));
        map.put("mainLon", String.valueOf(station.getSTATION_LONGITUDE()));
        map.put("mainSeq", String.valueOf(station.getSTATION_SEQ()));
        map.put("mainTransfer", station.getTRANSFER_INFO());
    }

    protected void putMainAttributesSelected(SiteData station, Map<String, String> map, String selectName) {
        putMainAttributes(station, map);
        if (selectName != null && selectName.equals(station.getSTAION_NAME())) {
            map.put("mainSelected", "1");
        }
    }

    protected void putSub3Attributes(SiteData station, Map<String, String> map) {
        map.put("sub3Name", station.getSTAION_NAME());
        map.put("sub3Lat", String.valueOf(station.getSTATION_LATITUDE()));
        map.put("sub3Lon", String.valueOf(station.getSTATION_LONGITUDE()));
        map.put("sub3Seq", String.valueOf(station.getSTATION_SEQ()));
        map.put("sub3Transfer", station.getTRANSFER_INFO());
    }

    protected void putSub3AttributesSelected(SiteData station, Map<String, String> map, String selectName) {
        putSub3Attributes(station, map);
        if (selectName != null && selectName.equals(station.getSTAION_NAME())) {
            map.put("sub3Selected", "1");
        }
    }

    protected void putSub1Attributes(SiteData station, Map<String, String> map) {
        map.put("sub1Name", station.getSTAION_NAME());
        map.put("sub1Lat", String.valueOf(station.getSTATION_LATITUDE()));
        map.put("sub1Lon", String.valueOf(station.getSTATION_LONGITUDE()));
        map.put("sub1Seq", String.valueOf(station.getSTATION_SEQ()));
        map.put("sub1Transfer", station.getTRANSFER_INFO());
    }

    protected void putSub1AttributesSelected(SiteData station, Map<String, String> map, String selectName) {
        putSub1Attributes(station, map);
        if (selectName != null && selectName.equals(station.getSTAION_NAME())) {
            map.put("sub1Selected", "1");
        }
    }


    protected void putSiteAttributes(SiteData station, Map<String, String> map, String selectName) {
        // Stations of the original first subsection fill the sub1 keys, and all others fill sub2.
        if (firstSubsection.getStationList().contains(station)) {
            putSub1AttributesSelected(station, map, selectName);
        } else {
            putSub2AttributesSelected(station, map, selectName);
        }
    }

    /**
     * When the line ends in a bifurcated map missing one side, this walks back to the nearest
     * bifurcated map that has that side and marks it as where that branch ends. It stops at the
     * first non-bifurcated map.
     */
    protected void markBifurcatedEnd(List<LineMap> result) {
        LineMap lastLineMap = CollectionUtils.lastElement(result);
        if (lastLineMap != null && lastLineMap.getUiType() == LineMapType.BIFURCATED) {
            String name1 = lastLineMap.getStationInfo().get("sub1Name");
            String name2 = lastLineMap.getStationInfo().get("sub2Name");

            if (name1 == null || name2 == null) {

                // Since both names cannot be missing past this check, exactly one of findTop and
                // findBottom is true.
                if (name1 == null && name2 == null) {
                    throw new IllegalArgumentException("\u7ebf\u8def\u7ed3\u5c3e\u4e3aBIFURCATED\uff0c\u4f46\u4e0a\u4e0b\u7ad9\u70b9\u90fd\u6ca1\u6709\u6570\u636e");
                }

                boolean findTop = name1 == null; // 未找到部分的颜色需要改变
                boolean findBottom = name2 == null; // 未找到部分的颜色需要改变


                // Starts at the second-to-last row. If no earlier branch row has the missing side,
                // the loop ends without changing anything.
                for (int i = result.size() - 2; i >= 0; i--) {
                    LineMap currentMap = CollectionUtils.getAt(result, i);

                    // 往上追溯，遇到非分岔段则不修改分岔的终结类型
                    if (currentMap.getUiType() != LineMapType.BIFURCATED) return;

                    name1 = currentMap.getStationInfo().get("sub1Name");
                    name2 = currentMap.getStationInfo().get("sub2Name");
                    if (findTop && name1 != null) {
                        // 出现上部站点，标记上部分岔在此结束
                        currentMap.setUiType(LineMapType.BIFURCATED_UP_LAST_AND_PATH_OVER);
                        return;
                    } else if (findBottom && name2 != null) {
                        currentMap.setUiType(LineMapType.BIFURCATED_DOWN_LAST_AND_PATH_OVER);
                        return;
                    }
                }
            }
        }
    }

    /**
     * @param lineName    线路名称
     * @param resultDatas 线路数据
     * @description 多段解析线路（单段时也适用 此时多段线路数组只有一个）
     */

    public List<LineMap> assayLine(String lineName, List<ResponseLineMap> resultDatas) {
        // No reversal and no selected station.
        return assayLineWithOptions(lineName, resultDatas, false, null);
    }

    public List<LineMap> assayLineWithOptions(String lineName, List<ResponseLineMap> resultDatas, boolean reverse, String currentSiteName) {

        List<LineMap> result = new ArrayList<>();

        // A null or empty response list yields an empty result.
        if (resultDatas == null || resultDatas.isEmpty()) {
            Logger.log("BasePathAssayer", "\u7ebf\u8def\u4fe1\u606f\u4e3a\u7a7a\u6216\u6570\u91cf\u5c0f\u4e8e1  return ");
            return result;
        }

        /**
         * 获取当前线路的副本，后面改变站点顺序时使用副本。
         * */
        ResponseLineMap responseLineMap = null;
        for (ResponseLineMap lineMap : resultDatas) {
            // lineName must be non-null. Only the first response with that name is used, and later
            // reversing and sorting act on the object clone() returns.
            if (lineName.equals(lineMap.getLineName())) {
                responseLineMap = lineMap.clone();
                break;
            }
        }


        // If no response matches, the result stays empty.
        if (responseLineMap != null) {

            // 反转集合中的数据。
            if (reverse) {
                // Reversing both the bifurcation order and every station list makes the passes
                // walk the line from its other end.
                Collections.reverse(responseLineMap.getBifurcateStationInfo());
                for (SubSection subSection : responseLineMap.getSubsectionInfo()) {
                    Collections.reverse(subSection.getStationList());
                }
            }

            buildLineMaps(result, responseLineMap, currentSiteName);
        }

        return result;
    }

    protected void addLineMap(List<LineMap> result, LineMap bifurcateCache, Map<SiteData, LineMap> cache, SiteData site) {
        result.add(bifurcateCache);
        // The caller in buildLineMaps has already cached this row, so this put stores the same
        // value again.
        cache.put(site, bifurcateCache);
    }

    protected <T> void sortSubSectionsByStation(String bifurcateStationId, List<SubSection> values) {
        Collections.sort(values, (o1, o2) -> {
            int data1 = o1.getStationList().indexOf(new SiteData(bifurcateStationId));
            int data2 = o2.getStationList().indexOf(new SiteData(bifurcateStationId));
            addIfMatched(bifurcateStationId, o1.getStationList(), data1, o2.getStationList(), data2);
            // Comparing data2 to data1 sorts by descending index of the station. addIfMatched runs
            // on each comparison as a side effect.
            return Integer.compare(data2, data1);
        });
    }
}
