/*
 * Holds one ride record with eleven String fields that are public and also have getters and
 * setters. It implements Parcelable so Android components can pass it. writeToParcel and the
 * Parcel constructor move the fields in one fixed order, from tradeId first to payTypeEn last.
 * CREATOR rebuilds a record through that constructor. A constant and a source-retained annotation
 * mark trade source values.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BusRideRecord implements Parcelable{

    /**
     * discountAmount : 0
     * payTime : 1542515333000
     * orderAmount : 2
     * startSite : 七岭
     * endSite : 宜宾大学
     * tradeSource : 4
     * startTravelTime : 1542515277000
     * endTravelTime : 1542515333000
     * price : 2
     * payTypeEn : 2
     * tradeId : ToTGl3122Js3dacB
     */
    public static final String DIGITAL_IDENTITY_TRADE ="5";

    /**
     * 乘车记录的Source，5：数字身份小程序
     * 用于乘车记录的显示
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TradeSource{}
    /**
     * Every field is public as well as behind its getter. All values, including amounts and times,
     * are Strings and are not parsed here.
     */
    public String tradeId;
    public String discountAmount;
    public String payTime;
    public String orderAmount;
    public String startSite;
    public String endSite;
    public String tradeSource;
    public String startTravelTime;
    public String endTravelTime;
    public String price;
    public String payTypeEn;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEndSite() {
        return endSite;
    }

    public String getEndTravelTime() {
        return endTravelTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayTypeEn() {
        return payTypeEn;
    }

    public String getPrice() {
        return price;
    }

    public String getStartSite() {
        return startSite;
    }

    public String getStartTravelTime() {
        return startTravelTime;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndSite(String endSite) {
        this.endSite = endSite;
    }

    public void setEndTravelTime(String endTravelTime) {
        this.endTravelTime = endTravelTime;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTypeEn(String payTypeEn) {
        this.payTypeEn = payTypeEn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartSite(String startSite) {
        this.startSite = startSite;
    }

    public void setStartTravelTime(String startTravelTime) {
        this.startTravelTime = startTravelTime;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so reordering one side without the other moves values into the wrong fields.
     */
    protected BusRideRecord(Parcel in) {
        tradeId = in.readString();
        discountAmount = in.readString();
        payTime = in.readString();
        orderAmount = in.readString();
        startSite = in.readString();
        endSite = in.readString();
        tradeSource = in.readString();
        startTravelTime = in.readString();
        endTravelTime = in.readString();
        price = in.readString();
        payTypeEn = in.readString();
    }

    /**
     * Parcelable requires this so Android can rebuild single records and arrays of them from a
     * Parcel. newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<BusRideRecord> CREATOR = new Creator<BusRideRecord>() {
        @Override
        public BusRideRecord createFromParcel(Parcel in) {
            return new BusRideRecord(in);
        }

        @Override
        public BusRideRecord[] newArray(int size) {
            return new BusRideRecord[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tradeId);
        parcel.writeString(discountAmount);
        parcel.writeString(payTime);
        parcel.writeString(orderAmount);
        parcel.writeString(startSite);
        parcel.writeString(endSite);
        parcel.writeString(tradeSource);
        parcel.writeString(startTravelTime);
        parcel.writeString(endTravelTime);
        parcel.writeString(price);
        parcel.writeString(payTypeEn);
    }
}
