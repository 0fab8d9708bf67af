/*
 * Gathers the buyer details, delivery settings and travel records that make up an invoice request.
 * All eleven fields are public and also have getters and setters, so code may reach them either
 * way. Nothing is checked or defaulted, so unset fields stay null. toString writes all eleven
 * fields on one line.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.travelInfos;

import java.util.List;

public class OpenInvoiceReq {
   public String buyerType;
   public String buyerName;
   public String buyerTaxNum;
   public String buyerTel;
   public String buyerAddress;
   public String buyerAccount;
   public String pushMode;
   public String phone;
   public String email;
   public String remark;
   /**
    * The field shares its name with its element type travelInfos, while its accessors use the name
    * travelInfosList, so the field name and the accessor property name differ.
    */
   public List<travelInfos> travelInfos;

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushMode() {
        return pushMode;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list reference, so edits to the returned list change this request.
     */
    public List<travelInfos> getTravelInfosList() {
        return travelInfos;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushMode(String pushMode) {
        this.pushMode = pushMode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null leaves the field null.
     */
    public void setTravelInfosList(List<travelInfos> travelInfosList) {
        this.travelInfos = travelInfosList;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null field prints as 'null'; the list
        // prints through its own toString under the label travelInfosList.
        return "OpenInvoiceReq{" +
                "buyerType='" + buyerType + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", buyerTaxNum='" + buyerTaxNum + '\'' +
                ", buyerTel='" + buyerTel + '\'' +
                ", buyerAddress='" + buyerAddress + '\'' +
                ", buyerAccount='" + buyerAccount + '\'' +
                ", pushMode='" + pushMode + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", remark='" + remark + '\'' +
                ", travelInfosList=" + travelInfos +
                '}';
    }
}
