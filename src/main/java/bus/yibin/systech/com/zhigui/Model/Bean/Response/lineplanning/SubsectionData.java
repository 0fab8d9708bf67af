/*
 * One riding leg of a plan: the line's colour, direction, name, number and type, plus the
 * PassingStation entries along it. The LINE_TYPE constants give "0" for main lines and "1" for
 * branch lines, matching lineType.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning;

import java.io.Serializable;
import java.util.List;

public class SubsectionData implements Serializable {

    public static final String LINE_TYPE_MAIN = "0";
    public static final String LINE_TYPE_BRANCH = "1";

    private String lineColor;
    private String lineDirection;
    private String lineName;
    private String lineNo;
    private String lineType;
    private List<PassingStation> passStation;

    public String getLineColor() {
        return lineColor;
    }

    public String getLineDirection() {
        return lineDirection;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLineType() {
        return lineType;
    }

    public List<PassingStation> getPassStation() {
        return passStation;
    }
}
