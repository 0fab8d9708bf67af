/*
 * Holds the parameters for submitting user feedback: a large and a small category, a description,
 * the user's phone, picture URLs and a nickname. picUrl is one String, so several pictures travel
 * as comma-separated text. Nothing here splits or checks that text.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * describe  意见反馈基本信息的请求实体类
 */

public class FeedbackReq {

    /**
     * largeType : 公交
     * smallType : 乘车问题
     * description : n测试
     * picUrl : xxx.jpg, xxxx.jpg, xxxx.jpg
     */

    private String largeType;
    private String smallType;
    private String description;
    /**
     * userPhone and nickName do not appear in the sample above; they come from the constructor or
     * their setters.
     */
    private String userPhone;
    private String picUrl;
    private String nickName;

    public String getDescription() {
        return description;
    }

    public String getLargeType() {
        return largeType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSmallType() {
        return smallType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLargeType(String largeType) {
        this.largeType = largeType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * The arguments follow field order. Swapping two String arguments still compiles, so callers
     * must keep each value in its place, such as largeType before smallType.
     */
    public FeedbackReq(String largeType, String smallType, String description, String userPhone, String picUrl, String nickName) {
        this.largeType = largeType;
        this.smallType = smallType;
        this.description = description;
        this.userPhone = userPhone;
        this.picUrl = picUrl;
        this.nickName = nickName;
    }

    public FeedbackReq() {
    }
}
