/*
 * Serializable outcome holder: the constructor sets a result flag and businessType, and message
 * stays null until setMessage is called. setMessage and setResult return this for chaining.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

public class SuperSimOperationResp implements Serializable {
    private boolean result;
    private String message;
    String businessType;

    public SuperSimOperationResp(boolean result, String businessType) {
        this.result = result;
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the boxed negation of result, so isError() is always the opposite of isResult().
     */
    public Boolean isError() {
        return !result;
    }

    public boolean isResult() {
        return result;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public SuperSimOperationResp setMessage(String message) {
        this.message = message;
        return this;
    }

    public SuperSimOperationResp setResult(boolean result) {
        this.result = result;
        return this;
    }
}
