/*
 * Wraps one QR code string that can be set through either constructor or the setter.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class TestData {

    private String qrcodeStr;

    /**
     * Leaves qrcodeStr null until setQrcodeStr is called.
     */
    public TestData() {
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public void setQrcodeStr(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }

    public TestData(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }
}
