/*
 * Lists departure times for one line and direction, keyed by lineCode and pathCode. The times stay
 * strings in the order supplied, and the list is stored by reference, so later changes to it show
 * through getStartTime.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.util.List;

/**
 * 各站点各方向的发车时刻表
 */

public class Schedule {
    private String lineCode; //路线编号
    private String pathCode; //站点方向编号
    private List<String> startTime; //该线路上的发车时刻表

    public Schedule() {
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getPathCode() {
        return pathCode;
    }

    public List<String> getStartTime() {
        return startTime;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public void setPathCode(String pathCode) {
        this.pathCode = pathCode;
    }

    public void setStartTime(List<String> startTime) {
        this.startTime = startTime;
    }

    public Schedule(String lineCode, String pathCode, List<String> startTime) {
        this.lineCode = lineCode;
        this.pathCode = pathCode;
        this.startTime = startTime;
    }
}
