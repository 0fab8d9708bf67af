/*
 * Request body that opens or closes the super-SIM identity. The open factory sends operation "1"
 * and the close factory sends "2".
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Opens or closes the super-SIM digital identity.
 */
public class SuperSimOperationReq {
    private String operation;

    /**
     * The public constructor takes any other string unchecked.
     */
    public SuperSimOperationReq(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public static SuperSimOperationReq createdOpenOperation() {
        return new SuperSimOperationReq("1");
    }

    public static SuperSimOperationReq createdCloseOperation() {
        return new SuperSimOperationReq("2");
    }
}
