/*
 * Pairs an order number with an invoice serial number as bare public fields; toString prints the
 * serial number first, each value in single quotes.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class RedInvoiceBean {
   public String orderNo;
   public String invoiceSerialNum;

    @Override
    public String toString() {
        return "RedInvoiceBean{" +
                "invoiceSerialNum='" + invoiceSerialNum + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
