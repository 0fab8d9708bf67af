/*
 * Holds the result of a SIM service operation. isError decides success from resultCode alone, and
 * the message and business type are carried along for display or logging.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

public class SuperSimOperationResponse implements Serializable {
    String resultCode;
    String message;
    String businessType;

    /**
     * All fields start as null, so isError reports true until a result code is set.
     */
    public SuperSimOperationResponse() {
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Only the exact string "00" counts as success. A null code, "01", or " 00" with a space all
     * return true. The result is boxed but never null.
     */
    public Boolean isError() {
        return resultCode == null || resultCode.equals("00") == false;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "SuperSimOperationResponse{" +
                "resultCode='" + resultCode + '\'' +
                ", message='" + message + '\'' +
                ", businessType='" + businessType + '\'' +
                '}';
    }
}
