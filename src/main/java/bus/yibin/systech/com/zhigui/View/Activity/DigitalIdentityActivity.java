/*
 * Shows an action button whose label and click behaviour depend on a status carried by the
 * SuperSimOnStateResponse passed to launch. onCreate reads that extra, creates both presenters
 * with this activity as their callback, and routes the status to one of four button setups. The
 * reset and close buttons show a loading dialog and emit into the PublishSubjects returned by
 * abilityRequestCallback and operationRequestCallback. Replies arrive in onSuperOpenAbility and
 * onSuperSimOperation, which either toast an error or move on to a follow-up screen. onResult
 * closes the dialog, and onDestroy cancels whichever presenters exist.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.Presenter.im.operation.SuperOpenAbilityPresenter;
import bus.yibin.systech.com.zhigui.Presenter.im.operation.SuperSimOperationPresenter;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.contract.SuperOpenAbilityCallback;
import bus.yibin.systech.com.zhigui.contract.SuperSimOperationCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.subjects.PublishSubject;

import java.io.Serializable;

public class DigitalIdentityActivity extends BaseAcitivty implements
        SuperOpenAbilityCallback, SuperSimOperationCallback {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.open_tip)
    TextView openTip;
    @BindView(R.id.sync_tip)
    Button syncTip;

    /**
     * Created lazily by abilityRequestCallback and operationRequestCallback; button clicks emit
     * into the same instances those methods return.
     */
    PublishSubject<Object> resetSubject;
    PublishSubject<SuperSimOperationReq> closeSubject;
    /**
     * Stay null when the intent has no state extra, which is why onDestroy checks them before
     * cancelling.
     */
    SuperOpenAbilityPresenter statePresenter;
    SuperSimOperationPresenter operationPresenter;

    /**
     * 根据状态码设置按钮功能
     */
    private void dispatchStatus(String status) {
        // Only "00" to "03" install a click action; any other status leaves syncTip with its
        // layout text and no listener set here.
        switch (status) {
            case "00":
                setupResetAction();
                break;
            case "01":
                setupNoticeAction();
                break;
            case "02":
                setupMessageAction();
                break;
            case "03":
                setupCloseAction();
                break;
        }
    }

    private void loadState() {
        Intent intent = getIntent();
        Serializable extra = intent.getSerializableExtra("State");
        // The presenters are built only when a valid state is present, so a launch without one
        // creates no subscriptions and shows no action button.
        if (extra instanceof SuperSimOnStateResponse) {
            statePresenter = new SuperOpenAbilityPresenter(this);
            operationPresenter = new SuperSimOperationPresenter(this);

            SuperSimOnStateResponse state = (SuperSimOnStateResponse) extra;
            dispatchStatus(state.getStatus());
        } else {
            // Without a state there is no action to offer, so the button is removed from the
            // layout rather than merely hidden.
            syncTip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置关闭功能
     */
    private void setupCloseAction() {
        syncTip.setText(R.string.disable_ability);
        syncTip.setOnClickListener(v -> {
            // The dialog stays up until onResult dismisses it.
            showLoadingDialog();
            // Each click builds a fresh close request and emits it, so repeated clicks send
            // repeated requests.
            SuperSimOperationReq req = SuperSimOperationReq.createdCloseOperation();
            closeSubject.onNext(req);
        });
    }

    /**
     * 设置重置功能
     */
    private void setupResetAction() {
        syncTip.setText(R.string.authorized_again);
        syncTip.setOnClickListener(v -> {
            // The emitted object carries no data; only the event itself matters to whoever
            // subscribed to resetSubject.
            showLoadingDialog();
            resetSubject.onNext(new Object());
        });
    }

    /**
     * 设置通知功能
     */
    private void setupNoticeAction() {
        syncTip.setText(R.string.super_open_ability_22);
        syncTip.setOnClickListener(v -> {
            // Unlike reset and close, this action sends no request and shows no loading dialog; it
            // only toasts a message.
            String message = getString(R.string.super_sim_return);
            ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
        });
    }

    /**
     * 设置通知功能
     */
    private void setupMessageAction() {
        syncTip.setText(R.string.super_sim_tip);
        syncTip.setOnClickListener(v -> {
            // Shows a message and makes no request, so no loading dialog is shown.
            String message = getString(R.string.super_sim_not_ready);
            ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
        });
    }

    /**
     * 设置返回按钮
     */
    private void setupBackButton() {
        back.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 开通或重置功能
     */
    public static void launch(Context context, SuperSimOnStateResponse state) {
        Intent intent = new Intent(context, DigitalIdentityActivity.class);
        // Stored as a Serializable extra under "State"; loadState reads it back under the same key
        // and checks its type.
        intent.putExtra("State", state);
        context.startActivity(intent);
    }

    /**
     * 重置操作请求回调
     */
    @Override
    public rx.Observable<Object> abilityRequestCallback() {
        // Lazy creation means the first caller creates the subject and every later call returns
        // that same instance.
        if (resetSubject == null) {
            resetSubject = PublishSubject.create();
        }
        return resetSubject;
    }

    /**
     * 重置操作回调
     */
    @Override
    public void onSuperOpenAbility(SuperOpenAbilityResponse response) {
        // On failure the screen stays open so the user can try again; on success it closes and
        // opens SupperSimGuideActivity.
        if (!response.isSuccess()) {
            ToastUtils.showToast(this, response.getMessage(), Toast.LENGTH_LONG);
        } else {
            finish();
            SupperSimGuideActivity.start(this);
        }
    }

    @Override
    public void onResult(Result<?> result) {
        // Dismisses the dialog opened by the reset and close clicks, whatever the result.
        dismissLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_identity);
        ButterKnife.bind(this);
        registerActivity(this);
        // Must run after ButterKnife.bind, because the button setup writes to syncTip.
        loadState();
        setupBackButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Both presenters are null when the activity was launched without a state extra.
        if (statePresenter != null) {
            statePresenter.cancelSubscription();
        }
        if (operationPresenter != null) {
            operationPresenter.cancelSubscription();
        }
    }

    /**
     * 解除操作请求回调
     */
    @Override
    public rx.Observable<SuperSimOperationReq> operationRequestCallback() {
        if (closeSubject == null) {
            closeSubject = PublishSubject.create();
        }
        return closeSubject;
    }

    /**
     * 解除操作回调
     */
    @Override
    public void onSuperSimOperation(SuperSimOperationResponse response) {
        // Both branches hand the response to a follow-up screen and then close this one, so the
        // user cannot return here with Back.
        if (response.isError()) {
            SuperSimOperationOverActivity.startWithOperation(this, response);
        } else {
            SuperSimOperationWaitActivity.start(this, response);
        }
        finish();
    }
}
