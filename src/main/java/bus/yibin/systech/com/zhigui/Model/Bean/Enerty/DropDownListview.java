package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * One remembered account in the login drop-down.
 */
public class DropDownListview {
    private String aName;

    public DropDownListview(String aName) {
        this.aName = aName;
    }

    public String getaName() {
        return aName;
    }
}
