/*
 * Describes one station: name, sequence, coordinates, distances to the neighbouring stations, ID
 * and transfer info. A station's identity is its ID: equals compares only STATION_ID, and hashCode
 * hashes the ID, falling back to the name when the ID is null. Reading the transfer info goes
 * through a filter that rewrites the stored field on every call.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.Objects;

public class SiteData {



    private String STAION_NAME;     //站点名
    private int    STATION_SEQ;     //站点顺序
    private double STATION_LATITUDE;     //纬度
    private double STATION_LONGITUDE;     //经度
    private float  UP_DISTANCE;     //距上一站距离
    private float  DOWN_DISTANCE;   //距下一站距离
    private String STATION_ID;
    private String TRANSFER_INFO;

    public SiteData() {
    }


    /**
     * Removes every "0004" substring from TRANSFER_INFO for all stations except ID "0135", stores
     * the result back and returns it; for example, "0001,0004" becomes "0001,". A null value is
     * first turned into "", so outside that station the getter returns "" rather than null.
     * STATION_ID must be non-null when this runs.
     */
    private String specialFiltration() {
        if (!STATION_ID.equals("0135")) {    // 站点0135不过滤0004线路
            if (TRANSFER_INFO == null) {
                TRANSFER_INFO = "";
            }
            TRANSFER_INFO = TRANSFER_INFO.replace("0004", "");
        }
        return TRANSFER_INFO;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        //判断是否类型相同
        if (o != null && SiteData.class == o.getClass()) {
            //类型相同则强转
            SiteData elem2 = (SiteData) o;
            // Two null IDs count as equal, so two stations built without an ID match each other.
            return Objects.equals(STATION_ID, elem2.STATION_ID);
        } else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        // For example, with a null ID and the name "A", the result is Objects.hash("A").
        return Objects.hash(STATION_ID == null ? STAION_NAME : STATION_ID);
    }

    public SiteData(String STATION_ID) {
        this.STATION_ID = STATION_ID;
    }

    public double[] getCoordinate() {
        // Longitude comes first and latitude second, the reverse of the field order.
        return new double[]{STATION_LONGITUDE, STATION_LATITUDE};
    }

    public SiteData(String STATION_ID, String STAION_NAME) {
        this.STATION_ID = STATION_ID;
        this.STAION_NAME = STAION_NAME;
    }

    public SiteData(String STAION_NAME, int STATION_SEQ, double STATION_LATITUDE,
                    double STATION_LONGITUDE, float UP_DISTANCE, float DOWN_DISTANCE, String STATION_ID) {
        this.STAION_NAME = STAION_NAME;
        this.STATION_SEQ = STATION_SEQ;
        this.STATION_LATITUDE = STATION_LATITUDE;
        this.STATION_LONGITUDE = STATION_LONGITUDE;
        this.UP_DISTANCE = UP_DISTANCE;
        this.DOWN_DISTANCE = DOWN_DISTANCE;
        this.STATION_ID = STATION_ID;
    }

    public String getSTAION_NAME() {
        return STAION_NAME;
    }

    public int getSTATION_SEQ() {
        return STATION_SEQ;
    }

    public double getSTATION_LATITUDE() {
        return STATION_LATITUDE;
    }

    public double getSTATION_LONGITUDE() {
        return STATION_LONGITUDE;
    }

    public float getUP_DISTANCE() {
        return UP_DISTANCE;
    }

    public float getDOWN_DISTANCE() {
        return DOWN_DISTANCE;
    }

    public String getSTATION_ID() {
        return STATION_ID;
    }

    public String getTRANSFER_INFO() {
        // Not a plain getter: each call runs specialFiltration and may overwrite TRANSFER_INFO.
        return specialFiltration();
    }

    public void setSTAION_NAME(String STAION_NAME) {
        this.STAION_NAME = STAION_NAME;
    }

    public void setSTATION_SEQ(int STATION_SEQ) {
        this.STATION_SEQ = STATION_SEQ;
    }

    public void setSTATION_LATITUDE(double STATION_LATITUDE) {
        this.STATION_LATITUDE = STATION_LATITUDE;
    }

    public void setSTATION_LONGITUDE(double STATION_LONGITUDE) {
        this.STATION_LONGITUDE = STATION_LONGITUDE;
    }

    public void setUP_DISTANCE(float UP_DISTANCE) {
        this.UP_DISTANCE = UP_DISTANCE;
    }

    public void setDOWN_DISTANCE(float DOWN_DISTANCE) {
        this.DOWN_DISTANCE = DOWN_DISTANCE;
    }

    public void setSTATION_ID(String STATION_ID) {
        this.STATION_ID = STATION_ID;
    }

}
