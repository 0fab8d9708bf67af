/*
 * Holds a result code and a message, with isSuccess reading the code.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class SuperOpenAbilityResponse {
    String message;
    String resultCode;

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * True only for the exact code "00"; resultCode must be set first, because equals is called on
     * it and a null field throws.
     */
    public boolean isSuccess() {
        return resultCode.equals("00");// 00表示成功
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "SuperOpenAbilityResponse{" +
                "resultCode='" + resultCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
