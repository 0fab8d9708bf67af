/*
 * Holds the parameters for finding lines that pass a station: the station name plus page and size,
 * all kept as Strings.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * 按站点查询线路的参数实体类
 */

public class GetLineByStationReq {

    /**
     * stationName : 宜宾
     * page : 1
     * size : 10
     */

    private String stationName;
    private String page;
    private String size;

    public String getPage() {
        return page;
    }

    public String getSize() {
        return size;
    }

    public String getStationName() {
        return stationName;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Takes page and size as text, such as "1" and "10", and makes no range or numeric check.
     */
    public GetLineByStationReq(String stationName, String page, String size) {
        this.stationName = stationName;
        this.page = page;
        this.size = size;
    }

    public GetLineByStationReq() {
    }
}
