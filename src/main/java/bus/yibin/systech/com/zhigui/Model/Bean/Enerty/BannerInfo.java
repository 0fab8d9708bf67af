package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * One home-page banner: its image and where a tap leads (jumpFlag says how jumpUrl is opened).
 */
public class BannerInfo {
    private String bannerUrl;
    private String jumpUrl;
    private String jumpFlag;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpFlag() {
        return jumpFlag;
    }
}
