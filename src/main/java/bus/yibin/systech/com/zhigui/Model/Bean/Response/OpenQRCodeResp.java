package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 是否开通嗨呀免密支付返回类
 */

public class OpenQRCodeResp {
}
