/*
 * Receives the fuzzy search matches as two separate lists, stations and lines, in one call, or a
 * search error message.
 */
package bus.yibin.systech.com.zhigui.mvp.view;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationLikeQuery;

import java.util.List;

public interface StationLineSearchCallback {
    void onSearchResult(List<BusStationLikeQuery> stations, List<BusLineLikeQuery> lines);

    void onSearchError(String err);
}
