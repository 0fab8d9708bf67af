package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.Map;

/**
 * What Alipay's pay call answers: resultStatus ("9000" paid) and the result JSON.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
