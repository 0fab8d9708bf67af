/*
 * Request object carrying bsn, a live photo and a grant token. The constructor sets all three
 * fields, and each setter returns the same instance so updates can be chained, as in
 * req.setBsn(b).setLivePhoto(p).
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class SupperSimFaceReq {
    private String bsn;
    private String livePhoto;
    private String grantToken;

    /**
     * No argument is checked here, so null values are stored as given.
     */
    public SupperSimFaceReq(String bsn, String livePhoto, String grantToken) {
        this.bsn = bsn;
        this.livePhoto = livePhoto;
        this.grantToken = grantToken;
    }

    public String getBsn() {
        return bsn;
    }

    public String getGrantToken() {
        return grantToken;
    }

    public String getLivePhoto() {
        return livePhoto;
    }

    public SupperSimFaceReq setBsn(String bsn) {
        this.bsn = bsn;
        return this;
    }

    public SupperSimFaceReq setGrantToken(String grantToken) {
        this.grantToken = grantToken;
        return this;
    }

    public SupperSimFaceReq setLivePhoto(String livePhoto) {
        this.livePhoto = livePhoto;
        return this;
    }
}
