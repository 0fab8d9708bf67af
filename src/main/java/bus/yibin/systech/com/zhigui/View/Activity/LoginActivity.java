/*
 * Runs the phone-and-password login screen. It validates input, records the phone in a saved
 * account list, sends a login request through LoginBusiness and waits for loginHandler to receive
 * the reply. A popup under the phone field lists the saved accounts; its adapter is handed
 * dropDownHandler, where message 0 fills the field and message 1 removes the account and rebuilds
 * the popup. onCreate must bind views before initHelpers, since that method installs an input
 * filter on etPwd. Other controls open the register, reset, SMS-login and one-key-login flows.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.DropDownListview;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.ContactDropDownAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.VersionPrefs;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;
import bus.yibin.systech.com.zhigui.util2.DeviceUtil;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.Map;

public class LoginActivity extends BaseAcitivty {
    //密码是否可见的标志,默认不可见
    private boolean passwordVisible = false;

    /**
     * Created once in initHelpers, shown when a login request is sent, and dismissed by
     * loginHandler on any reply and again in onDestroy.
     */
    private LoadingDialog loadingDialog;
    /**
     * Runs the one-key login path; created lazily in initHelpers with this activity.
     */
    private OneKeyLoginManager toastHelper;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.img_visibility)
    ImageView imgVisibility;
    @BindView(R.id.img_drop_down)
    ImageView imgDropDown;
    private ContactDropDownAdapter dropDownAdapter;
    private ListView dropDownListView;

    /**
     * Created on the first showDropDown and reused afterwards; only its list contents are rebuilt
     * on each call.
     */
    private PopupWindow dropDownWindow = null;

    /**
     * Rebuilt from the saved accounts on every showDropDown, so it holds one row per stored
     * account value.
     */
    ArrayList<DropDownListview> dropDownList = null;

    /**
     * Builds two long toasts and hands them to isOneKeyAvailable; one-key login starts only when
     * that check returns true.
     */
    private void showWarningToast() {
        Toast otherToast = Toast.makeText(this, getString(R.string.warning_onekeylogin_unavailable), Toast.LENGTH_LONG);
        Toast toastShort = Toast.makeText(this, getString(R.string.label_loading), Toast.LENGTH_LONG);
        if (toastHelper.isOneKeyAvailable(otherToast, toastShort)) {
            toastHelper.startOneKeyLogin();
        }
    }

    /**
     * The null checks mean repeated calls create each helper only once. etPwd must already be
     * bound, so this runs after ButterKnife.bind in onCreate.
     */
    private void initHelpers() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (toastHelper == null) {
            toastHelper = new OneKeyLoginManager(this);
        }
        disallowSpaces(etPwd);
    }

    private void showDropDown() {
        imgDropDown.setImageResource(R.drawable.icon_drop_down_pressed);
        if (dropDownWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popu_dropdown, null, false);
            dropDownListView = (ListView) view.findViewById(R.id.drop_down_listView);
            // Row clicks on the ListView itself are ignored; picks arrive as message 0 on
            // dropDownHandler.
            dropDownListView.setOnItemClickListener((parent, view1, position, id) -> {
            });
            // Width is the screen width minus what DensityUtil2 returns for 60 dp; if that is 180
            // px on a 1080 px screen, the popup is 900 px wide.
            int pixelWidth = getWindowManager().getDefaultDisplay().getWidth() - DensityUtil2.dpToPx(this, 60.0F);
            // A focusable popup takes key and touch input itself, so back dismisses it before the
            // activity sees the key.
            dropDownWindow = new PopupWindow(view, pixelWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            dropDownWindow.setFocusable(true);
            dropDownWindow.setOutsideTouchable(false);
            // Restores the arrow icon that showDropDown switched to its pressed form, whatever
            // closed the popup.
            dropDownWindow.setOnDismissListener(() -> {
                imgDropDown.setImageResource(R.drawable.icon_drop_down);
            });
        }
        // The list and adapter are replaced on every call, so an account removed through
        // dropDownHandler is gone when the popup is rebuilt.
        dropDownList = new ArrayList<>();
        // Only the map's values become rows, and the keys are never shown; an empty map gives an
        // empty popup.
        Map<String, String> versionMap = (Map<String, String>) VersionPrefs.getInstance().getAccounts(this);
        for (Map.Entry<String, String> entry : versionMap.entrySet()) {
            dropDownList.add(new DropDownListview(entry.getValue()));
        }
        dropDownAdapter = new ContactDropDownAdapter(dropDownList, this, dropDownHandler);
        dropDownListView.setAdapter(dropDownAdapter);
        dropDownAdapter.notifyDataSetChanged();
        dropDownWindow.showAsDropDown(etPhone);
    }

    /**
     * Trims both fields and stops with a 1.5-second toast on the first failed check; otherwise it
     * saves the phone, sends the request and shows the loading dialog.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String errorHint = ValidationUtils.getPhoneError(this, phone);
        // getPhoneError returns the phone_number_validate string when the number passes; any other
        // text is the error message to show.
        if (!getString(R.string.phone_number_validate).equals(errorHint)) {
            ToastUtils.showToast(this, errorHint, 1500);
            return;
        }
        // Length is checked after trimming, and 6 to 18 characters pass inclusive: a 5-character
        // password is refused, while an 18-character one is accepted.
        if (pwd.length() < 6 || pwd.length() > 18) {
            ToastUtils.showToast(this, "密码的长度为6到18位", 1500);
            return;
        }
        // The account is saved before the request is sent, so it appears in the drop-down even if
        // the login then fails.
        VersionPrefs.getInstance().addAccount(this,phone);
        LoginBodyReq bodyReq = new LoginBodyReq();
        bodyReq.setBusinessType("login");
        bodyReq.setPhoneNo(phone);
        bodyReq.setUserPassword(pwd);
        // Channel carries this device's JPush registration ID.
        bodyReq.setChannel(JPushInterface.getRegistrationID(this));
        bodyReq.setDeviceUuid(DeviceUtil.getDeviceUuid(this));
        LoginBusiness.login(this, bodyReq, loginHandler);
        // Shown after the request is started; loginHandler dismisses it whatever the result code.
        loadingDialog.show();
    }

    
    /**
     * Installs a filter that drops any inserted chunk equal to a single space, newline or carriage
     * return; returning "" discards the insertion and null keeps it. A paste such as "a b" passes,
     * because the whole chunk is compared, not its characters. setFilters replaces any filters
     * already on the field.
     */
    public static void disallowSpaces(EditText editText){
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals(" ") || source.toString().contentEquals(" ")
                            || source.toString().contentEquals("\n") || source.toString().contentEquals("\r")) {
                        Logger.log(LoginActivity.class.getSimpleName(),"输入:"+source);
                        return "";
                    }
                    Logger.log(LoginActivity.class.getSimpleName(),"输入不为空格或换行");
                    return null;
                }
        });

    }

    /**
     * Receives the login result. The dialog closes for every message, but only what 0 opens
     * MainActivity and closes this screen; any other code leaves the user here to retry.
     */
    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 0) {
                startActivityOfClass(MainActivity.class);
                LoginActivity.this.finish();
            }
        }
    };


    /**
     * Both cases read the number from the tel entry of the message data. Case 0 puts the chosen
     * number in the phone field and closes the popup. Case 1 removes the saved account and calls
     * showDropDown, which rebuilds the list from storage and shows the popup again.
     */
    @SuppressLint("HandlerLeak")
    Handler dropDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    String phoneStr = bundle.getString("tel");
                    etPhone.setText(phoneStr);
                    dropDownWindow.dismiss();
                    break;
                case 1:
                    bundle = msg.getData();
                    String phoneString = bundle.getString("tel");
                    dropDownList.remove(phoneString);
                    VersionPrefs.getInstance().removeAccount(LoginActivity.this,phoneString);
                    showDropDown();
                    break;
            }
        }
    };

    /**
     * Each call flips passwordVisible and sets the matching icon and transformation: the hidden
     * state uses PasswordTransformationMethod, and the shown state uses
     * HideReturnsTransformationMethod, which displays the text as typed.
     */
    private void togglePasswordVisibility() {
        if (passwordVisible) {
            imgVisibility.setImageResource(R.drawable.icon_password_visibility);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        } else {
            imgVisibility.setImageResource(R.drawable.icon_password_invisibility);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        }
    }

    /**
     * Back and register start the next screen and then finish this one, while forget, fast-login
     * and help open on top of it. Fast login passes businessType set to login.
     */
    @OnClick({R.id.btn_back, R.id.btn_login, R.id.tt_register, R.id.img_visibility, R.id.tt_forget,
            R.id.tt_fast_login, R.id.img_drop_down, R.id.iv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                startActivityOfClass(MainActivity.class);
                this.finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tt_register:
                startActivityOfClass(RegisterActivity.class);
                finish();
                break;
            case R.id.img_visibility:
                togglePasswordVisibility();
                break;
            case R.id.tt_forget:
                AccountAlterActivity.start(this);
                break;
            case R.id.tt_fast_login:
                Intent intent = new Intent(this, MsgLoginActivity.class);
                intent.putExtra("businessType", "login");
                startActivity(intent);
                break;
            case R.id.img_drop_down:
                showDropDown();
                break;
            case R.id.iv_help:
                showWarningToast();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        registerActivity(this);
        initHelpers();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so it does not outlive the window it is
        // attached to.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        unregisterActivity(this);
    }
}
