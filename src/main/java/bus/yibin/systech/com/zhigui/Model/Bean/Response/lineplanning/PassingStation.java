/*
 * Serializable bean for one station that a plan passes. It ties the station to its line by name,
 * number and type, and holds the station's own name, number, sequence and whether it is a transfer
 * point. Nothing here assigns the fields; they are only read through the getters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning;

import java.io.Serializable;

public class PassingStation implements Serializable {

    public static final String LINE_TYPE_MAIN = "0";
    public static final String LINE_TYPE_BRANCH = "1";

    private String lineName;
    private String lineNo;
    private String lineType;
    private String stationName;
    private String stationNo;
    private String stationSeq;
    private boolean transferStation;

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLineType() {
        return lineType;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNo() {
        return stationNo;
    }

    public String getStationSeq() {
        return stationSeq;
    }

    public boolean isTransferStation() {
        return transferStation;
    }
}
