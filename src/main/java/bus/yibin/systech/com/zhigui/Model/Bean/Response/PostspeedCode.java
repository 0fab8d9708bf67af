/*
 * Exposes speedCode as a public field, read and written directly without accessors.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 包含乘车码的优速客添加银行卡数据类
 */

public class PostspeedCode {
    public String speedCode;//包含乘车码的优速客加工过得图片数据
}
