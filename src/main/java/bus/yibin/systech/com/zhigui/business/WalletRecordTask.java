/*
 * Queries the wallet transaction records and reports the result to the caller's Handler. The
 * result is delivered by calling handleMessage directly on the thread where the subscriber runs.
 * what=0 carries the data in the bundle, 401 marks a rejected request, and 400 marks a failed or
 * empty response.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.WalletRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletRecordResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.WalletRecordApi;

import rx.Subscriber;

public class WalletRecordTask {
     public static void  queryWalletRecord(final Context context, final WalletRecordReq req, final Handler handler){
        WalletRecordApi.getWalletRecords(context,req).subscribe(new Subscriber<CommonResp<WalletRecordResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Message msg=Message.obtain();
                // A transport error gives 400 with no toast, unlike the null-response case, which
                // also shows one.
                msg.what=400;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<WalletRecordResp> walletRecordRespCommonResp) {
                Message msg=Message.obtain();
                if (walletRecordRespCommonResp!=null){
                    if (walletRecordRespCommonResp.getStatus()==0){
                        msg.what=0;
                        Bundle bundle=new Bundle();
                        // The WalletRecordResp is stored in the Bundle under "record" as a
                        // Serializable; readers must use that key.
                        bundle.putSerializable("record",walletRecordRespCommonResp.getData());
                        msg.setData(bundle);
                    }else if (101==walletRecordRespCommonResp.getStatus()||105==walletRecordRespCommonResp.getStatus()){
                        msg.what=401;
                        ForcedLogout.forceLogout(context,walletRecordRespCommonResp.getMsg());
                    }else{
                        msg.what=401;
                        ToastUtils.showToast(context,walletRecordRespCommonResp.getMsg(),1500);
                    }
                }else{
                    msg.what=400;
                    ToastUtils.showToast(context,"获取信息失败",1500);
                }
                // Every onNext path reaches this single delivery.
                handler.handleMessage(msg);
            }
        });
    }
}
