/*
 * Holds the paging values page and size as ints, with month and year as strings, for a ride record
 * query. With the no-argument constructor, page and size start at 0 and month and year at null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class RideRecordReq {
    private int page;
    private int size;
    private String month;
    private String year;

    public String getMonth() {
        return month;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The order is page, size, month, year, so month comes before year. Both are Strings, so a
     * swap compiles.
     */
    public RideRecordReq(int page, int size, String month, String year) {
        this.page = page;
        this.size = size;
        this.month = month;
        this.year = year;
    }

    public RideRecordReq() {

    }
}
