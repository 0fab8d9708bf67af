/*
 * Collects a phone number and an SMS verification code to open a payment method, then reports
 * success through a callback given to start. start stores that callback in a static weak reference
 * and launches the screen; onCreate builds the presenter only if the callback is still reachable,
 * and otherwise closes. getApplyReqObservable and getSignReqObservable return the two
 * PublishSubjects that requestCode and submitSign emit into. Results come back through
 * applyPayment and signPayment, and onLongSuccess and onLongFailure drive the get-code button's
 * countdown text.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentSignReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;
import bus.yibin.systech.com.zhigui.Presenter.im.E_cnyPaymentPresenter;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.pay.PayHandler;
import bus.yibin.systech.com.zhigui.presenter.PaymentContract;
import bus.yibin.systech.com.zhigui.result.Result;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.subjects.PublishSubject;

import java.lang.ref.WeakReference;

public class ECnyPayOpenActivity extends BaseAcitivty implements PaymentContract {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_num)
    TextView idNum;
    @BindView(R.id.tip_phone)
    TextView tipPhone;
    @BindView(R.id.tip_code)
    TextView tipCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.check_agreement)
    ImageView checkAgreement;
    @BindView(R.id.tip_agreement)
    TextView tipAgreement;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Static so the static start method can pass a callback that is not put into the Intent. Being
     * weak, it can be cleared by the garbage collector once the caller drops its last strong
     * reference, which initPresenter detects.
     */
    private static WeakReference<PayHandler.SuccessCallback> callbackRef;

    /**
     * Stays null when initPresenter finds no callback and closes the screen early.
     */
    E_cnyPaymentPresenter paymentPresenter;
    PublishSubject<E_cnyPaymentApplyReq> applySubject;
    PublishSubject<E_cnyPaymentSignReq> signSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecny_pay_open);
        ButterKnife.bind(this);
        registerActivity(this);
        initPresenter();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        if (paymentPresenter != null) {
            // Guarded because an early finish in initPresenter leaves the presenter unset.
            paymentPresenter.release();
        }
    }

    /**
     * 获取验证码
     */
    public void requestCode(String phone) {
        // The phone is validated first and the agreement second, so an invalid phone is reported
        // even when the agreement is also unchecked.
        String error = ValidationUtils.getPhoneError(this, phone);
        if (ValidationUtils.isSuccessText(error)) {
            if (!checkAgreement.isSelected()) {
                ToastUtils.showToast(this, getString(R.string.agreement_not_checked), Toast.LENGTH_SHORT);
            } else {
                // Disabled before the request so repeated taps cannot send more than one request;
                // applyPayment or onLongFailure enables it again.
                getCode.setEnabled(false);
                E_cnyPaymentApplyReq req = paymentPresenter.buildApplyReq(phone);
                applySubject.onNext(req);
            }
        } else {
            ToastUtils.showToast(this, error, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 提交绑定
     */
    public void submitSign() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Only the phone is checked here; onSubmit checks the agreement and order number before
        // calling this.
        String error = ValidationUtils.getPhoneError(this, phone);
        if (ValidationUtils.isSuccessText(error)) {
            E_cnyPaymentSignReq req = paymentPresenter.buildSignReq(phone, code);
            // The dialog is dismissed at the start of signPayment, whatever the result.
            showLoadingDialog();
            signSubject.onNext(req);
        } else {
            ToastUtils.showToast(this, error, Toast.LENGTH_SHORT);
        }
    }

    public void onSubmit() {
        // Checks run in order (agreement, then the presenter's isMerMsgTranNoMissing, then the
        // phone inside submitSign), and only the first failure is reported.
        if (!checkAgreement.isSelected()) {
            ToastUtils.showToast(this, getString(R.string.agreement_not_checked), Toast.LENGTH_SHORT);
        } else if (paymentPresenter.isMerMsgTranNoMissing()) {
            ToastUtils.showToast(this, getString(R.string.misssing_order_id), Toast.LENGTH_SHORT);
        } else {
            submitSign();
        }
    }

    /**
     * Used before a new callback is stored and after a callback has run, so no stale callback is
     * invoked later.
     */
    private static void clearCallback() {
        if (callbackRef != null)
            callbackRef.clear();
    }

    /**
     * 用户信息填充
     */
    private void fillUserInfo() {
        // Any exception while reading the masked values is logged and swallowed, so the screen
        // still opens with those fields left as they were.
        try {
            name.setText(UserPrefs.getMaskedUserName());
            idNum.setText(UserPrefs.getMaskedIdcard());
        } catch (Exception e) {
            Log.e("ECnyPayOpenActivity", "fillInformation: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 获取协议文本
     */
    private SpannableString buildAgreementText() {
        int blueColor = getColor(R.color.blue);
        String urlStr = getString(R.string.authorized_payment_service_agreement);
        String idStr = getString(R.string.agreement_and_text);
        // Clicking the span opens the agreement page in WebDisplayActivity; the span only receives
        // clicks because setupTips sets LinkMovementMethod on the view.
        SpannableString agreementText = ViewUtils.setClickableSpan(blueColor, urlStr, idStr, v -> {
            WebDisplayActivity.start("https://www.transit-service.example:19013/files/htmlPage/authorized_payment_service_agreement.html", this);
        });
        return agreementText;
    }

    /**
     * 获取提示文本
     */
    private SpannableString buildTipText(String tip) {
        int blueColor = getColor(R.color.tip_blue);
        // Passes the tip and the tail-number text to ViewUtils.setColorSpans with the tip_blue
        // color.
        return ViewUtils.setColorSpans(blueColor, tip, getString(R.string.sent_to_id_number_tail_number));
    }

    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            // Focus is cleared before the keyboard is hidden, so the field no longer shows as
            // active.
            currentFocus.clearFocus();
            // hide key-board
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the window token of the view that had focus; HIDE_NOT_ALWAYS leaves the
            // keyboard up if the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断点击的坐标是否在当前输入的控件位置
     */
    private Boolean isTouchInsideFocus(MotionEvent ev) {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            // get View XY in window
            int[] coordinate = {0, 0};
            // Converts the focused view's position to window coordinates, which matches the
            // coordinates of the event this activity receives in dispatchTouchEvent.
            currentFocus.getLocationInWindow(coordinate);
            int left = coordinate[0];
            int top = coordinate[1];
            int right = left + currentFocus.getWidth();
            int bottom = top + currentFocus.getHeight();

            // Horizontal bounds are inclusive and vertical bounds exclusive: for a 200 by 60 field
            // at (40, 300), x from 40 to 240 counts as inside, but y must be strictly between 300
            // and 360, so a touch at y = 300 counts as outside.
            if (ev.getX() >= left && ev.getX() <= right
                    && ev.getY() > top && ev.getY() < bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断为回收键盘的模式
     */
    private Boolean isSoftInputUnset() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The whole softInputMode field, including its adjust bits, must equal
        // SOFT_INPUT_STATE_UNSPECIFIED, so a window that sets any state or adjust mode never hides
        // the keyboard automatically.
        return lp.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hideKeyboard when user touch the screen outside EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && getCurrentFocus() instanceof EditText
                && !isTouchInsideFocus(ev) && isSoftInputUnset()) {
            hideKeyboard();
        }
        // The event is always passed on, so a touch that hides the keyboard still reaches the view
        // it landed on.
        return super.dispatchTouchEvent(ev);
    }

    private void bindClickListeners() {
        getCode.setOnClickListener(v -> {
            // Reads the phone at click time, so the number currently in the field is what gets
            // validated and sent.
            requestCode(etPhone.getText().toString().trim());
        });

        submit.setOnClickListener(v -> {
            onSubmit();
        });
    }

    private void setupTips() {
        String phoneTipText = getString(R.string.authorization_protocol__tip_message);
        SpannableString phoneTextTip = buildTipText(phoneTipText);
        tipPhone.setText(phoneTextTip);

        String codeTipText = getString(R.string.authorization_protocol__tip_message_2);
        SpannableString codeTextTip = buildTipText(codeTipText);
        tipCode.setText(codeTextTip);

        SpannableString agreement = buildAgreementText();
        tipAgreement.setText(agreement);
        // Without this movement method the clickable span in the agreement text would not react to
        // taps.
        tipAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        tipAgreement.setOnClickListener(v -> {
            // Tapping the agreement text toggles the same selected state as the checkbox itself,
            // and that selected state is what requestCode and onSubmit read.
            checkAgreement.setSelected(!checkAgreement.isSelected());
        });
    }

    public static void start(Context context, PayHandler.SuccessCallback callback) {
        // Clears any earlier callback before storing the new one, so a screen opened earlier can
        // no longer call the replaced callback.
        clearCallback();
        Intent intent = new Intent(context, ECnyPayOpenActivity.class);
        callbackRef = new WeakReference<>(callback);
        context.startActivity(intent);
    }

    @Override
    public rx.Observable<E_cnyPaymentSignReq> getSignReqObservable() {
        if (signSubject == null) {
            signSubject = PublishSubject.create();
        }
        return signSubject;
    }

    @Override
    public void signPayment(Result<E_cnyPaymentSignResp> result) {
        dismissLoadingDialog();
        if (result instanceof Result.ProcessError) {
            ToastUtils.showToast(this, ((Result.ProcessError) result).getMessage(), Toast.LENGTH_SHORT);
        } else if (result instanceof Result.SearchResult) {
            E_cnyPaymentSignResp signResp = (E_cnyPaymentSignResp) ((Result.SearchResult) result).getResult();

            String payTypeInfo = signResp.getPayTypeInfo();
            // The returned pay type info is both loaded into PayWayHelper and persisted in
            // UserPrefs.
            PayWayHelper.loadPayWays(payTypeInfo);
            UserPrefs.setPayTypeInfo(this, payTypeInfo);
            Toast.makeText(this, getString(R.string.authorization_protocol_success_tip), Toast.LENGTH_SHORT).show();
            // The callback runs about 100 ms later on this thread's looper, after finish has been
            // called; if the callback has been collected by then, nothing is called.
            new Handler(Looper.myLooper()).postDelayed(() -> {
                PayHandler.SuccessCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.call();
                    // Clearing after the call means a callback runs at most once.
                    clearCallback();
                }
            }, 100);
            finish();
        }
    }

    @Override
    public rx.Observable<E_cnyPaymentApplyReq> getApplyReqObservable() {
        if (applySubject == null) {
            applySubject = PublishSubject.create();
        }
        return applySubject;
    }

    @Override
    public void applyPayment(Result<E_cnyPaymentApplyResp> result) {
        // Every branch except SearchResult ends with getCode enabled again, so the user can retry.
        if (result instanceof Result.ProcessError) {
            ToastUtils.showToast(this, ((Result.ProcessError) result).getMessage(), Toast.LENGTH_SHORT);
            getCode.setEnabled(true);
        }
        if (result instanceof Result.EmptyResult) {
            ToastUtils.showToast(this, getString(R.string.net_request_return_data_is_null), Toast.LENGTH_SHORT);
            getCode.setEnabled(true);
        } else if (result instanceof Result.SearchResult) {
            String message = getString(R.string.send_success);
            ToastUtils.showToast(this, message, Toast.LENGTH_SHORT);

            // On success the button stays disabled while the presenter's countdown runs.
            paymentPresenter.startCountDown(0L, 1L);
        } else {
            getCode.setEnabled(true);
        }
    }

    @Override
    public void onLongSuccess(Result<Long> result) {
        if (result instanceof Result.SearchResult) {
            // For example, a tick value of 42 is formatted into
            // get_verification_code_n_second_retry as "42" and shown on the button.
            Long time = (Long) ((Result.SearchResult) result).getResult();
            String message = getString(R.string.get_verification_code_n_second_retry, String.valueOf(time));
            getCode.setText(message);
        }
    }

    @Override
    public void onLongFailure(Result<Long> result) {
        // Only an EmptyResult ends the countdown state by enabling the button and restoring its
        // label; other results change nothing.
        if (result instanceof Result.EmptyResult) {
            getCode.setEnabled(true);
            getCode.setText(getString(R.string.retrieve_verification_code));
        }
    }

    @Override
    public void onResult(Result<?> result) {
    }

    public void initViews() {
        // All of these write to bound views, so they must run after ButterKnife.bind, and they
        // still run if initPresenter has already called finish.
        setupTips();
        bindClickListeners();
        fillUserInfo();

        back.setOnClickListener(v -> {
            finish();
        });

        checkAgreement.setOnClickListener(v -> {
            checkAgreement.setSelected(!checkAgreement.isSelected());
        });
    }

    public void initPresenter() {
        // Closes the screen if the activity was opened without start, because
        // callbackRef is then null.
        if (callbackRef == null || callbackRef.get() == null) {
            String message = getString(R.string.callback_is_null);
            ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
            finish();
            return;
        }
        // Created only after the callback check passes, so code that calls the presenter runs only
        // when a callback is present.
        paymentPresenter = new E_cnyPaymentPresenter(this, 60);
    }
}
