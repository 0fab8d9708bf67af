/*
 * Holds four string values, with plain accessors and a toString that prints them all.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * No constructor is declared, so every field starts as null.
 */
public class queryNameAndTaxBean {
    /**
     * The fields have package access, so classes in this package can read or change them directly
     * without going through the setters.
     */
    String kpCode;
    String code;
    String kpName;
    String systype;

    public String getCode() {
        return code;
    }

    public String getKpCode() {
        return kpCode;
    }

    public String getKpName() {
        return kpName;
    }

    public String getSystype() {
        return systype;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKpCode(String kpCode) {
        this.kpCode = kpCode;
    }

    public void setKpName(String kpName) {
        this.kpName = kpName;
    }

    public void setSystype(String systype) {
        this.systype = systype;
    }

    @Override
    public String toString() {
        return "queryNameAndTaxBean{" +
                "kpCode='" + kpCode + '\'' +
                ", code='" + code + '\'' +
                ", kpName='" + kpName + '\'' +
                ", systype='" + systype + '\'' +
                '}';
    }
}
