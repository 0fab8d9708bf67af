package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * describe  通用请求实体类，包含请求头和请求体
 */

public class CommonReq<T> {

    /**
     * Wraps a LoginHeaderReq together with a body of any type T. Both stay null when built with
     * the no-argument constructor.
     */
    private LoginHeaderReq header;
    private T body;

    public T getBody() {
        return body;
    }

    public LoginHeaderReq getHeader() {
        return header;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setHeader(LoginHeaderReq header) {
        this.header = header;
    }

    public CommonReq(LoginHeaderReq header, T body) {
        this.header = header;
        this.body = body;
    }

    public CommonReq() {
    }
}
