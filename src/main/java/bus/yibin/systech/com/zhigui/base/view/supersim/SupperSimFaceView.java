package bus.yibin.systech.com.zhigui.base.view.supersim;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimFaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimSendCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimSendCodeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimVerifyIdentityResp;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

/**
 * Screen side of the super SIM face step (SupperSimFaceActivity): it emits the face and send-code
 * requests, SupperSimFacePresenter answers with the server's results.
 */
public interface SupperSimFaceView {
    Observable<SupperSimFaceReq> faceRequestSubject();

    Observable<SupperSimSendCodeReq> sendCodeRequestSubject();

    void onVerifyResult(SuperSimVerifyIdentityResp resp);

    void onSendCodeResult(SuperSimSendCodeResp resp);

    /** Any result other than the server's data: ProcessError (server refusal), NetworkError, DataError, EmptyResult. */
    void onRequestError(Result<?> request);
}
