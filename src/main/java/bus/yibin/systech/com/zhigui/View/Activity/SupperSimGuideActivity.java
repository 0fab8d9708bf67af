/*
 * Starts the SuperSim card-opening flow. A button tap shows a loading dialog and pushes an
 * open-operation request into statusSubject, which the presenter obtains through
 * operationRequestCallback. The presenter's generic result only dismisses the dialog. The
 * operation response then routes to the result screen on error or to the wait screen otherwise,
 * and this screen closes either way.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.Presenter.im.operation.SuperSimOperationPresenter;
import bus.yibin.systech.com.zhigui.contract.SuperSimOperationCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * SuperSim 操作引导页
 * <p></p>
 * 启动SuperSim公交卡开卡流程
 *
 */
public class SupperSimGuideActivity extends BaseAcitivty implements SuperSimOperationCallback {

    public static void start(Context context) {
        Intent intent = new Intent(context, SupperSimGuideActivity.class);
        context.startActivity(intent);
    }

    @BindView(2131296583)
    Button guideBu;
    @BindView(2131296330)
    TextView back;
    SuperSimOperationPresenter presenter;
    PublishSubject<SuperSimOperationReq> statusSubject;

    private void initPresenter() {
        if (null==presenter) {
            presenter = new SuperSimOperationPresenter(this);
        }
    }

    private void bindListeners() {
        // Each tap sends a fresh request built by createdOpenOperation; repeated taps send
        // repeated requests.
        guideBu.setOnClickListener((v) -> {
            showLoadingDialog();
            statusSubject.onNext(SuperSimOperationReq.createdOpenOperation());
        });
        back.setOnClickListener((view)->{
            finish();
        });
    }

    @Override
    public Observable<SuperSimOperationReq> operationRequestCallback() {
        // The subject is created once and the same instance is returned on every call.
        if (statusSubject == null) {
            statusSubject = PublishSubject.create();
        }
        return statusSubject;
    }
    //server结果响应
    @Override
    public void onResult(Result<?> result) {
        dismissLoadingDialog();
    }
    //操作结果响应
    @Override
    public void onSuperSimOperation(SuperSimOperationResponse response) {
        // The response is handed on as an extra, so the next screen shows it without another
        // request.
        if (response.isError()) {
            SuperSimOperationOverActivity.startWithOperation(this,response);
        } else {
            SuperSimOperationWaitActivity.start(this,response);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492983);
        ButterKnife.bind(this);
        registerActivity(this);
        initPresenter();
        bindListeners();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Cancels the presenter's subscription when the activity is destroyed.
        presenter.cancelSubscription();
    }
}
