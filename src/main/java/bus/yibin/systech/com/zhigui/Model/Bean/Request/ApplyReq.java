/*
 * Carries the fields of an application about a lost item. It can be built all at once with the
 * seven-argument constructor or filled field by field through setters. Every field is a plain
 * String with no validation, and lostDate is kept as text rather than parsed.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * describe  申请实体
 */

public class ApplyReq {

    /**
     * userIdcard : XXXXXXXXXXXXXXXXXX
     * lostDate : 2018-07-29
     * itemDescription : 横井是新买的
     * itemType : 随身包、箱
     */

    private String userIdcard;
    private String userPhone;
    private String userName;
    private String address;
    private String lostDate;
    private String itemDescription;
    private String itemType;
    /**
     * The seven-argument constructor does not set this, so it stays null unless setItemPicUrl is
     * called.
     */
    private String itemPicUrl;

    public String getAddress() {
        return address;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLostDate() {
        return lostDate;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLostDate(String lostDate) {
        this.lostDate = lostDate;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Fills every field except itemPicUrl, which stays null.
     */
    public ApplyReq(String userIdcard, String userPhone, String userName, String address,
                    String lostDate, String itemDescription, String itemType) {
        this.userIdcard = userIdcard;
        this.userPhone = userPhone;
        this.userName = userName;
        this.address = address;
        this.lostDate = lostDate;
        this.itemDescription = itemDescription;
        this.itemType = itemType;
    }

    /**
     * Leaves every field null for the setters to fill.
     */
    public ApplyReq() {
    }
}
