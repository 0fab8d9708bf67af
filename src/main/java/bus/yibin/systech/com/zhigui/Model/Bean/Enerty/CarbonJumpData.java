/*
 * Immutable pair of phone and pm strings: both are final and set once by the constructor, and
 * being Serializable lets the object be passed whole wherever Java serialization is used.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.io.Serializable;

// Bean used for the carbon jump
public class CarbonJumpData implements Serializable {
    private final String phone;
    private final String pm;

    public CarbonJumpData(String phone, String pm) {
        this.phone = phone;
        this.pm = pm;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPm() {
        return this.pm;
    }

    @Override
    public String toString() {
        return "CarbonJumpData{" +
                "phone='" + phone + '\'' +
                ", pm='" + pm + '\'' +
                '}';
    }
}
