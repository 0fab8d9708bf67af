/*
 * Holds one int facePay value, filled by the setter or the constructor; it reads 0 when never
 * assigned.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 修改人脸开通支付状态返回数据类
 */

public class ResetFacePayResp {
    private int facePay; //是否修改成功，如果是 facePay 与传入时不一致

    public ResetFacePayResp() {
    }

    public int getFacePay() {
        return facePay;
    }

    public void setFacePay(int facePay) {
        this.facePay = facePay;
    }

    public ResetFacePayResp(int facePay) {
        this.facePay = facePay;
    }
}
