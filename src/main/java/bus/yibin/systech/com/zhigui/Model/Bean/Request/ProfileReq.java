/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class ProfileReq {
}
