/*
 * Holds a line UUID, a classify UUID and an isUpDown flag, all kept as strings, for a real-time
 * bus query.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class RealTimeBusInfoReq {
    private String lineUuid;
    private String classifyUuid;
    /**
     * A String rather than a boolean, so the accepted values are whatever the caller passes, and
     * nothing here restricts them.
     */
    private String isUpDown;

    public String getClassifyUuid() {
        return classifyUuid;
    }

    public String getIsUpDown() {
        return isUpDown;
    }

    public String getLineUuid() {
        return lineUuid;
    }

    public void setClassifyUuid(String classifyUuid) {
        this.classifyUuid = classifyUuid;
    }

    public void setIsUpDown(String isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setLineUuid(String lineUuid) {
        this.lineUuid = lineUuid;
    }

    /**
     * Arguments are taken as lineUuid, classifyUuid, isUpDown. All are Strings, so a swap still
     * compiles.
     */
    public RealTimeBusInfoReq(String lineUuid, String classifyUuid, String isUpDown) {
        this.lineUuid = lineUuid;
        this.classifyUuid = classifyUuid;
        this.isUpDown = isUpDown;
    }

    public RealTimeBusInfoReq() {

    }
}
