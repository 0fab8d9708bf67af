/*
 * Carries the summary of an issued invoice, fifteen strings plus a list of row beans, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order, because a parcel stores values by
 * position, not by name. CREATOR calls that constructor when a parcel is read back.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 开票的简要信息
 */

public class RedTicket implements Parcelable {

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
    public String invoiceType;
    public String buyerTaxNum;
    public String id;
    public String email;
    public String status;
    public List<queryInvoiceResultRowsBean> rows;

    public static final Creator<RedTicket> CREATOR = new Creator<RedTicket>() {
        @Override
        public RedTicket createFromParcel(Parcel in) {
            return new RedTicket(in);
        }

        @Override
        public RedTicket[] newArray(int size) {
            return new RedTicket[size];
        }
    };

    /**
     * Leaves every field null, including rows.
     */
    public RedTicket() {

    }

    @Override
    public int describeContents() {
        // Returns 0, reporting that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the reads in the Parcel constructor one for one.
        // Swapping two lines would, for example, put the buyer name into pictureUrl on the
        // receiving side.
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
        parcel.writeString(invoiceType);
        parcel.writeString(buyerTaxNum);
        parcel.writeString(id);
        parcel.writeString(email);
        parcel.writeString(status);
        // A null rows list is written as a marker that createTypedArrayList reads back as null, so
        // null survives the round trip.
        parcel.writeTypedList(rows);
    }

    protected RedTicket(Parcel in) {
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
        invoiceType = in.readString();
        buyerTaxNum = in.readString();
        id = in.readString();
        email = in.readString();
        status = in.readString();
        // Relies on queryInvoiceResultRowsBean being Parcelable with its own CREATOR; rows are
        // written last, so they must also be read last.
        rows = in.createTypedArrayList(queryInvoiceResultRowsBean.CREATOR);
    }
}
