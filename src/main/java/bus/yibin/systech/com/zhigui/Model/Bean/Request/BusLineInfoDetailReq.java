/*
 * Holds the request parameters for fetching one bus line's details: a line id, a classify id and
 * an isUpDown flag stored as an Integer.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * 获取线路详情的请求
 */

public class BusLineInfoDetailReq {


    /**
     * lineUid : test
     * classifyUuid : test
     */
    private String lineUid;

    private String classifyUuid;

    private Integer isUpDown;


    public String getClassifyUuid() {
        return classifyUuid;
    }


    /**
     * Unboxes the Integer field, so this throws NullPointerException if isUpDown was never set, as
     * after the no-argument constructor.
     */
    public int getIsUpDown() {
        return isUpDown;
    }

    public String getLineUid() {
        return lineUid;
    }

    public void setClassifyUuid(String classifyUuid) {
        this.classifyUuid = classifyUuid;
    }

    public void setIsUpDown(Integer isUpDown) {
        this.isUpDown = isUpDown;
    }


    public void setLineUid(String lineUid) {
        this.lineUid = lineUid;
    }


    /**
     * The int argument is boxed into the Integer field, so an object built this way never holds a
     * null flag.
     */
    public BusLineInfoDetailReq(String lineUid, String classifyUuid, int upDown) {
        this.lineUid = lineUid;
        this.classifyUuid = classifyUuid;
        this.isUpDown = upDown;
    }

    public BusLineInfoDetailReq() {
    }
}
