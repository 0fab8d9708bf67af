/*
 * Holds six String values for a digital-currency sign-parameter request. They are fixed in the
 * constructor and never changed.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * describe  由于数字人民币需要调用api，它需要的请求实体
 */

public class GetSignParamReq {
    /**
     * authStr : 123
     * random : 321449
     * version : 1
     * sequence : 1234567
     * timestamp : 20181020111111
     * nonce : 0123456789abcdef0123456789abcdef
     */

    private final String authStr;
    private final String random;
    private final String version;
    private final String sequence;
    private final String timestamp;
    private final String nonce;

    /**
     * Stores the arguments in field order. authStr has no getter, so outside this class it is seen
     * only through toString or field-based serialization.
     */
    public GetSignParamReq(String authStr, String random, String version, String sequence, String timestamp, String nonce) {
        this.authStr = authStr;
        this.random = random;
        this.version = version;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public String getRandom() {
        return random;
    }

    public String getSequence() {
        return sequence;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Lists all six fields in declaration order, each value in single quotes.
     */
    @Override
    public String toString() {
        return "GetSignParamReq{" +
                "authStr='" + authStr + '\'' +
                ", random='" + random + '\'' +
                ", version='" + version + '\'' +
                ", sequence='" + sequence + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", nonce='" + nonce + '\'' +
                '}';
    }
}
