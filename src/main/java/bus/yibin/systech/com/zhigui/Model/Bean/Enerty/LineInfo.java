/*
 * Carries the details of one operating line: its name, a URL, the first and last stop names, and
 * the start and end of service. Every value is an unparsed string. An object is filled either
 * through the six-argument constructor or through the no-argument constructor followed by setters.
 * Nothing is validated, so times are kept exactly as given.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * 当前线路的详细信息
 */

public class LineInfo {
    //运营线路名字
    private String lineName;
    //线路的url
    private String lineUrl;
    //最后一站的名字
    private String endSite;
    //第一站的名字
    private String startSite;
    //运营结束时间
    private String endTime;
    //运营开始时间
    private String startTime;

    /**
     * Leaves every field null, so callers must set fields afterwards.
     */
    public LineInfo() {
    }

    public String getEndSite() {
        return endSite;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineUrl() {
        return lineUrl;
    }

    public String getStartSite() {
        return startSite;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndSite(String endSite) {
        this.endSite = endSite;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineUrl(String lineUrl) {
        this.lineUrl = lineUrl;
    }

    public void setStartSite(String startSite) {
        this.startSite = startSite;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Arguments come in the order name, URL, start stop, end stop, start time, end time. This
     * differs from the field declaration order, so pass values by position with care.
     */
    public LineInfo(String lineName, String lineUrl, String startSite, String endSite, String startTime, String endTime) {
        this.lineName = lineName;
        this.lineUrl = lineUrl;
        this.startSite = startSite;
        this.endSite = endSite;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
