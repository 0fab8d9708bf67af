/*
 * Holds a code, a name and a name length, all as strings, with plain accessors and a toString that
 * prints all three.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * No constructor is declared, so the default no-argument one leaves every field null.
 */
public class prefixQueryBean {

    private String code;
    private String name;
    /**
     * Stored as a String and never checked against the real length of name.
     */
    private String name_length;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getName_length() {
        return name_length;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_length(String name_length) {
        this.name_length = name_length;
    }

    @Override
    public String toString() {
        return "prefixQueryBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", name_length='" + name_length + '\'' +
                '}';
    }
}
