/*
 * Holds one ride's trip and payment details as strings, plus markers that group records by month,
 * and passes them between Android components as a Parcelable. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the same fourteen values in the same order.
 * CREATOR is the entry point the framework calls to rebuild single records and arrays. Of the
 * setters, setIsDelayTrade alone returns this, so it can be chained after construction.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RideRecord implements Parcelable {


    private String startSite; // 上车地址
    private String endSite; // 下车地址
    private String startTravelTime; // 上车时间
    private String endTravelTime; // 下车时间
    private String price; // 费用
    private boolean isFirst = false; // 当前有月份时，标记该记录是该月的第一条记录
    private int yearAgo; // 往前推至几年前
    private int monthAgo; // 往前推至几月
    /**
     * Expected to hold one of the TradeSource constants declared below, such as QR_CODE_TRADE. The
     * setter does not check the value.
     */
    private String tradeSource;
    private String payTypeEn;
    private String tradeId;
    private String discountAmount; // 优惠金额
    private String payTime; // 支付时间
    /**
     * Kept as the raw string. getIsDelayTrade turns it into a boolean.
     */
    private String isDelayTrade;

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }


    /**
     * Trade source codes are strings, not ordered numbers: face is "4" while digital identity is
     * "5", so compare them with equals, never by numeric range.
     */
    @TradeSource
    public static final String QR_CODE_TRADE = "0"; // 扫码
    @TradeSource
    public static final String FACE_TRADE = "4"; // 刷脸
    @TradeSource
    public static final String SUPER_SIM_TRADE = "6"; // 超级SIM
    @TradeSource
    public static final String DIGITAL_IDENTITY_TRADE = "5"; // 数字身份

    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Source-only marker on the trade source constants. It is dropped at compile time, so nothing
     * can read it by reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TradeSource {
    }

    /**
     * Returns the raw code, for example "4" for a face trade, or null if it was never set.
     */
    public String getTradeSource() {
        return tradeSource;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTypeEn() {
        return payTypeEn;
    }

    public void setPayTypeEn(String payTypeEn) {
        this.payTypeEn = payTypeEn;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getPayTime() {
        return payTime;
    }

    /**
     * Only the exact string "1" counts as delayed. An unset (null) isDelayTrade counts as not
     * delayed.
     */
    public boolean getIsDelayTrade() {
        return "1".equals(isDelayTrade);
    }

    /**
     * Returns this, so a call such as new RideRecord().setIsDelayTrade("1") yields the record
     * itself.
     */
    public RideRecord setIsDelayTrade(String isDelayTrade) {
        this.isDelayTrade = isDelayTrade;
        return this;
    }

    /**
     * Leaves every field at its default: strings null, yearAgo and monthAgo 0, and isFirst false.
     */
    public RideRecord() {

    }

    /**
     * Fills only the trip fields and tradeSource. The payment fields, the delay flag and the month
     * markers keep their defaults until their setters run.
     */
    public RideRecord(String startSite, String endSite, String startTravelTime, String endTravelTime, String price, String tradeSource) {
        this.startSite = startSite;
        this.endSite = endSite;
        this.startTravelTime = startTravelTime;
        this.endTravelTime = endTravelTime;
        this.price = price;
        this.tradeSource = tradeSource;
    }
    public int getYearAgo() {
        return yearAgo;
    }

    public void setYearAgo(int yearAgo) {
        this.yearAgo = yearAgo;
    }

    public int getMonthAgo() {
        return monthAgo;
    }

    public void setMonthAgo(int monthAgo) {
        this.monthAgo = monthAgo;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getStartSite() {
        return startSite;
    }

    public void setStartSite(String startSite) {
        this.startSite = startSite;
    }

    public String getEndSite() {
        return endSite;
    }

    public void setEndSite(String endSite) {
        this.endSite = endSite;
    }

    public String getStartTravelTime() {
        return startTravelTime;
    }

    public void setStartTravelTime(String startTravelTime) {
        this.startTravelTime = startTravelTime;
    }

    public String getEndTravelTime() {
        return endTravelTime;
    }

    public void setEndTravelTime(String endTravelTime) {
        this.endTravelTime = endTravelTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Called by the framework to rebuild records from a Parcel. newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<RideRecord> CREATOR = new Creator<RideRecord>() {
        @Override
        public RideRecord createFromParcel(Parcel in) {
            return new RideRecord(in);
        }

        @Override
        public RideRecord[] newArray(int size) {
            return new RideRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the Parcel layout. Adding a field means appending it here
        // and reading it at the same position in the Parcel constructor.
        parcel.writeString(startSite);
        parcel.writeString(endSite);
        parcel.writeString(startTravelTime);
        parcel.writeString(endTravelTime);
        parcel.writeString(price);
        parcel.writeByte((byte) (isFirst ? 1 : 0)); //if isFirst == true, byte == 1
        // yearAgo and monthAgo follow the flag byte. Moving them would shift every later read.
        parcel.writeInt(yearAgo);
        parcel.writeInt(monthAgo);
        parcel.writeString(tradeSource);
        parcel.writeString(payTypeEn);
        parcel.writeString(tradeId);
        parcel.writeString(discountAmount);
        parcel.writeString(payTime);
        parcel.writeString(isDelayTrade);
    }
    /**
     * Reads in exactly the order writeToParcel writes. A mismatch raises no error; the values just
     * land in the wrong fields.
     */
    protected RideRecord(Parcel in) {
        startSite = in.readString();
        endSite = in.readString();
        startTravelTime = in.readString();
        endTravelTime = in.readString();
        price = in.readString();
        isFirst = in.readByte() != 0;     //isFirst == true if byte != 0
        yearAgo = in.readInt();
        monthAgo = in.readInt();
        tradeSource = in.readString();
        payTypeEn = in.readString();
        tradeId = in.readString();
        discountAmount = in.readString();
        payTime = in.readString();
        isDelayTrade = in.readString();
    }
}
