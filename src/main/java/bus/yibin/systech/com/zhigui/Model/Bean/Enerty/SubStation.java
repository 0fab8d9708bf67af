/*
 * Lighter station record that holds only the name, sequence and coordinates, with no ID or
 * distances.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class SubStation {
    private String        STAION_NAME;        //站点名
    private int           STATION_SEQ;        //站点顺序
    private double        STATION_LATITUDE;   //纬度
    private double        STATION_LONGITUDE;  //经度

    /**
     * Leaves the name null, the sequence 0 and both coordinates 0.0.
     */
    public SubStation() {
    }

    public String getSTAION_NAME() {
        return STAION_NAME;
    }

    public double getSTATION_LATITUDE() {
        return STATION_LATITUDE;
    }

    public double getSTATION_LONGITUDE() {
        return STATION_LONGITUDE;
    }

    public int getSTATION_SEQ() {
        return STATION_SEQ;
    }

    public void setSTAION_NAME(String STAION_NAME) {
        this.STAION_NAME = STAION_NAME;
    }

    public void setSTATION_LATITUDE(double STATION_LATITUDE) {
        this.STATION_LATITUDE = STATION_LATITUDE;
    }

    public void setSTATION_LONGITUDE(double STATION_LONGITUDE) {
        this.STATION_LONGITUDE = STATION_LONGITUDE;
    }

    public void setSTATION_SEQ(int STATION_SEQ) {
        this.STATION_SEQ = STATION_SEQ;
    }

    /**
     * The parameter order differs from the field order: longitude comes first and latitude last.
     * Check call sites so the two doubles are not swapped by mistake.
     */
    public SubStation(double STATION_LONGITUDE, String STAION_NAME, int STATION_SEQ,
                      double STATION_LATITUDE) {
        this.STATION_LONGITUDE = STATION_LONGITUDE;
        this.STAION_NAME = STAION_NAME;
        this.STATION_SEQ = STATION_SEQ;
        this.STATION_LATITUDE = STATION_LATITUDE;
    }
}
