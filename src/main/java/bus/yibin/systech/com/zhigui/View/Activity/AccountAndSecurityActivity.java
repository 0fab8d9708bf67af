/*
 * Shows the account-security buttons and runs the protected ones through a chain of checks before
 * acting. Certification, card binding and digital identity each re-link the shared head handler, a
 * token check, to a real-name check and a final step, and then start the chain with a placeholder
 * payload. For digital identity the final step, when the stored flag allows it, shows a loading
 * dialog and emits an event on the subject handed out by stateRequestCallback. The state response
 * goes to DigitalIdentityActivity through onSuperSimState, and onResult closes the dialog. The
 * presenter is created in onCreate and cancelled in onDestroy.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Presenter.im.operation.SuperSimStatePresenter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.verify.FaceAuthHandler;
import bus.yibin.systech.com.zhigui.verify.RealNameCheckHandler;
import bus.yibin.systech.com.zhigui.verify.TokenCheckHandler;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.contract.SuperSimOnStateCallback;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 账号安全操作
 */
public class AccountAndSecurityActivity extends BaseAcitivty implements SuperSimOnStateCallback {

    /**
     * Created lazily by stateRequestCallback and reused after that; verifyIdentity pushes one
     * event into it per digital identity request.
     */
    rx.subjects.PublishSubject<Object> eventSubject;
    LoadingDialog loadingDialog;
    SuperSimStatePresenter securityPresenter;

    private void initPresenter() {
        if (this.securityPresenter == null)
            this.securityPresenter = new SuperSimStatePresenter(this);
    }

    /**
     * Head of every check chain. It is the same object across clicks and each flow calls setNext
     * on it, so only the links set by the latest flow are followed.
     */
    ChainHandler<Object> resultHandler = new TokenCheckHandler(this, null);

    public static void start(Context context) {
        Intent i = new Intent(context, AccountAndSecurityActivity.class);
        context.startActivity(i);
    }

    @OnClick({R.id.btn_back, R.id.btn_certification, R.id.btn_digital_identity,
            R.id.btn_unopened, R.id.btn_bind_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_unopened:
                ToastUtils.showToast(this, "暂未开放.", Toast.LENGTH_LONG);
                break;
            case R.id.btn_digital_identity:
                verifyIdentity();
                break;
            case R.id.btn_certification:
                startCertFlow();
                break;
            case R.id.btn_bind_card:
                runBindFlow();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void startCertFlow() {
        ChainHandler<Object> head = this.resultHandler;
        ChainHandler<Object> realNameHandler = new RealNameCheckHandler(this, () -> CertOneActivity.launch(this));
        head.setNext(realNameHandler);
        realNameHandler.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object o) {
                CertPassActivity.start(AccountAndSecurityActivity.this);
            }
        });
        // Starting at the shared head means the token check is the first handler called; the
        // string is only the payload carried along the chain.
        this.resultHandler.handle("Nothing");
    }

    private void runBindFlow() {
        ChainHandler<Object> head = this.resultHandler;
        ChainHandler<Object> realNameHandler = new RealNameCheckHandler(this, null);
        head.setNext(realNameHandler);
        // Unlike the other flows, binding ends at the face check itself, with no extra step after
        // it.
        realNameHandler.setNext(new FaceAuthHandler(this, null));
        this.resultHandler.handle("Nothing");
    }

    /**
     * Shared by flows that only need the token and real-name checks before running action; action
     * becomes the last link of the chain.
     */
    private void runIfVerified(final Runnable action) {
        ChainHandler<Object> head = this.resultHandler;
        ChainHandler<Object> realNameHandler = new RealNameCheckHandler(this, null);
        head.setNext(realNameHandler);
        realNameHandler.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object o) {
                action.run();
            }
        });
        this.resultHandler.handle("Nothing");
    }

    private void verifyIdentity() {
        runIfVerified(() -> {
            if (!UserPrefs.isAppleDigitalIdentity()) {
                ToastUtils.showToast(this, getString(R.string.string_digital_not_open), Toast.LENGTH_LONG);
            } else {
                //查询用户数字身份状态
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                // Emits on the subject returned from stateRequestCallback; the dialog shown just
                // above stays up until onResult dismisses it.
                eventSubject.onNext(new Object());
            }
        });
    }

    @Override
    public void onSuperSimState(SuperSimOnStateResponse response) {
        DigitalIdentityActivity.launch(this, response);
    }

    @Override
    public void onResult(Result<?> result) {
        // Dismisses the dialog created in verifyIdentity.
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        ButterKnife.bind(this);
        registerActivity(this);
        initData();
        // Builds the presenter once, with this activity as its callback; the null check keeps an
        // existing instance.
        initPresenter();
    }

    private void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        securityPresenter.cancel();
    }

    @Override
    public rx.Observable<Object> stateRequestCallback() {
        if (this.eventSubject == null) {
            this.eventSubject = rx.subjects.PublishSubject.create();
        }
        return this.eventSubject;
    }
}
