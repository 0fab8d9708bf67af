/*
 * Holds one lost-item report: the reporter's name and phone, then the item's number, description,
 * type, place, status, filing time and picture URL. Every field is a string with a getter only, so
 * values arrive only from outside, and Serializable lets the whole report travel in an Intent or
 * Bundle.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * One lost-item report.
 */
public class LostInfoResp implements Serializable {
    private String userName;
    private String userPhone;
    private String itemId;
    private String description;
    private String itemType;
    private String address;
    private String itemStatus;
    private String createTime;
    private String itemPicUrl;

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getItemId() {
        return itemId;
    }

    public String getDescription() {
        return description;
    }

    public String getItemType() {
        return itemType;
    }

    public String getAddress() {
        return address;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }
}
