/*
 * Declares an empty class: it has no fields, so it carries only its type.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class FeedbackResp {
}
