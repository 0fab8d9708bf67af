/*
 * Gathers several values in one serializable bean: a weather string, banner and information lists,
 * a token, version fields with a download link and a force-update marker, a customer service phone
 * number, and three update-time strings. Every value is stored as a plain string or list through
 * setters or the long constructor. The only derived value is isNeedGlobalLowSaturation, which
 * turns the isGreyTheme string into a boolean. Because the class implements Serializable, the
 * stored lists and their BannerInfo and Information elements must also be serializable at run time
 * for the object to be written.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BannerInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Information;

import java.io.Serializable;
import java.util.List;

public class HomeResp implements Serializable {
    private String weather;
    private List<BannerInfo> banner;
    /**
     * Carried as a plain string; this class neither checks nor uses it.
     */
    private String token;
    private String versionNo;
    private String versionDesc;
    private String downloadUrl;
    /**
     * A String rather than a boolean; no method here reads it, so callers decide which values mean
     * a forced update.
     */
    private String isForceUpdate;
    private List<Information> informations;
    private String customerServicePhone;
    /**
     * This and the next two update times are kept as unparsed strings; any parsing or comparison
     * happens outside this class.
     */
    private String lineUpdateTime;
    private String siteUpdateTime;
    private String branchUpdateTime;
    /**
     * Read by isNeedGlobalLowSaturation, which treats only the exact string 1 as on.
     */
    private String isGreyTheme;


    public List<BannerInfo> getBanner() {
        return banner;
    }

    public String getBranchUpdateTime() {
        return branchUpdateTime;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<Information> getInformations() {
        return informations;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getIsGreyTheme() {
        return isGreyTheme;
    }

    public String getLineUpdateTime() {
        return lineUpdateTime;
    }

    public String getSiteUpdateTime() {
        return siteUpdateTime;
    }

    public String getToken() {
        return token;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getWeather() {
        return weather;
    }

    /**
     * Returns true only when isGreyTheme equals "1". Calling equals on the literal avoids a
     * NullPointerException, so null, empty, "0" and " 1" all give false.
     */
    public boolean isNeedGlobalLowSaturation(){
      return "1".equals(isGreyTheme);
    }

    public void setBanner(List<BannerInfo> banner) {
        this.banner = banner;
    }

    public void setBranchUpdateTime(String branchUpdateTime) {
        this.branchUpdateTime = branchUpdateTime;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setInformations(List<Information> informations) {
        this.informations = informations;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsGreyTheme(String isGreyTheme) {
        this.isGreyTheme = isGreyTheme;
    }

    public void setLineUpdateTime(String lineUpdateTime) {
        this.lineUpdateTime = lineUpdateTime;
    }

    public void setSiteUpdateTime(String siteUpdateTime) {
        this.siteUpdateTime = siteUpdateTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    /**
     * Sets eleven fields. informations and isGreyTheme are not parameters, so they stay null, and
     * isNeedGlobalLowSaturation returns false until setIsGreyTheme is called.
     */
    public HomeResp(String weather, List<BannerInfo> banner, String token, String versionNo, String versionDesc, String downloadUrl, String isForceUpdate, String customerServicePhone, String lineUpdateTime, String siteUpdateTime, String branchUpdateTime) {
        this.weather = weather;
        this.banner = banner;
        this.token = token;
        this.versionNo = versionNo;
        this.versionDesc = versionDesc;
        this.downloadUrl = downloadUrl;
        this.isForceUpdate = isForceUpdate;
        this.customerServicePhone = customerServicePhone;
        this.lineUpdateTime = lineUpdateTime;
        this.siteUpdateTime = siteUpdateTime;
        this.branchUpdateTime = branchUpdateTime;
    }

    /**
     * Leaves every field null; the setters then fill it one by one.
     */
    public HomeResp() {
    }
}
