/*
 * Shows a waiting screen after a SuperSim card sync or delete request, counting down from 30
 * seconds while polling for the operation's state. Each tick from the presenter updates the
 * countdown label and, at most once every three seconds, pushes a signal into statusSubject, which
 * the presenter gets through stateRequestCallback. A finished status, or any reply in the last two
 * seconds, opens SuperSimOperationOverActivity and closes this screen.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.Presenter.im.operation.SuperSimStatePresenter;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.contract.SuperSimOnStateCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;
import rx.Observer;

import java.io.Serializable;
import java.util.Objects;

/**
 * 卡操作等待页
 */
public class SuperSimOperationWaitActivity extends BaseAcitivty implements SuperSimOnStateCallback {


    @BindView(2131296330)
    TextView back;
    @BindView(2131297514)
    TextView content;
    @BindView(2131297272)
    TextView timeContent;
    @BindView(2131297515)
    TextView tip;
    SuperSimStatePresenter presenter;
    //上次查询状态的时间
    private Long lastTickTime = 0L;
    //剩余秒数
    long remainingSeconds = 30;
    /**
     * Created lazily by stateRequestCallback and returned on every later call, so each signal sent
     * from tick goes to the same stream.
     */
    rx.subjects.PublishSubject<Object> statusSubject;
    /**
     * Code attached to state results: "01" for a sync, "02" otherwise, set in showOperationInfo.
     */
    String businessCode = "01";

    /**
     * Every tick redraws the countdown and may trigger a state query. An error shows a short
     * failure toast and closes the screen.
     */
    private Observer<Long> createCountdownSubscriber() {
        return new Observer<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(SuperSimOperationWaitActivity.this,"出现错误",Toast.LENGTH_SHORT);
                finish();
            }

            @Override
            public void onNext(Long aLong) {
                updateCountdown(aLong);
                tick();
            }
        };
    }

    //距上次查询超过2秒时再次查询状态
    private void tick() {
        // Seconds are truncated: 2999 ms gives 2 and no query, while 3000 ms gives 3 and a query.
        // Because lastTickTime starts at 0, the first tick queries at once.
        int i = (int) ((SystemClock.elapsedRealtime() - lastTickTime) / 1000);
        if (i > 2) {
            lastTickTime = SystemClock.elapsedRealtime();
            statusSubject.onNext(new Object());
        }
    }

    private void readOperationResult() {
        Serializable res = getIntent().getSerializableExtra("OperationRes");
        // Without a SuperSimOperationResponse extra, neither the labels nor the presenter are set
        // up.
        if(res instanceof SuperSimOperationResponse){
            showOperationInfo((SuperSimOperationResponse) res);
            initPresenter();
        }
    }

    private void initPresenter() {

        if (presenter==null) {
            presenter = new SuperSimStatePresenter(this);
        }
    }

    private void bindActions() {
        back.setOnClickListener(view ->
                finish()
        );
       // onNext treats each Long the presenter delivers as seconds elapsed.
       presenter.start(1L,1L,createCountdownSubscriber());
    }

    private void showOperationInfo(SuperSimOperationResponse res) {
        // Business type "1" gives code "01" and the sync wording; any other value, null included,
        // gives "02" and the delete wording.
        businessCode = Objects.equals(res.getBusinessType(), "1") ? "01" :"02";
        String str = getString(2131690080, Objects.equals(res.getBusinessType(), "1") ? "同步" : "删除");
        content.setText(str);
        timeContent.setText(getString(2131690073,String.valueOf(30)));
        int stringRes = Objects.equals(res.getBusinessType(),"1") ? 2131690082 : 2131690081;
        tip.setText(stringRes);
    }



    @Override
    public Observable<Object> stateRequestCallback(){
        if (statusSubject == null) {
            statusSubject = rx.subjects.PublishSubject.create();
        }
        return statusSubject;
    }

    public static void start(Context context,SuperSimOperationResponse response) {
        Intent intent = new Intent(context, SuperSimOperationWaitActivity.class);
        intent.putExtra("OperationRes",response);
        context.startActivity(intent);
    }

    private void updateCountdown(Long time) {

        // Example: tick 12 shows 18 seconds left. Tick 31 gives -1, and the response from
        // createFakeInExecutionResponse then opens the result screen, whatever status it carries.
        long countDown = 30 - time;
        remainingSeconds = countDown;
        if (countDown >= 0) {
            timeContent.setText(getString(2131690073, String.valueOf(countDown)));
        } else {
            onSuperSimState(SuperSimOnStateResponse.createFakeInExecutionResponse(businessCode));
        }
    }

    @Override
    public void onSuperSimState(SuperSimOnStateResponse response) {
        response.setBusinessType(businessCode);
        // Statuses "00" and "03" end the wait at once. Any other status is ignored until two or
        // fewer seconds remain.
        switch (response.getStatus()){
            case "00":
            case "03":{
                SuperSimOperationOverActivity.startWithOnState(this,response);
                finish();
                return;
            }
        }
        if(remainingSeconds<=2){
            SuperSimOperationOverActivity.startWithOnState(this,response);
            finish();
        }
    }

    @Override
    public void onResult(Result<?> result) {
        // Search results are ignored. Other results only matter in the last two seconds: a network
        // or data error becomes a message on the result screen, and any other result just closes
        // this screen.
        if(!(result instanceof Result.SearchResult)) {

            if(remainingSeconds<=2) {
                if (result instanceof Result.NetworkError) {
                    SuperSimOperationOverActivity.startWithMessage(this, getString(2131690069, "网络连接异常"));
                } else if(result instanceof Result.DataError){
                    SuperSimOperationOverActivity.startWithMessage(this,getString(2131690069,((Result.DataError) result).getError()));
                }
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before readOperationResult fills them, and the presenter is created
        // there before bindActions starts it.
        setContentView(2131492982);
        ButterKnife.bind(this);
        registerActivity(this);
        readOperationResult();
        bindActions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        presenter.detachView();
        presenter.cancel();
    }
}
