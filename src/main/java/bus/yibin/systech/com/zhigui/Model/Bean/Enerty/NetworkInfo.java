/*
 * Holds one service branch's name, opening time, closing time, address and phone number as
 * unparsed strings. Values come from the five-argument constructor, or from the empty constructor
 * followed by the setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

//网点信息
public class NetworkInfo {
    //营业机构名称
    private String branchName;
    //营运时间（开始）
    private String branchOpenTime;
    //营运时间（结束）
    private String branchCloseTime;
    //营业机构地址
    private String branchAddress;
    //营业机构电话
    private String branchPhoneNo;

    /**
     * Leaves all five fields null, so each getter returns null until its setter has run.
     */
    public NetworkInfo() {
    }


    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchCloseTime() {
        return branchCloseTime;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchOpenTime() {
        return branchOpenTime;
    }

    public String getBranchPhoneNo() {
        return branchPhoneNo;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchCloseTime(String branchCloseTime) {
        this.branchCloseTime = branchCloseTime;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchOpenTime(String branchOpenTime) {
        this.branchOpenTime = branchOpenTime;
    }

    public void setBranchPhoneNo(String branchPhoneNo) {
        this.branchPhoneNo = branchPhoneNo;
    }

    /**
     * Arguments follow the field declaration order, with opening time before closing time; no
     * value is checked or trimmed.
     */
    public NetworkInfo(String branchName, String branchOpenTime, String branchCloseTime, String branchAddress, String branchPhoneNo) {
        this.branchName = branchName;
        this.branchOpenTime = branchOpenTime;
        this.branchCloseTime = branchCloseTime;
        this.branchAddress = branchAddress;
        this.branchPhoneNo = branchPhoneNo;
    }
}
