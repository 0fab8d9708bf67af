/*
 * Result variant that carries the list of city service items found by a search.
 */
package bus.yibin.systech.com.zhigui.result;

import android.support.annotation.NonNull;

import bus.yibin.systech.com.zhigui.connectivity.CityServiceItem;

import java.util.List;

public class TrafficSearchStatus implements Result<List<CityServiceItem>> {
    private final List<CityServiceItem> results;

    public TrafficSearchStatus(List<CityServiceItem> result) {
        this.results = result;
    }

    public List<CityServiceItem> getResults() {
        // Returns the stored list unchanged, so a null list stays null, unlike the empty-list
        // fallback in NeatPromoteStatus.
        return results;
    }

    @NonNull
    @Override
    public String toString() {
        return "TrafficSearchStatus{" +
                "result=" + results +
                '}';
    }
}
