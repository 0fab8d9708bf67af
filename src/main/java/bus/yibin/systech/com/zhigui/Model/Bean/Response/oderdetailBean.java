/*
 * Holds one order record as public string fields plus a selection flag. It implements Parcelable:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is how the framework builds new instances and arrays from a Parcel.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import android.os.Parcel;
import android.os.Parcelable;

public class oderdetailBean implements Parcelable {

        /**
         * The fields are public and read or written directly. No accessors or checks stand between
         * callers and the values.
         */
        public String startTravelTime;
        public String payTypeEn;

        public String tradeSource;
        public String payTime;
        public String discountAmount;
        public String paySource;
        public String tableName;
        public String endSite;
        public String endTravelTime;
        public String orderAmount;
        public String price;
        public String startSite;
        public String tradeId;
        /**
         * The flag is carried through the Parcel as a byte but is left out of toString.
         */
        public boolean isSelected;


    public oderdetailBean() {
    }

    @Override
    public String toString() {
        // paySource is printed without quotes, unlike the other string fields, and isSelected is
        // not printed at all.
        return "oderdetailBean{" +
                "startTravelTime='" + startTravelTime + '\'' +
                ", payTypeEn='" + payTypeEn + '\'' +
                ", payTime='" + payTime + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", paySource=" + paySource +
                ", tableName='" + tableName + '\'' +
                ", endSite='" + endSite + '\'' +
                ", endTravelTime='" + endTravelTime + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", price='" + price + '\'' +
                ", startSite='" + startSite + '\'' +
                ", tradeSource='" + tradeSource + '\'' +
                ", tradeId='" + tradeId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            // A Parcel stores values by position, not by name. This order must exactly match the
            // reads in the Parcel constructor; adding, removing or swapping a field on only one
            // side shifts every later value into the wrong field.
            dest.writeString(this.startTravelTime);
            dest.writeString(this.payTypeEn);
            dest.writeString(this.tradeSource);
            dest.writeString(this.payTime);
            dest.writeString(this.discountAmount);
            dest.writeString(this.paySource);
            dest.writeString(this.tableName);
            dest.writeString(this.endSite);
            dest.writeString(this.endTravelTime);
            dest.writeString(this.orderAmount);
            dest.writeString(this.price);
            dest.writeString(this.startSite);
            dest.writeString(this.tradeId);
            // The boolean is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Each readString here consumes the value written at the same position in writeToParcel. Null
     * strings come back as null.
     */
    protected oderdetailBean(Parcel in) {
            this.startTravelTime = in.readString();
            this.payTypeEn = in.readString();
            this.tradeSource = in.readString();
            this.payTime = in.readString();
            this.discountAmount = in.readString();
            this.paySource = in.readString();
            this.tableName = in.readString();
            this.endSite = in.readString();
            this.endTravelTime = in.readString();
            this.orderAmount = in.readString();
            this.price = in.readString();
            this.startSite = in.readString();
            this.tradeId = in.readString();
            // Any nonzero byte reads as true, so a written 1 restores true and a written 0
            // restores false.
            this.isSelected = in.readByte() != 0;
    }

    /**
     * The framework looks up this public static field by the name CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final Creator<oderdetailBean> CREATOR = new Creator<oderdetailBean>() {
            @Override
            public oderdetailBean createFromParcel(Parcel source) {
                return new oderdetailBean(source);
            }

            @Override
            public oderdetailBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new oderdetailBean[size];
            }
    };
}
