/*
 * Holds a user's profile: identity, contact details, avatar, and status flags for real-name
 * checks, face payment, riding code, account state, payment type, the three-element check and the
 * password. Every flag except password is kept as a String code, so callers compare it with equals
 * against values such as "1" rather than with ==. The eleven-argument constructor fills most
 * fields; isAppleDigitalIdentity, payTypeInfo, threeElementsStatus and userId stay null until
 * their setters run.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * 个人信息返回类
 */

public class ProfileResp implements Serializable{
    private String isRealName;// 0 未实名 ； 1已实名
    private String userName; //用户姓名
    private String userIdcard; //证件号
    private String userHeadUrl; //用户头像地址
    private String userNickname; //用户昵称
    private String userPhoneNo; //手机号
    private String isAppleDigitalIdentity; //是否开通数字身份  1 绑定；0 未绑定
    private String facePay;//1：开通人脸支付 0：关闭人脸支付
    /**
     * The face-payment change time is plain text and is not parsed here.
     */
    private String faceUpdateTime;//修改人脸买单开关的时间
    private String isOpenQrCode; // 0 是否未开通乘车码，1 已开通这车码 没有关闭二维码
    private String userStatus;// (0-账号正常，1-账号异常) 0 未找找到用户信息，1 用户处于拉黑状态
    /**
     * The payment type is one string code, so any numeric comparison, like the greater-than rule
     * in its note, needs the caller to parse it first.
     */
    private String payTypeInfo; // 1-表示数字身份   2-表示银联  3、2-表示嗨呀   大于就是可乘坐银联
    private String threeElementsStatus; // 三要素验证,1有过 2没有过
    /**
     * userId is filled only through setUserId; the constructor does not take it.
     */
    private String userId;
    /**
     * As an int, this flag reads 0, the not-set value, whenever nothing assigns it, while the
     * String flags read null in that case.
     */
    private int password; //是否设置六位数字的密码  1  设置过 0 没有设置

    public ProfileResp() {
    }

    public String getFacePay() {
        return facePay;
    }

    public String getFaceUpdateTime() {
        return faceUpdateTime;
    }

    public String getIsAppleDigitalIdentity() {
        return isAppleDigitalIdentity;
    }

    public String getIsOpenQrCode() {
        return isOpenQrCode;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public int getPassword() {
        return password;
    }

    public String getPayTypeInfo() {
        return payTypeInfo;
    }

    public String getThreeElementsStatus() {
        return threeElementsStatus;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserPhoneNo() {
        return userPhoneNo;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setFacePay(String facePay) {
        this.facePay = facePay;
    }

    public void setFaceUpdateTime(String faceUpdateTime) {
        this.faceUpdateTime = faceUpdateTime;
    }

    public void setIsAppleDigitalIdentity(String isAppleDigitalIdentity) {
        this.isAppleDigitalIdentity = isAppleDigitalIdentity;
    }

    public void setIsOpenQrCode(String isOpenQrCode) {
        this.isOpenQrCode = isOpenQrCode;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public void setPayTypeInfo(String payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }

    public void setThreeElementsStatus(String threeElementsStatus) {
        this.threeElementsStatus = threeElementsStatus;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserPhoneNo(String userPhoneNo) {
        this.userPhoneNo = userPhoneNo;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Many adjacent parameters are Strings, so swapping two, such as facePay and isOpenQrCode,
     * still compiles; check the argument order against this signature.
     */
    public ProfileResp(String isRealName, String userName, String userIdcard, String userHeadUrl, String userNickname, String userPhoneNo, String facePay, String faceUpdateTime, String isOpenQrCode, String userStatus, int password) {
        this.isRealName = isRealName;
        this.userName = userName;
        this.userIdcard = userIdcard;
        this.userHeadUrl = userHeadUrl;
        this.userNickname = userNickname;
        this.userPhoneNo = userPhoneNo;
        this.facePay = facePay;
        this.faceUpdateTime = faceUpdateTime;
        this.isOpenQrCode = isOpenQrCode;
        this.userStatus = userStatus;
        this.password = password;
    }
}
