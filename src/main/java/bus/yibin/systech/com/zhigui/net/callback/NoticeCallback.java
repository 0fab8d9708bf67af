/*
 * Single-method callback that receives a notice response.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.NoticeResp;

public interface NoticeCallback {
    void onNotice(NoticeResp notice);
}
