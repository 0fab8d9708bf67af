package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * <p>
 * 快速应用的开通结果实体类
 */
public class QuickResult {
    /**
     * Any result text other than exactly "fail" counts as success.
     */
    private final String BUSINESS_FAIL = "fail";
    public String result;//业务执行 成功与否的标识
    public String msg;//其他的成功或者失败原因信息
    public QuickResult(String result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    /**
     * 获取
     * @return msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 获取
     * @return result
     */
    public String getResult() {
        return result;
    }

    /**
     * 是否成功了？
     */
    public boolean isSuccess() {
        // A null result throws NullPointerException here. Comparison is case-sensitive, so "FAIL"
        // counts as success.
        return !result.equals(BUSINESS_FAIL);
    }

    /**
     * 设置
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 设置
     * @param result
     */
    public void setResult(String result) {
        this.result = result;
    }
}
