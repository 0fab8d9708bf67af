/*
 * Runs the face-verification step of a super SIM flow on top of FaceVerificationActivity, and acts
 * as the view that its presenter works with. The activity is started with a
 * SuperSimOpenValidateResp under the "Procedure" extra. Each captured image is pushed into a
 * face-request subject together with that response's bsn and grant token. A successful
 * verification result is turned into a send-code request and pushed into a second subject, and a
 * successful send-code result opens VerifyActivity with the returned bsn. Every failure shows a
 * toast and closes the screen.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimFaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimSendCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOpenValidateResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimSendCodeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimVerifyIdentityResp;
import bus.yibin.systech.com.zhigui.Presenter.im.supersim.SupperSimFacePresenter;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.base.view.supersim.SupperSimFaceView;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.io.Serializable;

public class SupperSimFaceActivity extends FaceVerificationActivity implements SupperSimFaceView {
    /**
     * onCreate reads the value back with getSerializableExtra, so it travels in the intent as a
     * Serializable under this key.
     */
    public static void start(Context context, SuperSimOpenValidateResp validateResp) {
        Intent intent = new Intent(context, SupperSimFaceActivity.class);
        intent.putExtra("Procedure", validateResp);
        context.startActivity(intent);
    }

    private void showErrorAndFinish(String error) {
        ToastUtils.showToast(this, error!=null ? error : getString(R.string.error_view_unknown_error), Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onSendCodeResult(SuperSimSendCodeResp resp) {
        if (resp.isSuccess()) {
            VerifyActivity.start(this, resp.getBsn());
            BaseAcitivty.finishAllExceptMain();
            finish();
        } else {
            showErrorAndFinish(resp.getMessage());
        }
    }

    @Override
    public void onVerifyResult(SuperSimVerifyIdentityResp resp) {
        if (resp.isSuccess()) {
            // A PublishSubject delivers only to subscribers that exist when onNext is called, so a
            // subscriber must already be attached through sendCodeRequestSubject. That getter is
            // also the only place sendCodeRequests is created.
            sendCodeRequests.onNext(resp.transformSendCode());
        } else {
            showErrorAndFinish(resp.getMessage());
        }
    }

    SuperSimOpenValidateResp validateResp;

    PublishSubject<SupperSimFaceReq> faceRequests;

    PublishSubject<SupperSimSendCodeReq> sendCodeRequests;

    SupperSimFacePresenter presenter;


    @Override
    public Observable<SupperSimFaceReq> faceRequestSubject() {
        // Created lazily so that the first caller and every later caller share one subject.
        // uploadFace reads the field directly, so it depends on this getter having run first.
        if (faceRequests == null) {
            faceRequests = PublishSubject.create();
        }
        return faceRequests;
    }

    @Override
    protected void uploadFace(String image) {
        // Every upload reuses the bsn and grant token from the response stored in onCreate, paired
        // with the new image.
        faceRequests.onNext(new SupperSimFaceReq(validateResp.getBsn(), image, validateResp.getGrantToken()));
    }

    @Override
    public void onRequestError(Result<?> request) {
        // Only a ProcessError carries a message to show. Any other Result closes the screen
        // without a toast.
        if (request instanceof Result.ProcessError) {
            Result.ProcessError error = (Result.ProcessError) request;
            String msg = error.getMessage();
            ToastUtils.showToast(this, msg != null ? msg : getString(R.string.error_view_unknown_error), Toast.LENGTH_LONG);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializable = getIntent().getSerializableExtra("Procedure");
        // A missing or wrongly typed extra finishes the activity without creating a presenter, and
        // validateResp stays null.
        if (serializable instanceof SuperSimOpenValidateResp) {
            validateResp = (SuperSimOpenValidateResp) serializable;
            presenter = new SupperSimFacePresenter(this);
        } else {
            finish();
        }
    }

    @Override
    public Observable<SupperSimSendCodeReq> sendCodeRequestSubject() {
        if (sendCodeRequests == null) {
            sendCodeRequests = PublishSubject.create();
        }
        return sendCodeRequests;
    }
}
