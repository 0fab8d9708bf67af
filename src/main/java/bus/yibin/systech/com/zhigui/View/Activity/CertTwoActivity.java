/*
 * Runs the real-name form. submitCert trims both fields, refuses to go on while either is empty,
 * shows the loading dialog and hands an IdInfo to IdCertTask together with certHandler. The
 * handler closes the dialog on every reply. On what 0 it stores the cert state for the current
 * phone number, opens OperationSuccessActivity with the "cert" extra and finishes. On any other
 * code the form stays open so the user can try again.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.business.IdCertTask;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

/**
 * Second certification step: the real-name form. Name and ID number go to IdCertTask; a passed
 * check stores the cert state for the current phone and opens the "cert" success page.
 */
public class CertTwoActivity extends BaseAcitivty {
    EditText etName;
    EditText etId;
    /**
     * Created in onCreate. certHandler dismisses it, so it must exist before any submit can
     * happen.
     */
    private LoadingDialog loadingDialog;

    /**
     * IdCertTask answers on the main thread: what 0 = passed, any other code = failed (the task
     * has shown the reason already).
     */
    @SuppressLint("HandlerLeak")
    Handler certHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 0) {
                // The cert flag is keyed by the phone number stored in UserPrefs at this moment.
                UserPrefs.setCertState(CertTwoActivity.this, true, UserPrefs.getPhoneNumber(CertTwoActivity.this));
                Intent intent = new Intent(CertTwoActivity.this, OperationSuccessActivity.class);
                intent.putExtra("cert", "cert");
                startActivity(intent);
                finish();
            }
        }
    };

    private void submitCert() {
        // Both values are trimmed first, so surrounding spaces never reach IdCertTask.
        String name = etName.getText().toString().trim();
        String idNumber = etId.getText().toString().trim();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(idNumber)) {
            ToastUtils.showToast(this, "请输入姓名和身份证号", Toast.LENGTH_SHORT);
            return;
        }
        // Shown before the task starts; certHandler dismisses it on every reply.
        loadingDialog.show();
        // The third IdInfo field is an empty string; only the name and the ID number come from the
        // form.
        IdCertTask.verifyIdentity(this, new IdInfo(name, idNumber, ""), certHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_two);
        registerActivity(this);
        loadingDialog = new LoadingDialog(this);
        etName = findViewById(R.id.et_name);
        etId = findViewById(R.id.et_id);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submitCert());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
