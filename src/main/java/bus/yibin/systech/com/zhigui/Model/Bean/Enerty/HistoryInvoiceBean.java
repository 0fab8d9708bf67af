/*
 * Holds one invoice record in public string fields and makes it Parcelable, so it can travel
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must move
 * the fifteen strings in the same order, and Android uses CREATOR to rebuild instances from a
 * parcel.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 历史发票实体
public class HistoryInvoiceBean implements Parcelable {

    /**
     * Every field is public and read or written directly, and each starts null.
     */
    public String amount;
    public String pictureUrl;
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

    // not written to the parcel
    public RedTicket redTicket;
    /**
     * Both parcel methods skip this field as well, so a copy rebuilt from a parcel has rows and
     * redTicket null; toString prints rows but not redTicket.
     */
    public List<queryInvoiceResultRowsBean> rows;

    @Override
    public String toString() {
        return "HistoryInvoiceBean{" +
                "amount='" + amount + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", rows=" + rows +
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

    public HistoryInvoiceBean() {
    }

    /**
     * Android looks up this static CREATOR field to unmarshal the class; createFromParcel
     * delegates to the protected constructor, and newArray creates typed arrays of the requested
     * size.
     */
    public static final Creator<HistoryInvoiceBean> CREATOR = new Creator<HistoryInvoiceBean>() {
        @Override
        public HistoryInvoiceBean createFromParcel(Parcel in) {
            return new HistoryInvoiceBean(in);
        }

        @Override
        public HistoryInvoiceBean[] newArray(int size) {
            return new HistoryInvoiceBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen strings; invoiceType goes before buyerTaxNum, the reverse of the declaration
     * order. The reading constructor keeps that same order, so reordering one side alone would
     * swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.pictureUrl);
        dest.writeString(this.buyerName);
        dest.writeString(this.userId);
        dest.writeString(this.pdfUrl);
        dest.writeString(this.invoiceSerialNum);
        dest.writeString(this.invoiceOrder);
        dest.writeString(this.phone);
        dest.writeString(this.createTime);
        dest.writeString(this.buyerType);
        dest.writeString(this.invoiceType);
        dest.writeString(this.buyerTaxNum);
        dest.writeString(this.id);
        dest.writeString(this.email);
        dest.writeString(this.status);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; one mismatch shifts every
     * later value.
     */
    protected HistoryInvoiceBean(Parcel in) {
        this.amount = in.readString();
        this.pictureUrl = in.readString();
        this.buyerName = in.readString();
        this.userId = in.readString();
        this.pdfUrl = in.readString();
        this.invoiceSerialNum = in.readString();
        this.invoiceOrder = in.readString();
        this.phone = in.readString();
        this.createTime = in.readString();
        this.buyerType = in.readString();
        this.invoiceType = in.readString();
        this.buyerTaxNum = in.readString();
        this.id = in.readString();
        this.email = in.readString();
        this.status = in.readString();
    }
}
