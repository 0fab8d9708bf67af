package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * The envelope of every server answer: status 0 is success, 101 and 105 force a logout, msg
 * says why, data holds the answer itself.
 */
public class CommonResp<T> {
    private int status;
    private String msg;
    private T data;

    public CommonResp() {
    }

    public CommonResp(int status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
