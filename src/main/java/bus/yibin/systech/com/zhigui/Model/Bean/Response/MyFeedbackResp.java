/*
 * Holds one feedback record: who sent it, its two type codes, text, pictures, status, the reply
 * text and two timestamps. It can be built empty and filled through setters, or filled at once
 * through the twelve-argument constructor. Either way each value is stored as given, with no
 * checks or conversion. Being Serializable, it can be written out whole through Java
 * serialization.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * 反馈类
 */

public class MyFeedbackResp implements Serializable{
    private String feedbackId;//反馈id
    private String nickName; //反馈人姓名
    /**
     * Both type codes are ints, so a record built with the no-argument constructor reads 0 for
     * each until a setter or the full constructor assigns them.
     */
    private int largeType;//反馈类型
    private int smallType; //反馈类型
    private String description; //反馈描述
    /**
     * The comma-separated picture list stays one string here; splitting it into single URLs is
     * left to whoever reads this object.
     */
    private String picUrl; //反馈图片url，","分隔
    private String userPhone; //反馈人手机号
    private String feedbackStatus; //反馈状态
    private String backContent; //回退内容
    /**
     * Both timestamps are plain strings and are neither parsed nor validated here.
     */
    private String createTime; //创建时间
    /**
     * Holds the same kind of comma-separated text as picUrl; the two are separate fields and
     * nothing here keeps them in step.
     */
    private String picUrlList; //反馈图片url，","分隔
    private String updateTime; //修改时间

    public MyFeedbackResp() {
    }

    public String getBackContent() {
        return backContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public int getLargeType() {
        return largeType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicUrlList() {
        return picUrlList;
    }

    public int getSmallType() {
        return smallType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setBackContent(String backContent) {
        this.backContent = backContent;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public void setLargeType(int largeType) {
        this.largeType = largeType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicUrlList(String picUrlList) {
        this.picUrlList = picUrlList;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Arguments follow the field order, so swapping two string arguments, such as description and
     * picUrl, still compiles but fills the wrong fields.
     */
    public MyFeedbackResp(String feedbackId, String nickName, int largeType, int smallType, String description, String picUrl, String userPhone, String feedbackStatus, String backContent, String createTime, String picUrlList, String updateTime) {
        this.feedbackId = feedbackId;
        this.nickName = nickName;
        this.largeType = largeType;
        this.smallType = smallType;
        this.description = description;
        this.picUrl = picUrl;
        this.userPhone = userPhone;
        this.feedbackStatus = feedbackStatus;
        this.backContent = backContent;
        this.createTime = createTime;
        this.picUrlList = picUrlList;
        this.updateTime = updateTime;
    }
}
