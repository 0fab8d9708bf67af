/*
 * Holds tradeId and tableName as public fields with no accessors, both null until assigned.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class travelInfos {
    public String tradeId;
    public String tableName;
}
