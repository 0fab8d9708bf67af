package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * The answer of the file upload: data is the stored file's URL.
 */
public class UploadResponse {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    // fastjson (AvatarUploadBusiness) fills the bean through its setters
    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }
}
