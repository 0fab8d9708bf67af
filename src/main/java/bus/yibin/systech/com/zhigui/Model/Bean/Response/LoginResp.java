/*
 * Holds one user's account state in a serializable bean: a token, identity and profile strings,
 * int amounts for balance and frozenBalance, int fields facePay and password, and string status
 * markers such as isRealName, isOpenQrCode, userStatus and threeElementsStatus. Each field is
 * written through its setter, or for thirteen of them through the long constructor, and read back
 * through a matching getter with no checks or conversion. Every field is a String or an int, so
 * Java serialization needs nothing beyond the class itself.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

public class LoginResp implements Serializable {
    private String token;//token
    private String isRealName;//是否实名;
    private String idInfo;
    private String userHeadUrl;
    private String userNickname;
    private String userPhoneNo;
    private String firstLogin;
    /**
     * An int, so it defaults to 0 and cannot be null; an absent balance and a zero balance look
     * the same.
     */
    private int balance;
    /**
     * Kept as an int, not a boolean; this class gives no meaning to its values.
     */
    private int facePay;
    private String isOpenQrCode;
    private String userStatus;//用户帐号状态
    private String faceUpdateTime;//人脸图片更新时间
    /**
     * Also an int that defaults to 0; the long constructor does not set it, and nothing here
     * subtracts it from balance.
     */
    private int frozenBalance;//冻结金额
    private String payTypeInfo;
    private String threeElementsStatus;//三要素验证状态
    private String isAppleDigitalIdentity;
    /**
     * An int that defaults to 0; toString does not print it.
     */
    private int password;
    private String userId;

    /**
     * Leaves strings null and ints 0, ready to be filled through the setters.
     */
    public LoginResp() {
    }



    public int getBalance() {
        return balance;
    }

    public int getFacePay() {
        return facePay;
    }

    public String getFaceUpdateTime() {
        return faceUpdateTime;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public int getFrozenBalance() {
        return frozenBalance;
    }

    public String getIdInfo() {
        return idInfo;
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

    public String getToken() {
        return token;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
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

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setFacePay(int facePay) {
        this.facePay = facePay;
    }

    public void setFaceUpdateTime(String faceUpdateTime) {
        this.faceUpdateTime = faceUpdateTime;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setFrozenBalance(int frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setIdInfo(String idInfo) {
        this.idInfo = idInfo;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
     * Prints eleven of the eighteen fields as name:value pairs, for example balance:150; for a
     * balance of 150. faceUpdateTime, frozenBalance, payTypeInfo, threeElementsStatus,
     * isAppleDigitalIdentity, password and userId never appear, so the printed text does not show
     * the full state.
     */
    @Override
    public String toString() {
        return "token:"+token+";"+
        "isRealName:"+isRealName+";"+
        "idInfo:"+idInfo+";"+
        "userHeadUrl:"+userHeadUrl+";"+
        "userNickname:"+userNickname+";"+
        "userPhoneNo:"+userPhoneNo+";"+
        "firstLogin:"+firstLogin+";"+
        "balance:"+balance+";"+
        "facePay:"+facePay+";"+
        "isOpenQrCode:"+isOpenQrCode+"userStatus:"+ userStatus;
    }

    /**
     * Sets thirteen fields. frozenBalance, payTypeInfo, threeElementsStatus,
     * isAppleDigitalIdentity and userId are left at 0 or null and must be set through their
     * setters.
     */
    public LoginResp(String token, String isRealName, String idInfo, String userHeadUrl, String userNickname, String userPhoneNo, String firstLogin, int balance, int facePay, String isOpenQrCode, String userStatus, String faceUpdateTime, int password) {
        this.token = token;
        this.isRealName = isRealName;
        this.idInfo = idInfo;
        this.userHeadUrl = userHeadUrl;
        this.userNickname = userNickname;
        this.userPhoneNo = userPhoneNo;
        this.firstLogin = firstLogin;
        this.balance = balance;
        this.facePay = facePay;
        this.isOpenQrCode = isOpenQrCode;
        this.userStatus = userStatus;
        this.faceUpdateTime = faceUpdateTime;
        this.password = password;
    }
}
