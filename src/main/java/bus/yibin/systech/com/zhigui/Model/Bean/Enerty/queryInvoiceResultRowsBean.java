/*
 * Carries one trade row of an invoice result (time, amount, detail ID and table name) through a
 * Parcel. Its fields and Parcel layout match Rows field for field.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.os.Parcel;
import android.os.Parcelable;

public class queryInvoiceResultRowsBean implements Parcelable {
    public String tradeTime;
    public String tradeAmount;
    public String detailId;
    public String tableName;

    public queryInvoiceResultRowsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<queryInvoiceResultRowsBean> CREATOR = new Creator<queryInvoiceResultRowsBean>() {
        @Override
        public queryInvoiceResultRowsBean createFromParcel(Parcel in) {
            return new queryInvoiceResultRowsBean(in);
        }

        @Override
        public queryInvoiceResultRowsBean[] newArray(int size) {
            return new queryInvoiceResultRowsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tradeTime);
        parcel.writeString(tradeAmount);
        parcel.writeString(detailId);
        parcel.writeString(tableName);
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them, so the two must change
     * together.
     */
    protected queryInvoiceResultRowsBean(Parcel in) {
        tradeTime = in.readString();
        tradeAmount = in.readString();
        detailId = in.readString();
        tableName = in.readString();
    }
}
