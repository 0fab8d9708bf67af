/*
 * Carries a trade's time, amount, detail ID and table name through a Parcel. writeToParcel and the
 * Parcel constructor keep the four strings in the same order.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.os.Parcel;
import android.os.Parcelable;

public class Rows implements Parcelable {
    public String tradeTime;
    public String tradeAmount;
    public String detailId;
    public String tableName;


    public Rows() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray returns an array of nulls for the framework to fill.
     */
    public static final Creator<Rows> CREATOR = new Creator<Rows>() {
        @Override
        public Rows createFromParcel(Parcel in) {
            return new Rows(in);
        }

        @Override
        public Rows[] newArray(int size) {
            return new Rows[size];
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
     * Must read the four strings in the same order writeToParcel writes them.
     */
    protected Rows(Parcel in) {
        tradeTime = in.readString();
        tradeAmount = in.readString();
        detailId = in.readString();
        tableName = in.readString();
    }
}
