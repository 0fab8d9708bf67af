package bus.yibin.systech.com.zhigui.Presenter.im.supersim;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimSendCodeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimVerifyIdentityResp;
import bus.yibin.systech.com.zhigui.Presenter.im.ErrorHandlingPresenter;
import bus.yibin.systech.com.zhigui.base.view.supersim.SupperSimFaceView;
import bus.yibin.systech.com.zhigui.business.SuperSimBusiness;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Super SIM face step: each face request from the view is verified by the server, and each
 * send-code request asks the server for the opening code. Results go back to the view on the main
 * thread; anything but the server's data goes to onRequestError after the usual error toast.
 */
public class SupperSimFacePresenter extends ErrorHandlingPresenter<SupperSimFaceView> {

    final SuperSimBusiness repository = new SuperSimBusiness();

    public SupperSimFacePresenter(SupperSimFaceView view) {
        attachView(view);
        view.faceRequestSubject()
                .doOnNext(req -> Logger.log("SupperSimFacePresenter", "verifyIdentityIntent"))
                .flatMap(req -> repository.verifyIdentity(getContext(), req).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVerifyResult);
        view.sendCodeRequestSubject()
                .doOnNext(req -> Logger.log("SupperSimFacePresenter", "sendCodeIntent"))
                .flatMap(req -> repository.sendCode(getContext(), req).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSendCodeResult);
    }

    private void onVerifyResult(Result<SuperSimVerifyIdentityResp> result) {
        if (result instanceof Result.SearchResult) {
            view.onVerifyResult(((Result.SearchResult<SuperSimVerifyIdentityResp>) result).getResult());
        } else {
            onError(result);
        }
    }

    private void onSendCodeResult(Result<SuperSimSendCodeResp> result) {
        if (result instanceof Result.SearchResult) {
            view.onSendCodeResult(((Result.SearchResult<SuperSimSendCodeResp>) result).getResult());
        } else {
            onError(result);
        }
    }

    private void onError(Result<?> result) {
        dispatchError(result);
        view.onRequestError(result);
    }
}
