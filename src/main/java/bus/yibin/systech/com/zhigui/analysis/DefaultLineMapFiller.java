/*
 * Fills grid rows from station data for the shared path analysis in BasePathAssayer. fillData
 * writes one site's attributes into a row, reusing or creating it, with the attribute set picked
 * by the row type; resolveNextType picks the type for the next site from the current type, whether
 * the site is a transfer point and how many sites there are. The unmergedForBifurcatePoint map,
 * passed along every call, ties a site to the row built for it, so a later BIFURCATE_ONLY_UP site
 * can write into a row built earlier.
 */
package bus.yibin.systech.com.zhigui.analysis;

import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultLineMapFiller extends BasePathAssayer {

    /**
     * Flags the row so the transfer marker is drawn; only the MAIN and BIFURCATE cases call this,
     * and only for a transfer site.
     */
    private void markNeedDrawTransfer(Map<String, String> attributes) {
        attributes.put("needDrawTransfer", "1");
    }

    @Override
    LineMap fillData(LineMapType lineMapType, boolean isTransfer, String lineName, List<LineMap> linesData, List<SiteData> siteDataList, SiteData site, LineMap lastLineMap, Map<SiteData, LineMap> unmergedForBifurcatePoint) {
        // Three cases: a row that already has station info keeps writing into its map, a row
        // without one gets a new map, and a null row is replaced by a new LineMap of the requested
        // type.
        LineMap currentLineMap = lastLineMap;
        Log.d("fillData", "fillData: " + site.getSTAION_NAME());
        Map<String, String> lastStationInfo;
        if (lastLineMap != null && lastLineMap.getStationInfo() != null) { // 已经处理分叉或交汇情况
            lastStationInfo = currentLineMap.getStationInfo();
        } else {
            lastStationInfo = new HashMap<>(5);
            if (lastLineMap != null) {
                currentLineMap.setStationInfo(lastStationInfo);
            } else {
                currentLineMap = new LineMap(lineMapType, lastStationInfo);
            }
        }

        // An existing row keeps the type it already has; only an untyped row takes lineMapType.
        if (currentLineMap.getUiType() == null) {
            currentLineMap.setUiType(lineMapType);
        }

        // Add site data to station attributes.
        // 将SiteData中的信息添加到StationInfo中
        switch (lineMapType) {
            case MAIN:
            case BIFURCATE:
                // 分叉路的主路线和主路线一样
                putMainAttributesSelected(site, lastStationInfo, lineName);
                if (isTransfer) {
                    // 当前是换乘点
                    markNeedDrawTransfer(lastStationInfo);
                }
                break;

            case BIFURCATED_UP_LAST_AND_PATH_OVER:
            case BIFURCATED_DOWN_LAST_AND_PATH_OVER:
            case BIFURCATED:
                putSiteAttributes(site, lastStationInfo, lineName);
                break;

            case BIFURCATE_ONLY_UP:
                // Runs only when exactly two sites share this point: the row registered for this
                // site receives the sub3 attributes of the other site (index 0 picks 1, anything
                // else picks 0), and the map then points the other site at that same row.
                if (siteDataList.size() == 2) {
                    // 在站-线映射中找到当前站点对应的 LineMap
                    LineMap actionLineMap = unmergedForBifurcatePoint.get(site);
                    if (actionLineMap != null) {
                        // 取另一个站点
                        SiteData actionStation = siteDataList.
                                get(siteDataList.indexOf(site) == 0 ? 1 : 0);
                        putSub3AttributesSelected(actionStation, actionLineMap.getStationInfo(), lineName);
                        // 把另一个站点的数据放入 站 - 线 映射map
                        unmergedForBifurcatePoint.put(actionStation, actionLineMap);
                        currentLineMap.setUiType(lineMapType);
                    }
                }
                break;

            case MERGE:
                // Adds the current row, registers it for this site, then fills the same site again
                // with the next type and no row to reuse, which creates a second row; returning
                // null means no row is handed back for the next site.
                linesData.add(currentLineMap);
                // 保存换乘点 < 站点 - linemap > 映射
                unmergedForBifurcatePoint.put(site, currentLineMap);

                // 按下一个类型继续填充同一站点
                linesData.add(fillData(
                        resolveNextType(isTransfer, lineMapType, siteDataList.size()),
                        isTransfer, lineName, linesData, siteDataList,
                        site, null, unmergedForBifurcatePoint
                ));

                currentLineMap = null;
                break;

            default:
                break;
        }

        return currentLineMap;
    }

    @Override
    protected LineMapType resolveNextType(boolean transfer, LineMapType current, int count) {
        // Worked cases: MAIN with a transfer among 2 sites gives BIFURCATE_ONLY_UP, with a
        // transfer among 3 gives BIFURCATE, and without a transfer stays MAIN. BIFURCATE moves to
        // BIFURCATED unless the 2-site transfer case applies, the BIFURCATED kinds become MERGE at
        // a transfer, and MERGE returns to MAIN at a transfer, otherwise BIFURCATE.
        LineMapType ret = current;
        switch (current) {
            case MAIN:
            case BIFURCATE_ONLY_UP:
                if (count == 2 && transfer) {
                    ret = LineMapType.BIFURCATE_ONLY_UP;
                } else if (transfer) {
                    ret = LineMapType.BIFURCATE;
                } else {
                    ret = LineMapType.MAIN;
                }
                break;

            case BIFURCATE:
                ret = (count == 2 && transfer) ?
                        LineMapType.BIFURCATE_ONLY_UP : LineMapType.BIFURCATED;
                break;

            case BIFURCATED_UP_LAST_AND_PATH_OVER:
            case BIFURCATED_DOWN_LAST_AND_PATH_OVER:
            case BIFURCATED:
                ret = transfer ? LineMapType.MERGE : LineMapType.BIFURCATED;
                break;

            case MERGE:
                ret = transfer ? LineMapType.MAIN : LineMapType.BIFURCATE;
                break;

            default:
                break;
        }
        return ret;
    }
}
