/*
 * Request body naming the month to invoice. Year and month are strings, set only through the
 * setters and never read here.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * A month of trips to invoice.
 */
public class DateYearAndMonth {
    private String year;
    private String month;

    public DateYearAndMonth() {
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
