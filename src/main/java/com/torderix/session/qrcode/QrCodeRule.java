/*
 * Runs a QR code authorization loop that reports its result only through AuthCallback, which may
 * be null. synQrCodeRuleForScope fills any empty user, city or scope from DataHelper, asks
 * QrCodeAuthService.checkQrCodeAuth for a status, and switches on it. Depending on that status and
 * on whether the user's session auth is valid, it starts a session auth, a rule sync or a QR code
 * auth, each as one step of a TaskChain. A successful session auth or rule sync calls
 * synQrCodeRuleForScope again so the status is checked once more, while a successful QR code auth
 * ends the loop.
 */
package com.torderix.session.qrcode;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.torderix.session.qrcode.callback.AuthCallback;
import com.torderix.session.qrcode.callback.RuleCallback;
import com.torderix.session.qrcode.callback.SessionCallback;
import com.torderix.session.qrcode.core.QrCodeAuthService;
import com.torderix.session.qrcode.core.RuleSyncManager;
import com.torderix.session.qrcode.core.SdkContext;
import com.torderix.session.qrcode.data.DataHelper;
import com.torderix.session.qrcode.function.Callbacks;
import com.torderix.session.qrcode.util.NullChecker;
import com.torderix.session.qrcode.util.SdkLog;
import com.torderix.session.qrcode.util.TaskChain;
import com.torderix.session.qrcode.util.result.CodeResult;

public class QrCodeRule {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static QrCodeRule instance;

    public static QrCodeRule getInstance() {

        if (instance == null) {

            instance = new QrCodeRule();
        }

        return instance;

    }

    private static void log(String msg) {

        SdkLog.i("ControllerQrRule: " + msg);
    }

    /**
     * Entry point without a scope. It builds a TAG from "synQrCodeRule-" plus
     * SdkContext.getTagSuffix(), and every log line of this run carries it. The null scope makes
     * synQrCodeRuleForScope use the stored scope.
     */
    public synchronized void synQrCodeRule(final String userId, final String cityId, final @NonNull RuleCallback ruleCallback, final AuthCallback authCallback) {

        String tag = new StringBuffer("synQrCodeRule-").append(SdkContext.getTagSuffix()).toString();
        log(String.format(">>> synQrCodeRule. <TAG:%s> ", tag));

        String serviceScope = null;
        synQrCodeRuleForScope(userId, cityId, serviceScope, ruleCallback, authCallback, tag);

    }

    /**
     * Also called again from the success paths of session auth and rule sync, so one synQrCodeRule
     * call can pass through here several times with the same tag.
     */
    public synchronized void synQrCodeRuleForScope(final String userId, final String cityId, final String serviceScope, final @NonNull RuleCallback ruleCallback, final AuthCallback authCallback, final String tag) {
        SdkLog.i(String.format("----- synQrCodeRule.  param:[ userId:%s,cityId:%s,serviceScope:%s]", userId, cityId, serviceScope));

        // Null or empty arguments fall back to the stored values. For example, userId "" with a
        // stored "u1" checks auth for "u1", and "u1" is then passed to every later step.
        String useUserId = TextUtils.isEmpty(userId) ? DataHelper.getUserId() : userId;
        String useCityId = TextUtils.isEmpty(cityId) ? DataHelper.getCityId() : cityId;
        String useServiceScope = TextUtils.isEmpty(serviceScope) ? DataHelper.getServiceScope() : serviceScope;
        CodeResult authResult = QrCodeAuthService.checkQrCodeAuth(useUserId, useCityId, useServiceScope);
        // The switch relies on checkQrCodeAuth putting an Integer in code. Any other type would
        // make this cast throw ClassCastException.
        int status = (Integer) authResult.code;
        // 3: rule sync needed, 2: qr code auth needed, 0: cached auth is usable; other states do nothing
        switch (status) {
            case 3:
                // Rule sync runs only with a valid session auth for the user. Otherwise session
                // auth runs first, and on success sessionAuthForRrQule repeats the whole status
                // check.
                if (QrCodeAuthService.isSessionAuthValid(useUserId)) {
                    performSyncQrCodeRule(useUserId, useCityId, useServiceScope, ruleCallback, authCallback, tag);
                } else {
                    sessionAuthForGetCity(useUserId, useCityId, ruleCallback, authCallback, tag);
                }
                break;
            case 2:
                // Same rule for QR code auth: without a valid session auth, session auth comes
                // first and the check is repeated afterwards.
                if (QrCodeAuthService.isSessionAuthValid(useUserId)) {
                    performQrCodeAuth(useUserId, useCityId, useServiceScope, ruleCallback, authCallback, tag);
                } else {
                    sessionAuthForGetCity(useUserId, useCityId, ruleCallback, authCallback, tag);
                }
                break;
            // Nothing is fetched; the caller is told of success at once.
            case 0:
                log(String.format("<<< synQrCodeRule ^_^. <TAG:%s> ... pass!!!with{ %s }  param:[ userId:%s,cityId:%s,serviceScope:%s]", tag, authResult.info, useUserId, useCityId, useServiceScope));
                if (authCallback != null) {
                    authCallback.onSuccess();
                }
                break;
        }
    }


    /**
     * Runs session auth for the user and city. The service scope is not passed to it. On success
     * sessionAuthForRrQule restarts the check; on failure onSessionAuthFailed reports to the
     * caller.
     */
    private void sessionAuthForGetCity(final String userId, final String cityId, final @NonNull RuleCallback ruleCallback, final AuthCallback authCallback, final String tag) {
        log(String.format("----- sessionAuthForGetCity. <TAG:%s> param: [userId:%s, cityId:%s]", tag, userId, cityId));
        Runnable ok = () -> sessionAuthForRrQule(tag, userId, cityId, ruleCallback, authCallback);
        Callbacks.StringPairCallback<String, String> errorCallback = (errorCode, errorMsg) -> onSessionAuthFailed(tag, authCallback, errorCode, errorMsg);

        TaskChain chain = new TaskChain(0);
        // The step hands on errorCallback2, the chain's wrapper around errorCallback, so a failure
        // reaches onSessionAuthFailed only through the chain.
        Callbacks.StringPairCallback<String, String> errorCallback2 = chain.wrapPairCallback(errorCallback);
        chain.then(() -> {
            log(String.format("~~~~~ sessionAuthForRrQule. <TAG:%s> do...", tag));
            SdkLog.sessionAuth(userId, cityId, ruleCallback, ok, errorCallback2, tag);
        }).start();

    }

    /**
     * Reads the service scope from DataHelper at this point, not the one the run started with, and
     * then re-enters the status check.
     */
    private void sessionAuthForRrQule(String tag, String userId, String cityId, @NonNull RuleCallback ruleCallback, final AuthCallback authCallback) {

        log(String.format("~~~~~ sessionAuthForRrQule. <TAG:%s> Success...", tag));
        String serviceScope = DataHelper.getServiceScope();
        synQrCodeRuleForScope(userId, cityId, serviceScope, ruleCallback, authCallback, tag);

    }

    /**
     * Syncs rules through requestQrCodeAuth. On success it loops back into synQrCodeRuleForScope
     * with the same user, city and scope so the status is checked again. On failure the caller
     * gets errorCode and errorMsg unchanged.
     */
    private void performSyncQrCodeRule(final String userId, final String cityId, final String serviceScope, @NonNull RuleCallback ruleCallback, final AuthCallback authCallback, final String tag) {
        log(String.format("----- performSyncQrCodeRule. <TAG:%s> param: [userId:%s, cityId:%s,serviceScope:%s]", tag, userId, cityId, serviceScope));

        Runnable ok = () -> {

            log(String.format("~~~~~ performSyncQrCodeRule. <TAG:%s> Success...", tag));
            synQrCodeRuleForScope(userId, cityId, serviceScope, ruleCallback, authCallback, tag);
        };
        Callbacks.StringPairCallback<String, String> errorCallback = (errorCode, errorMsg) -> {
            log(String.format("~~~~~ performSyncQrCodeRule. <TAG:%s> Failed... result [errorCode:%s, desc:%s]", tag, errorCode, errorMsg));
            log(String.format("<<< synQrCodeRule >_<|||. <TAG:%s> onError failed, value:[errorCode:%s ,errorMsg:%s]", tag, errorCode, errorMsg));
            if (!NullChecker.isNull(authCallback)) {
                authCallback.onFailure(errorCode, errorMsg);
            }
        };
        TaskChain chain = new TaskChain(0);
        Callbacks.StringPairCallback<String, String> errorCallback2 = chain.wrapPairCallback(errorCallback);
        chain.then(() -> doSyncQrCodeRule(tag, userId, cityId, serviceScope, ok, errorCallback2)).start();
    }


    /**
     * Only logs under the performSyncQrCodeRule label and forwards to requestQrCodeAuth, which
     * does the sync through RuleSyncManager.
     */
    private void doSyncQrCodeRule(String tag, String userId, String cityId, String serviceScope, Runnable ok, Callbacks.StringPairCallback<String, String> errorCallback) {
        log(String.format("~~~~~ performSyncQrCodeRule. <TAG:%s> do...", tag));
        requestQrCodeAuth(userId, cityId, serviceScope, tag, ok, errorCallback);
    }


    /**
     * Failure path of QR code auth. The caller receives errorCode together with a fixed message in
     * place of errorMsg, and errorMsg is only logged. needSessionAuth is logged and not acted on
     * here.
     */
    private static void onQrCodeAuthFailed(String tag, final AuthCallback authCallback, Boolean needSessionAuth, String errorCode, String errorMsg) {
        log(String.format("~~~~~ performQrCodeAuth. <TAG:%s> Failed... value: [needSessionAuth:%s, errorCode:%s, errorMsg:%s]", tag, needSessionAuth + "", errorCode, errorMsg));
        log(String.format("<<< synQrCodeRule >_<|||. <TAG:%s> onError failed, value:[needSessionAuth:%s, errorCode:%s, errorMsg:%s]", tag, needSessionAuth + "", errorCode, errorMsg));

        if (!NullChecker.isNull(authCallback)) {
            authCallback.onFailure(errorCode, "发码授权失败");
        }
    }

    /**
     * Failure path of session auth. Unlike onQrCodeAuthFailed, the caller receives errorMsg
     * unchanged.
     */
    private static void onSessionAuthFailed(String tag, final AuthCallback authCallback, String errorCode, String errorMsg) {
        log(String.format("~~~~~ sessionAuthForRrQule. <TAG:%s> Failed... result [errorCode:%s, desc:%s]", tag, errorCode, errorMsg));
        log(String.format("<<< synQrCodeRule >_<|||. <TAG:%s> onError failed, value:[errorCode:%s ,errorMsg:%s]", tag, errorCode, errorMsg));

        if (!NullChecker.isNull(authCallback)) {
            authCallback.onFailure(errorCode, errorMsg);
        }
    }

    /**
     * Runs QR code auth in a TaskChain whose error callback takes three values: needSessionAuth,
     * the error code and the message. Success ends the loop in onQrCodeAuthSuccess instead of
     * re-entering the status check.
     */
    private void performQrCodeAuth(final String userId, final String cityId, final String serviceScope, @NonNull RuleCallback ruleCallback, final AuthCallback authCallback, final String tag) {
        Runnable ok = () -> onQrCodeAuthSuccess(tag, userId, cityId, serviceScope, authCallback);
        Callbacks.TripleCallback<Boolean, String, String> errorCallback = (needSessionAuth, rrErrorCode, errorMsg1) -> onQrCodeAuthFailed(tag, authCallback, needSessionAuth, rrErrorCode, errorMsg1);

        TaskChain chain = new TaskChain(0);
        Callbacks.TripleCallback<Boolean, String, String> errorCallback2 = chain.wrapTripleCallback(errorCallback);

        chain.then(() -> doQrCodeAuth(tag, userId, cityId, serviceScope, ruleCallback, ok, errorCallback2)).start();
    }

    /**
     * Checks auth again only to log the new status. onSuccess is called whatever code that check
     * returns.
     */
    private static void onQrCodeAuthSuccess(String tag, String userId, String cityId, String serviceScope, AuthCallback authCallback) {
        log(String.format("<<< synQrCodeRule ^_^. <TAG:%s>~~~~~ Success by performQrCodeAuth.  ", tag));
        CodeResult authResult = QrCodeAuthService.checkQrCodeAuth(userId, cityId, serviceScope);
        log(String.format("And Then <TAG:%s> ... QrCodeAuth result is:{ %s }  param:[ userId:%s,cityId:%s,serviceScope:%s]", tag, authResult.info, userId, cityId, serviceScope));
        if (!NullChecker.isNull(authCallback)) {
            authCallback.onSuccess();
        }
    }

    /**
     * Hands ruleCallback, ok and errorCallback2 to SdkLog.qrCodeAuth. Apart from
     * SdkLog.sessionAuth, this is the only place ruleCallback goes; this class never calls it
     * directly.
     */
    private static void doQrCodeAuth(String tag, String userId, String cityId, String serviceScope, @NonNull RuleCallback ruleCallback, Runnable ok, Callbacks.TripleCallback<Boolean, String, String> errorCallback2) {
        log(String.format("~~~~~ performQrCodeAuth. <TAG:%s> do...", tag));
        SdkLog.qrCodeAuth(userId, cityId, serviceScope, tag, ruleCallback, ok, errorCallback2);

    }

    /**
     * Maps the three SessionCallback outcomes of RuleSyncManager.syncQrCodeRule onto ok and
     * errorCallback.
     */
    private synchronized void requestQrCodeAuth(String userId, String cityId, String serviceScope, String tag, @NonNull Runnable ok, Callbacks.StringPairCallback<String, String> errorCallback) {
        RuleSyncManager.getInstance().syncQrCodeRule(userId, cityId, serviceScope, tag, new SessionCallback() {
            @Override
            public void onSuccess() {
                ok.run();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                errorCallback.accept(errorCode, errorMsg);
            }

            // A retry is handled like success: ok re-enters synQrCodeRuleForScope, which checks
            // the status again and picks the next step.
            @Override
            public void onRetry() {
                ok.run();
            }
        });

    }


}
