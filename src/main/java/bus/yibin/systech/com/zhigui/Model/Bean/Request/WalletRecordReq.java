/*
 * Has the same page, size, month and year fields as RideRecordReq, plus a tradeType string. Page
 * and size are ints that default to 0. Month, year and tradeType are strings that default to null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class WalletRecordReq {

    private int page;
    private int size;
    private String month;
    private String year;
    private String tradeType;

    public String getMonth() {
        return month;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getTradeType() {
        return tradeType;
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

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The order is page, size, month, year, tradeType, so month comes before year. RSuccessReq
     * instead keeps year and month as ints and sets them itself.
     */
    public WalletRecordReq(int page, int size, String month, String year, String tradeType) {
        this.page = page;
        this.size = size;
        this.month = month;
        this.year = year;
        this.tradeType = tradeType;
    }

    public WalletRecordReq() {

    }
}
