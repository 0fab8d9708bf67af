/*
 * Wallet payment needs no opening step: shouldSkipOpen always returns true, so begin only binds
 * the Activity, and the launch and focus hooks do nothing.
 */
package bus.yibin.systech.com.zhigui.pay;

import android.app.Activity;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;

public class WalletPayHandler extends PayHandler {
    public WalletPayHandler() {
        super(Pay.E_Wallet);
    }

    @Override
    public boolean shouldSkipOpen() {
        return true;
    }

    @Override
    void launch(Activity activity) {

    }

    @Override
    public void onFocusChanged(boolean hasFocus) {

    }
}
