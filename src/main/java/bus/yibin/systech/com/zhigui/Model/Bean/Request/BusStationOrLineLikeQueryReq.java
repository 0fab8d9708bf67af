/*
 * Holds the parameters for a fuzzy search over lines or stations: the search text plus paging
 * values. page and size are Strings, such as "1" and "10", and are not checked to be numeric.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * 搜索线路或者站点的参数实体类
 */

public class BusStationOrLineLikeQueryReq {


    /**
     * searchLike : 宜宾
     * page : 1
     * size : 10
     */

    private String searchLike;
    /**
     * The no-argument constructor leaves this null until setPage is called.
     */
    private String page;
    private String size;

    public String getPage() {
        return page;
    }

    public String getSearchLike() {
        return searchLike;
    }

    public String getSize() {
        return size;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSearchLike(String searchLike) {
        this.searchLike = searchLike;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public BusStationOrLineLikeQueryReq(String searchLike, String page, String size) {
        this.searchLike = searchLike;
        this.page = page;
        this.size = size;
    }

    public BusStationOrLineLikeQueryReq() {
    }
}
