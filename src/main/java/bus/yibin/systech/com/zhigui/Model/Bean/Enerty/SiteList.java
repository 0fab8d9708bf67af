/*
 * Holds one station of a line: name, sequence number, coordinates, up and down distances, ID and
 * transfer info, each read or written through a plain getter or setter. Identity rests on the
 * station ID: equals compares STATION_ID only, and hashCode hashes STATION_ID, falling back to
 * STAION_NAME when the ID is null. Reading the transfer info goes through a filter that rewrites
 * the stored value before returning it.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.Objects;

public class SiteList {

    private String STAION_NAME;
    private int STATION_SEQ;//站点序号
    private double STATION_LATITUDE;
    private double STATION_LONGITUDE;
    private float UP_DISTANCE;
    private float DOWN_DISTANCE;
    private String STATION_ID;
    /**
     * Read only through getTRANSFER_INFO, which filters it and writes the result back into this
     * field.
     */
    private String TRANSFER_INFO;

    public SiteList() {
    }

    /**
     * TRANSFER_INFO is not among the arguments, so an object built here returns null from
     * getTRANSFER_INFO until that field is filled some other way.
     */
    public SiteList(String STAION_NAME, int STATION_SEQ, double STATION_LATITUDE, double STATION_LONGITUDE,
                    float UP_DISTANCE, float DOWN_DISTANCE, String STATION_ID) {
        this.STAION_NAME = STAION_NAME;
        this.STATION_SEQ = STATION_SEQ;
        this.STATION_LATITUDE = STATION_LATITUDE;
        this.STATION_LONGITUDE = STATION_LONGITUDE;
        this.UP_DISTANCE = UP_DISTANCE;
        this.DOWN_DISTANCE = DOWN_DISTANCE;
        this.STATION_ID = STATION_ID;
    }

    // 除0135站点外，去掉换乘信息中的0004
    private String specialFiltration(){
        // Example: with STATION_ID "0100" and TRANSFER_INFO "0001,0004,0007", the stored value
        // becomes "0001,,0007"; with STATION_ID "0135" it is left as it is. The result is written
        // back, so later calls find nothing more to remove.
        if(TRANSFER_INFO != null && !STATION_ID.equals("0135"))
            TRANSFER_INFO = TRANSFER_INFO.replace("0004","");

        return TRANSFER_INFO;
    }

    @Override
    public boolean equals(Object o) {
        // 自身引用
        if (this == o)
            return true;
        if (o != null) {
            // Exact class comparison rather than instanceof, so an instance of a subclass never
            // equals a SiteList, even when the IDs match.
            final Class<SiteList> me = SiteList.class;
            final Class<?> him = o.getClass();
            if (me == him) {
                // 看STATION_ID重写equals
                SiteList it = (SiteList) o;
                // Two stations that both have a null ID compare equal here, because Objects.equals
                // treats two nulls as equal.
                return Objects.equals(STATION_ID, it.STATION_ID);
            }
        }
        return false;
    }

    public float getDOWN_DISTANCE() {
        return DOWN_DISTANCE;
    }

    public String getSTAION_NAME() {
        return STAION_NAME;
    }

    public String getSTATION_ID() {
        return STATION_ID;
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

    public String getTRANSFER_INFO() {
        // Each call runs specialFiltration, which may change the stored field, so this getter is
        // not a pure read.
        return specialFiltration();
    }

    public float getUP_DISTANCE() {
        return UP_DISTANCE;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single key in an array, so the result is 31 plus the key's
        // hashCode, or 31 when both ID and name are null.
        return Objects.hash(STATION_ID == null ? STAION_NAME : STATION_ID);
    }

    public void setDOWN_DISTANCE(float DOWN_DISTANCE) {
        this.DOWN_DISTANCE = DOWN_DISTANCE;
    }

    public void setSTAION_NAME(String STAION_NAME) {
        this.STAION_NAME = STAION_NAME;
    }

    public void setSTATION_ID(String STATION_ID) {
        this.STATION_ID = STATION_ID;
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

    public void setUP_DISTANCE(float UP_DISTANCE) {
        this.UP_DISTANCE = UP_DISTANCE;
    }
}
