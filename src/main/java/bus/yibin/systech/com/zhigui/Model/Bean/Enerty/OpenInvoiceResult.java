/*
 * Pairs an invoice serial number with an order number, exposed both as public fields and through
 * getters and setters; both stay null until set.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class OpenInvoiceResult {
   public String invoiceSerialNum;
   public String orderNo;

    public String getInvoiceSerialNum() {
        return invoiceSerialNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setInvoiceSerialNum(String invoiceSerialNum) {
        this.invoiceSerialNum = invoiceSerialNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
