/*
 * Result variant that carries a list of route scheme responses, returned exactly as it was stored.
 */
package bus.yibin.systech.com.zhigui.result;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;

import java.util.List;

public class SchemeListResult implements Result<List<SchemeResp>> {
    private final List<SchemeResp> schemes;

    public SchemeListResult(List<SchemeResp> schemes) {
        this.schemes = schemes;
    }

    public List<SchemeResp> getSchemes() {
        // Returns the stored reference, which may be null if null was passed in.
        return schemes;
    }
}
