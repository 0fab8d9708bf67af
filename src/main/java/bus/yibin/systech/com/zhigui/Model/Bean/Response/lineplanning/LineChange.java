/*
 * Serializable bean for one line in a route plan, holding its name, number and type. The type is
 * compared with MAIN_LINE_KEY "0" or BRANCH_LINE_KEY "1".
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning;

import java.io.Serializable;

public class LineChange implements Serializable {

    public static final String BRANCH_LINE_KEY = "1";
    public static final String MAIN_LINE_KEY = "0";

    private String lineName;
    private String lineNo;
    private String lineType;

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLineType() {
        return lineType;
    }
}
