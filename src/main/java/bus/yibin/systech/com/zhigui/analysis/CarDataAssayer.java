/*
 * Places live vehicles onto the grid rows of one line by writing string flags into each row's
 * station-info map. analyzeCars first resets every row's arrival, departure and branch keys, the
 * branch keys through LineMapUpdater.resetLineMap, which ViewUpdateHandler routes back to
 * clearBranchFlags. It then reads the "location" list from the Bundle. Each vehicle inside the
 * coordinate bounds is tried first against rows of type BIFURCATE_ONLY_UP and, if not placed
 * there, against the main and branch station names of rows when its direction matches. A set of
 * placed vehicles keeps one vehicle from being written twice, and rows are changed in place with
 * nothing returned.
 */
package bus.yibin.systech.com.zhigui.analysis;

import android.os.Bundle;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CarLocation;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 车辆数据处理
 */
public final class CarDataAssayer {

    /**
     * Returns a new list holding the result of clone() on each row, in the original order; how
     * deep each copy goes is decided by LineMap.clone.
     */
    public static List<LineMap> cloneLineMaps(LineMapUpdater handler, List<LineMap> mLineMaps) {

        ArrayList<LineMap> tmp = new ArrayList<>();
        Iterator iterator = mLineMaps.iterator();

        while (iterator.hasNext()) {
            LineMap lineMap = (LineMap) iterator.next();
            tmp.add(lineMap.clone());
        }

        return tmp;
    }

    /**
     * Removes all eight branch-icon keys that analyzeCars may write, so a row with no vehicle in
     * this pass carries no icon from the previous pass; removing an absent key does nothing, so it
     * can run on a freshly built row.
     */
    public static void clearBranchFlags(LineMapUpdater updater, LineMap lineMap) {
        Map<String, String> stationInfo = lineMap.getStationInfo();
        stationInfo.remove("isBranchLineMain");
        stationInfo.remove("isBranchLineSub2");
        stationInfo.remove("isBranchLineUp");
        stationInfo.remove("isBranchLineMainLeave");
        stationInfo.remove("isBranchLineSub2Leave");
        stationInfo.remove("isBranchLineUpLeave");
        //仅上行
        stationInfo.remove("isBranchLineOnlyUp");
        stationInfo.remove("isBranchLineOnlyUpLeave");
    }

    /***
     * @description 分析车辆
     * @param lineMaps 网格图数据
     * @param isUpDown 上下行标识
     * */
    public static void analyzeCars(LineMapUpdater mHandler, Bundle data, List<LineMap> lineMaps, String isUpDown) {
        Log.d("CarDataAssayer", "toAnalysis: " + Thread.currentThread().getName());
        // Any exception thrown during the pass is caught and logged at the end, so rows keep
        // whatever flags were written before the failure; for example a null isUpDown makes
        // isUpDown.equals throw once a vehicle reaches that check.
        try {
            // Holds only the BIFURCATE_ONLY_UP rows, gathered during the reset loop, so the first
            // placement pass scans those rows instead of the whole grid.
            List<LineMap> lineMapList = new ArrayList(1);
            // 重置各站点的车辆状态
            for (LineMap lineMap : lineMaps) {
                // Every arrival, departure and heading-to flag goes back to "0" before any vehicle
                // is placed; speed, latitude and longitude keys are not reset here.
                lineMap.getStationInfo().put("mainArrive", "0");
                lineMap.getStationInfo().put("mainLeave", "0");
                lineMap.getStationInfo().put("sub1Arrive", "0");
                lineMap.getStationInfo().put("sub1Leave", "0");
                lineMap.getStationInfo().put("sub2Arrive", "0");
                lineMap.getStationInfo().put("sub2Leave", "0");
                lineMap.getStationInfo().put("toSub2", "0");
                lineMap.getStationInfo().put("toSub1", "0");
                lineMap.getStationInfo().put("sub3Leave", "0");
                lineMap.getStationInfo().put("toSub3", "0");
                lineMap.getStationInfo().put("sub3Arrive", "0");
                lineMap.getStationInfo().put("toMain", "0");
                lineMap.getStationInfo().put("sub3MainArrive", "0");
                // Clears the branch-icon keys through the updater; with ViewUpdateHandler this
                // ends in clearBranchFlags.
                mHandler.resetLineMap(lineMap);
                if (lineMap.getUiType() == LineMapType.BIFURCATE_ONLY_UP) {
                    lineMapList.add(lineMap);
                }


            }

            // Vehicles already placed; contains() relies on CarLocation's equals and hashCode, so
            // a later entry equal to a placed one is skipped as well.
            Set<CarLocation> carList = new HashSet(2);


            // The reset above has already run, so a missing Bundle or an empty or absent list
            // leaves every row showing no vehicle.
            if (data == null) {
                return;
            }

            // The Bundle must carry the vehicles as a serializable List of CarLocation under
            // "location"; the cast is unchecked.
            List<CarLocation> locationList = (List<CarLocation>) data.getSerializable("location");
            if (locationList == null || locationList.isEmpty()) {
                return;
            }
            Iterator locationIterator = locationList.iterator();

            while (locationIterator.hasNext()) {
                // Each vehicle is logged as JSON, then dropped with an error log when latitude is
                // outside 26 to 32 or longitude outside 101 to 107; for example latitude 25.9 is
                // skipped while 28.5 goes on to the longitude check.
                CarLocation location = (CarLocation) locationIterator.next();
                JsonUtils.getInstance().logJson("CarDataAssayer", location);
                //过滤  直接过滤位置信息不对的!!!!!!
                if (location.getLatitude() < 26 || location.getLatitude() > 32) {
                    Logger.error("CarDataAssayer", "\u7eac\u5ea6\u4e0d\u5728\u8303\u56f4\u5185\uff01");
                    continue;
                }
                if (location.getLongitude() < 101 || location.getLongitude() > 107) {
                    Logger.error("CarDataAssayer", "\u7ecf\u5ea6\u4e0d\u5728\u8303\u56f4\u5185\uff01");
                    continue;
                }

                if (carList.contains(location)) { //如果已经计算过就不再进行计算
                    continue;
                }
                // First pass: a vehicle whose current station is a row's mainName and whose next
                // station is that row's sub3Name is drawn on the only-up branch of that row, with
                // its coordinates and speed stored under the sub3 keys.
                Iterator onlyUpIterator = lineMapList.iterator();
                //仅上行
                while (onlyUpIterator.hasNext()) {
                    LineMap lineMap = (LineMap) onlyUpIterator.next();
                    if (lineMap.getUiType() == LineMapType.BIFURCATE_ONLY_UP) {
                        Map<String, String> stationInfo = lineMap.getStationInfo();
                        boolean isMain = location.getCurrent().equals(stationInfo.get("mainName")); //车辆在主线上
                        //仅上行在ui中的 位置
                        boolean toSub3 = location.getNext().equals(stationInfo.get("sub3Name"));
                        if (isMain && toSub3) { //判断是否包含支线
                            lineMap.getStationInfo().put("toSub3", "1");
                            lineMap.getStationInfo().put("sub3Lat", location.getLatitude() + "");
                            lineMap.getStationInfo().put("sub3Lon", location.getLongitude() + "");
                            lineMap.getStationInfo().put("sub3Speed", location.getSpeed() + "");
                            // The arrive or leave key receives the vehicle's branch-line value
                            // rather than "1", and the same value goes under the matching
                            // isBranchLineOnlyUp key chosen by the same at-station test.
                            String key = location.isAtStation() ? "sub3Arrive" : "sub3Leave";
                            lineMap.getStationInfo().put(key, location.getIsBranchLine());

                            //记录是否有支线图标
                            String keyBranch = location.isAtStation() ? "isBranchLineOnlyUp" : "isBranchLineOnlyUpLeave";
                            lineMap.getStationInfo().put(keyBranch, location.getIsBranchLine());
                        }

                        // A vehicle heading to or standing at sub3 counts as placed even when no
                        // flags were written, for example one already at sub3, which keeps it out
                        // of the second pass.
                        boolean onSub3 = location.getCurrent().equals(stationInfo.get("sub3Name"));
                        if (toSub3 || onSub3) {
                            //记录已经计算完的车辆
                            carList.add(location);
                        }
                    }
                }


                if (carList.contains(location)) { //如果已经计算过就不再进行计算
                    continue;
                }
                Logger.info("CarDataAssayer", "\u7ebf\u8def\u540d\u4e00\u81f4 \u5224\u65ad\u4e0a\u4e0b\u884c\u6807\u8bc6\u662f\u5426\u4e00\u81f4 isUp:" + isUpDown + "  location.getIsUpDown:" + location.getIsUpDown());
                // The second pass only places vehicles whose direction string equals isUpDown; the
                // rest are logged and skipped.
                if (isUpDown.equals(location.getIsUpDown())) {
                    if (0 == location.getLatitude() || 0 == location.getLongitude()) {
                        Logger.error("CarDataAssayer", "\u8f66\u8f86\u5750\u6807\u4e3a0  \u7ee7\u7eed");
                        continue;
                    }
                    // Rows are checked in order, and within each row mainName, then sub1Name, then
                    // sub2Name; the first match writes its flags and breaks, so a vehicle lands on
                    // at most one row even if a station name repeats.
                    Logger.info("CarDataAssayer", "\u4e0a\u4e0b\u884c\u4e00\u81f4 ");
                    //遍历网格图 找到了当前的站点  就记录这里 进行处理
                    for (int index = 0; index < lineMaps.size(); ++index) {
                        LineMap lineMap = lineMaps.get(index);
                        Logger.verbose("CarDataAssayer", "\u904d\u5386\u6240\u6709\u7ad9\u70b9 \u627e\u5230\u5f53\u524d\u7ad9\u70b9\u540d:" + location.getCurrent());

                        if (location.getCurrent().equals(lineMap.getStationInfo().get("mainName"))) {//是否是主线
                            Logger.info("CarDataAssayer", "\u4e3b\u7ebf\u7ad9\u70b9:" + lineMap.getStationInfo().get("mainName"));
                            lineMap.getStationInfo().put("mainSpeed", location.getSpeed() + "");
                            // At the station only the arrival flag and branch value are written;
                            // between stations the coordinates are stored as well and the
                            // departure flag is set.
                            if (location.isAtStation()) { //车辆到站
                                lineMap.getStationInfo().put("mainArrive", "1");
                                lineMap.getStationInfo().put("isBranchLineMain", location.getIsBranchLine());
                                Logger.info("CarDataAssayer", "\u8f66\u8f86\u5230\u7ad9");
                            } else { //车辆未到站
                                lineMap.getStationInfo().put("mainLat", location.getLatitude() + "");
                                lineMap.getStationInfo().put("mainLon", location.getLongitude() + "");
                                lineMap.getStationInfo().put("mainLeave", "1");
                                lineMap.getStationInfo().put("isBranchLineMainLeave", location.getIsBranchLine());
                                Logger.error("CarDataAssayer", "location.getToTerminusName() = " + location.getToTerminusName());
                                // Looks one row ahead: if the vehicle's terminus equals the next
                                // row's sub1Name, this row gets toSub1, so a vehicle leaving the
                                // main station on row 3 toward row 4's sub1 station is marked on
                                // row 3. The index bound stops the lookahead on the last row.
                                if (index < lineMaps.size() - 1 && location.getToTerminusName().equals(lineMaps.get(index + 1).getStationInfo().get("sub1Name"))) {
                                    Logger.error("CarDataAssayer", "\u5f00\u5f80\u4e0a\u652f\u7ebf");
                                    lineMap.getStationInfo().put("toSub1", "1");
                                    lineMap.getStationInfo().put("isBranchLineUpLeave", location.getIsBranchLine());
                                }
                                // Same lookahead against the next row's sub2Name; when sub1Name
                                // and sub2Name are equal both flags are set.
                                if (index < lineMaps.size() - 1 && location.getToTerminusName().equals(lineMaps.get(index + 1).getStationInfo().get("sub2Name"))) {
                                    Logger.error("CarDataAssayer", "\u5f00\u5f80\u4e0b\u652f\u7ebf");
                                    lineMap.getStationInfo().put("toSub2", "1");
                                    lineMap.getStationInfo().put("isBranchLineSub2Leave", location.getIsBranchLine());
                                }

                                Logger.info("CarDataAssayer", "\u8f66\u8f86\u672a\u5230\u7ad9");
                            }

                            break;
                        } else if (location.getCurrent().equals(lineMap.getStationInfo().get("sub1Name"))) {//上支线站点
                            Logger.info("CarDataAssayer", "\u4e0a\u652f\u7ebf\u7ad9\u70b9:" + lineMap.getStationInfo().get("sub1Name"));
                            lineMap.getStationInfo().put("sub1Speed", location.getSpeed() + "");
                            if (location.isAtStation()) {
                                lineMap.getStationInfo().put("isBranchLineUp", location.getIsBranchLine()); //上支线
                                lineMap.getStationInfo().put("sub1Arrive", "1"); //是否到站
                                Logger.info("CarDataAssayer", "\u8f66\u8f86\u5230\u7ad9");
                            } else {
                                lineMap.getStationInfo().put("sub1Lat", location.getLatitude() + "");
                                lineMap.getStationInfo().put("sub1Lon", location.getLongitude() + "");
                                lineMap.getStationInfo().put("sub1Leave", "1");
                                lineMap.getStationInfo().put("isBranchLineUpLeave", location.getIsBranchLine());
                                Logger.info("CarDataAssayer", "\u8f66\u8f86\u672a\u5230\u7ad9");
                            }

                            break;
                        } else if (location.getCurrent().equals(lineMap.getStationInfo().get("sub2Name"))) {//下支线站点
                            Logger.info("CarDataAssayer", "\u4e0b\u652f\u7ebf\u7ad9\u70b9:" + lineMap.getStationInfo().get("sub2Name"));
                            lineMap.getStationInfo().put("sub2Speed", location.getSpeed() + "");
                            if (location.isAtStation()) {
                                lineMap.getStationInfo().put("isBranchLineSub2", location.getIsBranchLine()); //下支线
                                lineMap.getStationInfo().put("sub2Arrive", "1");
                                Logger.info("CarDataAssayer", "\u8f66\u8f86\u5230\u7ad9");
                            } else {
                                lineMap.getStationInfo().put("sub2Lat", location.getLatitude() + "");
                                lineMap.getStationInfo().put("sub2Lon", location.getLongitude() + "");
                                lineMap.getStationInfo().put("sub2Leave", "1");
                                lineMap.getStationInfo().put("isBranchLineSub2Leave", location.getIsBranchLine());
                                Logger.info("CarDataAssayer", "\u8f66\u8f86\u672a\u5230\u7ad9");
                            }

                            break;
                        }
                    }

                } else {
                    // A direction mismatch only logs; the vehicle is left off the grid.
                    Logger.info("CarDataAssayer", "\u4e0a\u4e0b\u884c\u4e0d\u4e00\u81f4  \u7ee7\u7eed\u4e0b\u4e00\u6b21\u5faa\u73af");
                }
            }
        } catch (Exception e) {
            // The whole pass stops at the first exception, so vehicles after the failing one are
            // not placed.
            Logger.error("CarDataAssayer", "onSuccess Failed:" + e);
        }
    }


}
