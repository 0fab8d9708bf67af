/*
 * Holds one item of information fetched from the web, such as traffic, weather, notices or road
 * conditions, as a plain bean. Its private fields are read and written only through paired getters
 * and setters. Nothing is checked or defaulted, so unset strings stay null and unset ints stay 0.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * 网页请求获取的交通信息、天气预报、政府公告、路况信息
 */

public class Information {
    //具体内容
    private String infoContent;
    /**
     * Content type as an integer code; this class gives its values no meaning.
     */
    private int infoContentType;
    /**
     * Identifier kept as a String, not a number.
     */
    private String infoId;
    //显示的顺序
    private int infoIndex;
    //图片的url
    private String infoPicUrl;
    private String infoTitle;

    public String getInfoContent() {
        return infoContent;
    }

    public int getInfoContentType() {
        return infoContentType;
    }

    public String getInfoId() {
        return infoId;
    }

    public int getInfoIndex() {
        return infoIndex;
    }

    public String getInfoPicUrl() {
        return infoPicUrl;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoContentType(int infoContentType) {
        this.infoContentType = infoContentType;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoIndex(int infoIndex) {
        this.infoIndex = infoIndex;
    }

    public void setInfoPicUrl(String infoPicUrl) {
        this.infoPicUrl = infoPicUrl;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }
}
