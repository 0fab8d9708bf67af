/*
 * Holds the reply to a SIM service state query as a status code and a message. The status is meant
 * to be one of the four two-digit code constants. A factory method can build a reply locally when
 * the client stops waiting for the server.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SuperSimOnStateResponse implements Serializable {
    /**
     * The codes are compared as strings, so a status of "3" would not match OPENED, which is "03".
     */
    public static final String NOT_OPEN = "00";
    public static final String OPENING = "01";
    public static final String CLOSING = "02";
    public static final String OPENED = "03";

    /**
     * The constructor does not set businessType, so it stays null until setBusinessType is called.
     */
    String status;
    String message;
    String businessType;

    /**
     * With SOURCE retention this marker is dropped at compile time and leaves nothing in the class
     * files or at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public SuperSimOnStateResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Builds a reply without any server call. It pairs the given status with a fixed Chinese
     * message saying the client ended this round of polling because the reply took too long.
     * businessType stays null.
     */
    public static SuperSimOnStateResponse createFakeInExecutionResponse(String status) {
        return new SuperSimOnStateResponse(status, "由于请求返回时间过长,客户端结束本次轮询");
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // businessType is left out of this text, unlike in SuperSimOperationResponse.toString.
        return "SuperSimOnStateResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
