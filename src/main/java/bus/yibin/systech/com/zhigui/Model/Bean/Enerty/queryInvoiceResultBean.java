/*
 * Carries one invoice query result: the amount, buyer and contact details, picture and PDF
 * addresses, serial and order numbers, type, status, and the rows of trades it covers. toString
 * prints the string fields and redTicket. Parcel transport carries the fifteen string fields,
 * written and read in one fixed order.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class queryInvoiceResultBean implements Parcelable {
    public String amount;
    public String pictureUrl;
    public RedTicket  redTicket;
    public String buyerName;
    public String userId;
    public String pdfUrl;
    public String invoiceSerialNum;
    public String invoiceOrder;
    public String phone;
    public String createTime;
    public String buyerType;
    public String buyerTaxNum;
    public String invoiceType;
    public String id;
    public String email;
    public String status;
    public List<queryInvoiceResultRowsBean> rows;

    @Override
    public String toString() {
        // Joins the fields in declaration order, each value in single quotes. A null field prints
        // as 'null' through string concatenation.
        return "HistoryInvoiceBean{" +
                "amount='" + amount + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", redTicket='" + redTicket + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", userId='" + userId + '\'' +
                ", pdfUrl='" + pdfUrl + '\'' +
                ", invoiceSerialNum='" + invoiceSerialNum + '\'' +
                ", invoiceOrder='" + invoiceOrder + '\'' +
                ", phone='" + phone + '\'' +
                ", createTime='" + createTime + '\'' +
                ", buyerType='" + buyerType + '\'' +
                ", buyerTaxNum='" + buyerTaxNum + '\'' +
                ", invoiceType='" + invoiceType + '\'' +
                ", id='" + id + '\'' +
                ", email='" + email + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public queryInvoiceResultBean() {
    }

    /**
     * Reads the fifteen strings in the same order writeToParcel writes them. Changing one side
     * alone would shift every later value into the wrong field.
     */
    protected queryInvoiceResultBean(Parcel in) {
        amount = in.readString();
        pictureUrl = in.readString();
        buyerName = in.readString();
        userId = in.readString();
        pdfUrl = in.readString();
        invoiceSerialNum = in.readString();
        invoiceOrder = in.readString();
        phone = in.readString();
        createTime = in.readString();
        buyerType = in.readString();
        buyerTaxNum = in.readString();
        invoiceType = in.readString();
        id = in.readString();
        email = in.readString();
        status = in.readString();
    }

    /**
     * Framework entry point that rebuilds beans from a Parcel through the protected constructor.
     * newArray returns an array of nulls.
     */
    public static final Creator<queryInvoiceResultBean> CREATOR = new Creator<queryInvoiceResultBean>() {
        @Override
        public queryInvoiceResultBean createFromParcel(Parcel in) {
            return new queryInvoiceResultBean(in);
        }

        @Override
        public queryInvoiceResultBean[] newArray(int size) {
            return new queryInvoiceResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes defines the Parcel layout the protected constructor expects.
        parcel.writeString(amount);
        parcel.writeString(pictureUrl);
        parcel.writeString(buyerName);
        parcel.writeString(userId);
        parcel.writeString(pdfUrl);
        parcel.writeString(invoiceSerialNum);
        parcel.writeString(invoiceOrder);
        parcel.writeString(phone);
        parcel.writeString(createTime);
        parcel.writeString(buyerType);
        parcel.writeString(buyerTaxNum);
        parcel.writeString(invoiceType);
        parcel.writeString(id);
        parcel.writeString(email);
        parcel.writeString(status);
    }
}
