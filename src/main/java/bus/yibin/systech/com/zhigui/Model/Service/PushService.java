package bus.yibin.systech.com.zhigui.Model.Service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 */
public class PushService extends JCommonService {
}
