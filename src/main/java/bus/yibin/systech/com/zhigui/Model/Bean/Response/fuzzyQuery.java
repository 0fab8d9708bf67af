/*
 * Holds one public companyName field with no accessors. It is null until assigned.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class fuzzyQuery {

    public String companyName;

}
