// Stand-in for the torderix YiXing SDK's city entry (not served): a city and its card services.
package com.torderix.yisdk.yientity;

import java.util.ArrayList;
import java.util.List;

public class YXCityInfo {
    private String cityCode;
    private String cityName;
    private List<ServiceListInfo> serviceList = new ArrayList<>();

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ServiceListInfo> getServiceList() {
        return serviceList;
    }
}
