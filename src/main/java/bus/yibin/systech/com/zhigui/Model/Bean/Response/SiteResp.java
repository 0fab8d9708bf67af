/*
 * Holds a station query result: the lines passing the station as ResponseLineMap entries, plus a
 * string-to-string priceFile map whose keys are not interpreted here. Both are stored by
 * reference, without copies.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.util.List;
import java.util.Map;

/**
 * 查询站点返回类
 */

public class SiteResp {
    private List<ResponseLineMap> lineInfo;
    private Map<String, String> priceFile;

    public SiteResp() {
    }

    public List<ResponseLineMap> getLineInfo() {
        return lineInfo;
    }

    public Map<String, String> getPriceFile() {
        return priceFile;
    }

    public void setLineInfo(List<ResponseLineMap> lineInfo) {
        this.lineInfo = lineInfo;
    }

    public void setPriceFile(Map<String, String> priceFile) {
        this.priceFile = priceFile;
    }

    public SiteResp(List<ResponseLineMap> lineInfo, Map<String, String> priceFile) {
        this.lineInfo = lineInfo;
        this.priceFile = priceFile;
    }
}
