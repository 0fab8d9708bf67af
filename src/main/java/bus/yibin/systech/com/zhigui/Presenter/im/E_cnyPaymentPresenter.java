/*
 * Runs the two-step digital currency payment signing. An apply request carries AES-encrypted user
 * name, id card and phone, and its result supplies merMsgTranNo, which is stored. A later sign
 * request sends the encrypted info again with that number and the SMS code. Requests come from the
 * view's observables and run on io with errors mapped to DataError. Results return on the main
 * thread to applyPayment or signPayment, then go to error toasts and onResult. release cancels
 * both subscriptions.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentSignReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.AesUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.EcnyPaymentBusiness;
import bus.yibin.systech.com.zhigui.presenter.PaymentContract;
import bus.yibin.systech.com.zhigui.result.Result;

import com.google.gson.Gson;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 数币支付逻辑处理
 */
public class E_cnyPaymentPresenter extends CountdownPresenter<PaymentContract> {

    /**
     * Field initializers such as repository run after super(operation) returns and before setView,
     * so bindIntents finds them ready.
     */
    public E_cnyPaymentPresenter(PaymentContract view, int operation) {
        super(operation);
        setView(view);
    }

    final EcnyPaymentBusiness repository = new EcnyPaymentBusiness();
    /**
     * Null until an apply result has been saved; buildSignReq sends whatever is held here.
     */
    private String merMsgTranNo;

    Subscription applySubscription;
    Subscription signSubscription;



    private void saveMerMsgTranNo(String merMsgTranNo) {
        if (merMsgTranNo == null || merMsgTranNo.isEmpty()) {
            Result.ProcessError<E_cnyPaymentApplyResp> errorResult = new Result.ProcessError<E_cnyPaymentApplyResp>("云端返回异常.", -1);
            view.applyPayment(errorResult);
        }
        this.merMsgTranNo = merMsgTranNo;
    }

    private void handleResult(Result<?> result) {
        dispatchError(result);
        view.onResult(result);
    }


    /**
     * Returns "" when no IdInfo is stored; otherwise it builds the JSON payload from name, id card
     * and phone and encrypts it. Errors reach the view through applyPayment.
     */
    private String encryptUserInfo(@NonNull String phoneNumber) {
        IdInfo idInfo = UserPrefs.getIdInfo(ZGApplication.context);

        boolean userNameNoSign = idInfo == null;
        if (userNameNoSign) {
            showUserInfoError();
            return "";
        }

        boolean userNameNoSet = idInfo.getUserName() == null || idInfo.getUserName().isEmpty();
        boolean userIdCardNoSet = idInfo.getUserIdcard() == null || idInfo.getUserIdcard().isEmpty();
        if (userNameNoSet || userIdCardNoSet || phoneNumber.isEmpty()) {
            showUserInfoError();
        }

        E_ncyPaymentInfoData paymentInfoData = new E_ncyPaymentInfoData(idInfo.getUserName(), idInfo.getUserIdcard(), phoneNumber);
        return paymentInfoData.encryptByAES();
    }


    private void onApplyResult(Result<E_cnyPaymentApplyResp> applyResultResult) {
        view.applyPayment(applyResultResult);
        // Only a SearchResult is read for the number; other results leave the stored one
        // unchanged. The view sees the result before the number is saved.
        if (applyResultResult instanceof Result.SearchResult) {
            String merMsgTranNo = ((Result.SearchResult<E_cnyPaymentApplyResp>) applyResultResult).getResult().getMerMsgTranNo();
            saveMerMsgTranNo(merMsgTranNo);
        }
        // Shows a toast for network or data errors, then forwards to onResult, after the
        // step-specific callback above.
        handleResult(applyResultResult);
    }

    private void onSignResult(Result<E_cnyPaymentSignResp> Result) {
        view.signPayment(Result);
        handleResult(Result);
    }


    @Override
    public void release() {
        super.release();
        // Cancels both request streams so no result reaches the view after release.
        if (applySubscription != null) {
            applySubscription.unsubscribe();
        }

        if (signSubscription != null) {
            signSubscription.unsubscribe();
        }
    }

    @Override
    public void setView(PaymentContract view) {
        super.setView(view);
        this.bindIntents();
    }

    protected void bindIntents() {

        // throttleFirst passes only the first request in each one-second window: taps at 0 s, 0.4
        // s and 1.2 s send two requests, at 0 s and 1.2 s. Each request is logged through toString
        // before sending.
        applySubscription = view.getApplyReqObservable().throttleFirst(1, TimeUnit.SECONDS).doOnNext(E_cnic_E_cnyPaymentApplyReq -> Logger.log("E_cnyPaymentPresenter", "sendApplySignIntent")).doOnNext(E_cnic_E_cnyPaymentApplyReq -> Logger.log("E_cnyPaymentPresenter", "ApplySignIntent request: " + E_cnic_E_cnyPaymentApplyReq.toString())).flatMap(E_cnyPaymentApplyReq -> {
            return repository.applyPayment(getContext(), E_cnyPaymentApplyReq).onErrorReturn(Result.DataError::new).subscribeOn(rx.schedulers.Schedulers.io());
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> Logger.log("E_cnyPaymentPresenter", "ApplySignIntent response: " + result.toString())).subscribe(this::onApplyResult);


        // Same throttling and error mapping for the sign step; onErrorReturn inside flatMap keeps
        // one failure from ending the stream.
        signSubscription = view.getSignReqObservable().throttleFirst(1, TimeUnit.SECONDS).doOnNext(E_cnic_E_cnyPaymentApplyReq -> Logger.log("E_cnyPaymentPresenter", "signIntent")).doOnNext(E_cnic_E_cnyPaymentApplyReq -> Logger.log("E_cnyPaymentPresenter", "SignIntent request: " + E_cnic_E_cnyPaymentApplyReq.toString())).flatMap(E_cnyPaymentApplyReq -> {
            return repository.signPayment(getContext(), E_cnyPaymentApplyReq).onErrorReturn(Result.DataError::new).subscribeOn(rx.schedulers.Schedulers.io());
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> Logger.log("E_cnyPaymentPresenter", "SignIntent response: " + result.toString())).subscribe(this::onSignResult);
    }

    public E_cnyPaymentApplyReq buildApplyReq(@NonNull String phoneNumber) {
        return new E_cnyPaymentApplyReq(encryptUserInfo(phoneNumber));
    }

    public E_cnyPaymentSignReq buildSignReq(@NonNull String phoneNumber, @NonNull String code) {
        String encryptInfo = encryptUserInfo(phoneNumber);

        // An empty code is reported to the view through signPayment as a DataError.
        if (code.isEmpty()) {
            Throwable e = new Throwable("验证码不能为空.");
            view.signPayment(new Result.DataError<>(e));
        }
        return new E_cnyPaymentSignReq(encryptInfo, merMsgTranNo, code);
    }

    /**
     * Reports through applyPayment even when reached while building a sign request.
     */
    public void showUserInfoError() {
        Throwable e = new Throwable("无法获取用户信息,或没有实名认证,重新登录且实名认证后重试.");
        view.applyPayment(new Result.DataError<>(e));
    }


    @Keep
    private static class E_ncyPaymentInfoData{
        public String userName;
        public String userIdcard;
        public String userPhone;

        public E_ncyPaymentInfoData(String userName, String userIdCard, String userPhone) {
            this.userName = userName;
            this.userIdcard = userIdCard;
            this.userPhone = userPhone;
        }

        public String encryptByAES() {
            String result="";

            String aesData = getAESData();

            try {

                // Encrypts the JSON with the key parts from UserPrefs; on any exception the error
                // is logged and "" is returned.
                result = AesUtils.encrypt(getAESData(),UserPrefs.getKeyHead(),UserPrefs.getKeyTail());

            } catch (Exception e) {
                Log.e("E_cnyPaymentPresenter", "encryptByAES: 异常"+e.getMessage() );
            }

            return result;
        }

        public String getAESData() {
            Gson gson = new Gson();
            // Gson serializes the three public fields, e.g.
            // {"userName":"A","userIdcard":"B","userPhone":"C"}, and by default omits fields that
            // are null.
            return gson.toJson(this);
        }

        @Override
        public @NonNull
        String toString() {
            return "E_ncyPaymentInfoData{" +
                    "userName='" + userName + '\'' +
                    ", userIdCard='" + userIdcard + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    '}';
        }
    }


    /**
     * Checks for null only; it stays true until the first apply result is saved.
     */
    public boolean isMerMsgTranNoMissing() {
        return merMsgTranNo == null;
    }
}
