/*
 * Lets a user move the account to a new phone number after an offline face check, using the
 * verification response passed in the starting intent under "REBIND". Clicks validate the typed
 * number and push verify-code and rebind requests into two PublishSubjects, which a RebindCallback
 * consumer obtains through messageRequestCallback and rebindRequestCallback. Those getters create
 * the subjects, so they must be called before any click emits. Replies come back through
 * onRebindStatus when a code is sent and onRebindAck when the rebind completes. onLongSuccess and
 * onLongFailure drive the code button's countdown label from CodeTimerPresenter.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OffLineRebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OffLineFaceVerifyResp;
import bus.yibin.systech.com.zhigui.Presenter.im.CodeTimerPresenter;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.net.callback.RebindCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.io.Serializable;

public class OffLineRebindActivity extends BaseAcitivty implements RebindCallback {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.validation_code)
    TextView validationCode;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.confirm)
    Button confirm;


    /**
     * Hot subject for rebind requests, created by rebindRequestCallback; a request emitted while
     * nothing is subscribed is not replayed later.
     */
    PublishSubject<OffLineRebindReq> rebindSubject;

    PublishSubject<MsgReq> msgSubject;

    /**
     * Face-verify result read from the intent. It supplies the token for the presenter and the
     * rebind request, and the current number that requestVerifyCode rejects.
     */
    OffLineFaceVerifyResp resp;

    /**
     * Countdown presenter built once in initPresenter, started in onRebindStatus and cancelled in
     * onDestroy.
     */
    CodeTimerPresenter presenter;

    private LoadingDialog loadingDialog;

    /**
     * If the extra is missing or of another type, shows an error and finishes, leaving resp null.
     */
    private void readRebindExtra() {
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("REBIND");
        if (serializable instanceof OffLineFaceVerifyResp) {
            resp = (OffLineFaceVerifyResp) serializable;
        } else {
            ToastUtils.showToast(this, getString(R.string.content_error), Toast.LENGTH_SHORT);
            finish();
        }
    }

    private void initPresenter() {
        // resp stays null when the extra was missing and the activity is already finishing
        if (presenter == null && resp != null) {
            presenter = new CodeTimerPresenter(resp.getToken(), this, 60);
        }
    }

    private void bindListeners() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        validationCode.setOnClickListener(v -> {
            requestVerifyCode(etPhone.getText().toString().trim());
        });

        confirm.setOnClickListener(v -> {
            submitRebind(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
        });

        back.setOnClickListener(v -> finish());
    }

    /**
     * Stores resp under "REBIND", the key readRebindExtra reads back.
     */
    public static void start(Context context, OffLineFaceVerifyResp resp) {
        Intent intent = new Intent(context, OffLineRebindActivity.class);
        intent.putExtra("REBIND", resp);
        context.startActivity(intent);
    }

    /**
     * Only the phone is validated here; the code goes out as typed after trimming, even if empty.
     */
    private void submitRebind(String phone, String code) {
        String result = ValidationUtils.getPhoneError(this, phone);
        if (ValidationUtils.isSuccessText(result)) {
            String token = resp.getToken();
            OffLineRebindReq req = new OffLineRebindReq(token, phone, code);
            // The server's answer to this request arrives in onRebindAck.
            rebindSubject.onNext(req);
        } else {
            ToastUtils.showToast(this, result, Toast.LENGTH_SHORT);
        }
    }

    /**
     * A ProcessError shows the server message and keeps the screen open. A SearchResult opens the
     * success screen with extra key and value "rebind", which OperationSuccessActivity matches to
     * show the phone-change texts. Any other result type is ignored.
     */
    @Override
    public void onRebindAck(Result<Object> result) {
        if (result instanceof Result.ProcessError) {
            ToastUtils.showToast(this, ((Result.ProcessError) result).getMessage(), Toast.LENGTH_SHORT);
        } else if (result instanceof Result.SearchResult) {
            Intent intent = new Intent(OffLineRebindActivity.this, OperationSuccessActivity.class);
            intent.putExtra("rebind", "rebind");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onLongSuccess(Result<Long> result) {
        if (result instanceof Result.SearchResult) {
            // Each tick's value is formatted into the label, so 42 shows the countdown string with
            // "42".
            Long time = (Long) ((Result.SearchResult) result).getResult();
            String text = getString(R.string.text_login_count_down, String.valueOf(time));
            validationCode.setText(text);
        }
    }

    /**
     * Both ProcessError and EmptyResult count as a failed send. On success, the countdown starts
     * and the button is disabled, so no second code can be requested until onLongFailure enables
     * it again.
     */
    @Override
    public void onRebindStatus(Result<Object> result) {
        boolean isFiler = result instanceof Result.ProcessError;
        isFiler = isFiler || result instanceof Result.EmptyResult;
        if (isFiler) {
            ToastUtils.showToast(this, getString(R.string.content_get_verify_code_fail), Toast.LENGTH_SHORT);
        } else if (result instanceof Result.SearchResult) {
            ToastUtils.showToast(this, getString(R.string.content_get_verify_code_success), Toast.LENGTH_SHORT);
            presenter.start(0L, 1L);
            validationCode.setEnabled(false);
        }
    }

    /**
     * An EmptyResult restores the button: it is enabled again and gets its original label back.
     */
    @Override
    public void onLongFailure(Result<Long> result) {
        if (result instanceof Result.EmptyResult) {
            validationCode.setEnabled(true);
            validationCode.setText(getString(R.string.content_get_verify_code));
        }
    }

    /**
     * The number is compared after trimming with the one already bound, so re-entering the old
     * number is refused before any format check. A valid new number is sent with the business type
     * "changePhoneNo".
     */
    public void requestVerifyCode(String phone) {
        if (phone.equals(resp.getPhoneNo())) {
            ToastUtils.showToast(this, getString(R.string.content_old_phone_error), Toast.LENGTH_SHORT);
            return;
        }
        String result = ValidationUtils.getPhoneError(this, phone);
        if (ValidationUtils.isSuccessText(result)) {
            MsgReq req = new MsgReq(phone, "changePhoneNo");
            msgSubject.onNext(req);
        } else {
            ToastUtils.showToast(this, result, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_rebind);
        ButterKnife.bind(this);

        registerActivity(this);
        // Listeners are bound before the extra is read, and the presenter is built after it
        // because it needs resp's token.
        bindListeners();
        readRebindExtra();
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Cancelling stops further ticks from updating views of a destroyed screen.
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public Observable<OffLineRebindReq> rebindRequestCallback() {
        // Lazily created; repeated calls return the same subject, so every subscriber sees the
        // same requests.
        if (rebindSubject == null) {
            rebindSubject = PublishSubject.create();
        }
        return rebindSubject;
    }

    @Override
    public Observable<MsgReq> messageRequestCallback() {
        if (msgSubject == null) {
            msgSubject = PublishSubject.create();
        }
        return msgSubject;
    }

    @Override
    public void onResult(Result<?> result) {

    }
}
