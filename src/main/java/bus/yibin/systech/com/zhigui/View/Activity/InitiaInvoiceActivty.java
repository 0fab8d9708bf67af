/*
 * An invoice-center menu whose four ButterKnife-bound buttons either start InvoiceActivity,
 * InvoiceHistoryActivity or UsefirstAgreementActivity, or finish this screen. Each target starts
 * from a plain Intent with no extras, and this activity stays underneath on the back stack.
 * Registration in onCreate and unregistration in onDestroy are paired, as on the other screens.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 发票中心
 *
 */
@SuppressLint("NonConstantResourceId")
public class InitiaInvoiceActivty extends BaseAcitivty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initia_invoice);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * RequiresApi is needed here because onClick calls openInvoice, which carries the same
     * annotation; it is a lint marker and adds no runtime check. An id not listed in the switch
     * does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.btn_invoice, R.id.btn_back, R.id.btn_invoice_detail, R.id.btn_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_invoice_detail:
                openFirstAgreement();
                break;

            case R.id.btn_invoice:
                openInvoice();
                break;

            case R.id.btn_history:
                openInvoiceHistory();
                break;

            case R.id.btn_back:
                finish();
                break;

        }
    }

    private void openInvoiceHistory() {
        startActivity(new Intent(this, InvoiceHistoryActivity.class));
    }

    private void openFirstAgreement() {
        startActivity(new Intent(this, UsefirstAgreementActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void openInvoice() {
        startActivity(new Intent(this, InvoiceActivity.class));
    }
}
