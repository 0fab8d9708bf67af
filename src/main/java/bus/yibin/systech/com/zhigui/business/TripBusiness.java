/*
 * Reads the cached line list from HomeStore and derives station lists from it. The singleton is
 * created on the first getInstance call with that call's context and loads the list once in its
 * constructor. getAllStations reloads the list only when it is null or empty, then flattens the
 * stations of every subsection of every line and removes duplicates through a HashSet. The static
 * getStationsByLine bypasses the singleton and reads HomeStore again on each call, using
 * ZGApplication.context.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 读取线路站点信息的业务
 */
public class TripBusiness {
    private Context context;
    private List<ResponseLineMap> stationLines;
    private static TripBusiness tripBusiness = null;
    private static String TAG = "TripBusiness";
    private TripBusiness(Context context){
        this.context = context;
        stationLines = HomeStore.getLineDownloadList(context);
    }

    /**
     * Later calls return the first instance, and their context argument is unused.
     */
    public static TripBusiness getInstance(Context context){
        if(tripBusiness == null)
            tripBusiness = new TripBusiness(context);
        return tripBusiness;
    }

    /**
     * A name counts as a branch line only when it ends with the two-character suffix 支线.
     */
    private static boolean isBranchLine(String line){
        return line.endsWith("支线");
    }
    public static List<SiteData> getStationsByLine(String lineName){
        //判断name是否为支线
        Log.d(TAG, "getAllStation lineName: " + lineName);
        List<ResponseLineMap> stationLine = HomeStore.getLineDownloadList(ZGApplication.context);
        String baseLine = lineName;
        if(isBranchLine(lineName)){
            // The last two characters are dropped and 线 is appended; for a five-character name
            // ending in 支线, the first three characters are kept and 线 is added, giving the base
            // line name.
            baseLine = lineName.substring(0,lineName.length()-2)+"线";
        }
        Log.d(TAG, "getAllStation baseLineName: " + baseLine);
        for (ResponseLineMap line : stationLine){
            Log.d(TAG, "getAllStation: " + ",,," + line.getLineName());
            if (line.getLineName().equals(baseLine)){
                //判断是主线还是支线
                int subSectionIndex = isBranchLine(lineName)?1:0;//支线对应下标1
                // A branch name reads subsection 1 and any other name reads subsection 0, so
                // branch lookups need a matching line entry with at least two subsections.
                SubSection subSection = line.getSubsectionInfo().get(subSectionIndex);
                return subSection.getStationList();
            }
        }
        // No line matched the base name, so an immutable empty list is returned.
        return Collections.emptyList();
    }
    /**
     * 获取所有站点的名称信息
     */
    public List<SiteData> getAllStations() {
        List<SiteData> stations = new ArrayList<SiteData>();
        if (stationLines == null||stationLines.size()<1){
            try{
                // The HomeStore read is retried so that data cached after construction is picked
                // up; a failure is logged and leaves the list as it was.
                stationLines = HomeStore.getLineDownloadList(context);
            }catch (Exception e){
                Logger.logError(TAG, "获取线路时失败"+e.toString());
            }
        }
        if (stationLines == null||stationLines.size()<1){
            return stations;
        }
            for (ResponseLineMap line:stationLines){  //获取线路
               List<SubSection> subSections = line.getSubsectionInfo();  //获取子类
               for (SubSection subSection:subSections){ //获取支线,主先或者支线
                   stations.addAll(subSection.getStationList());          //获取站点,并添加到集合当中去
               }
            }
            //去重的方式
            if (stations.size()>0){
                // Duplicate removal relies on SiteData's equals and hashCode, and the HashSet also
                // loses the original station order.
                Set<SiteData> seen = new HashSet<>(stations);  //将list集合塞给Set集合,已经自动去除了重复数据!
                stations = new ArrayList<>(seen);
            }
            return stations;

    }
}
