package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * describe  意见反馈基本信息的请求实体类
 */

public class FeedbackInfoReq {

}
