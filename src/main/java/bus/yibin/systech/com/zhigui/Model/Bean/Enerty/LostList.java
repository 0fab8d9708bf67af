/*
 * Holds one lost-and-found record: where and when an item was lost, its type, status, description
 * and picture URL, and the name, ID card and phone of the person who filed it. Every value, dates
 * and status included, is kept as an unparsed String. The class only stores and returns these
 * values, with no checks or conversions.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * 失物招领
 */

public class LostList {

    private String address; //失物地点
    private String createTime; //createTime
    private String itemDescription; //itemDescription
    private String itemId; //itemId
    private String itemPicUrl; //itemPicUrl
    private String itemStatus; //itemStatus
    private String itemType; //itemType
    private String lostDate; //lostDate
    private String userIdcard; //userIdcard
    private String userName; //userName
    private String userPhone; //userPhone

    /**
     * Leaves every field null, to be filled later through setters.
     */
    public LostList() {
    }

    public String getAddress() {
        return address;
    }

    /**
     * The parameter is named meet, but its value is what gets stored in address.
     */
    public void setAddress(String meet) {
        this.address = meet;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getLostDate() {
        return lostDate;
    }

    public void setLostDate(String lostDate) {
        this.lostDate = lostDate;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Takes ten values in an order unrelated to the field order: item ID, status, create time,
     * lost date, type, address, phone, ID card, description, then name. itemPicUrl is not among
     * them and stays null until setItemPicUrl is called. Mixing up two of these String arguments
     * compiles without complaint, so check the order at each call site.
     */
    public LostList(String itemId, String itemStatus, String createTime, String lostDate, String itemType, String address, String userPhone, String userIdcard, String itemDescription, String userName) {
        this.itemId = itemId;
        this.itemStatus = itemStatus;
        this.createTime = createTime;
        this.lostDate = lostDate;
        this.itemType = itemType;
        this.address = address;
        this.userPhone = userPhone;
        this.userIdcard = userIdcard;
        this.itemDescription = itemDescription;
        this.userName = userName;
    }
}
