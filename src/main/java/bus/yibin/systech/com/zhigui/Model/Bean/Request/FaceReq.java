package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * A face photo, Base64 encoded.
 */
public class FaceReq {
    private String livePhoto;

    public FaceReq(String livePhoto) {
        this.livePhoto = livePhoto;
    }
}
