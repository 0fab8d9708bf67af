/*
 * Shows the "me" page: the user's nickname, avatar and certification badge, plus entries to the
 * wallet, account security, settings, profile and login screens. onCreateView binds the views and
 * calls refreshUserInfo. refreshUserInfo runs again on onResume and on a result of 2 from request
 * code 1, so the page re-reads UserPrefs whenever it returns to the front. It also recreates
 * accountService and lazily creates loginManager, which the click handlers depend on, so it must
 * run before any click is handled. Wallet and account security are reached through accountService,
 * whose next link starts the screen.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.AccountAndSecurityActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LoginActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.OneKeyLoginManager;
import bus.yibin.systech.com.zhigui.View.Activity.ProfileActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SettingActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WalletActivity;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.BannerImageLoader;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.verify.LoginCheckHandler;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 我界面布局
 */
public class MeFragmentV2 extends ActivityFragment{

    private View rootView;

    @BindView(R.id.tt_nike_name)
    TextView ttNikeName;
    @BindView(R.id.img_header)
    Banner imgHeader;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.img_identity3)
    ImageView identityIcon;
    @BindView(R.id.img_identity_default)
    ImageView identityDefaultIcon;

    private OneKeyLoginManager loginManager;

    /**
     * Each of the six listed ids has a case; the nickname, default image and avatar banner share
     * one action.
     */
    @OnClick({R.id.btn_wallet, R.id.btn_account, R.id.btn_setting, R.id.tt_nike_name, R.id.img_default, R.id.img_header})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setting:
                openSettings();
                break;
            case R.id.btn_account:
                openAccountSecurity();
                break;
            case R.id.btn_wallet:
                openWallet();
                break;
            case R.id.tt_nike_name:
            case R.id.img_default:
            case R.id.img_header:
                openProfileOrLogin();
                break;
        }
    }

    /**
     * Created anew by refreshUserInfo and null until that first runs, so clicks rely on
     * onCreateView having called it.
     */
    LoginCheckHandler accountService;

    private void openAccountSecurity() {
        // The next link replaces any link set earlier. The string passed to handle is not read by
        // this link, and the activity starts only if accountService forwards to it.
        accountService.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object arg) {
                AccountAndSecurityActivity.start(getContext());
            }

        });
        accountService.handle("Nothing");
    }

    private void openProfileOrLogin() {
        // Logged-in users open ProfileActivity for a result under request code 1. Others get
        // one-key login when loginManager reports it available, and otherwise the plain
        // LoginActivity.
        if (UserPrefs.isLoggedIn(rootView.getContext())) {
            Intent intent = new Intent(rootView.getContext(), ProfileActivity.class);
            startActivityForResult(intent, 1);
        } else {
            if (loginManager.isOneKeyAvailable(null, null)) {
                loginManager.startOneKeyLogin();
            } else {
                Intent intent2Login = new Intent(rootView.getContext(), LoginActivity.class);
                startActivity(intent2Login);
            }
        }
    }

    private void openSettings() {
        Intent intent = new Intent(rootView.getContext(), SettingActivity.class);
        // Request code 1 is shared with the profile screen, so onActivityResult treats results
        // from both screens alike.
        startActivityForResult(intent, 1);
    }

    private void openWallet() {
        // Uses the same chain pattern as openAccountSecurity, but starts WalletActivity from the
        // root view's context instead of through a static start helper.
        accountService.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object arg) {
                Intent intent = new Intent(rootView.getContext(), WalletActivity.class);
                rootView.getContext().startActivity(intent);
            }
        });
        accountService.handle("Nothing");
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // A new handler on every refresh drops any next link set by earlier clicks; loginManager
        // is created once and then kept.
        accountService = new LoginCheckHandler(getContext(), null);
        if (loginManager == null) {
            loginManager = new OneKeyLoginManager(getContext());
        }

        if (UserPrefs.isLoggedIn(rootView.getContext())) {
            ttNikeName.setText(UserPrefs.getNickname(rootView.getContext()));
        } else {
            ttNikeName.setText("登录/注册");
        }
        // The avatar path shows the header Banner with a single image and a "circular" loader, and
        // certified users get identityIcon. The default-avatar path shows identityDefaultIcon
        // instead. Uncertified users get neither badge on either path.
        if (UserPrefs.getHeaderPic(rootView.getContext()) != null) { // 存在用户头像
            // 使用用户头像
            List<Object> headList = new ArrayList<>();
            headList.add(UserPrefs.getHeaderPic(rootView.getContext()));
            String radius = "circular";
            imgHeader.setImageLoader(new BannerImageLoader(radius));
            imgHeader.setImages(headList);
            imgHeader.start();
            imgHeader.setVisibility(View.VISIBLE);
            // 判断是否实名认证
            if (UserPrefs.isCertified(rootView.getContext(), UserPrefs.getPhoneNumber(rootView.getContext()))) {
                identityDefaultIcon.setVisibility(View.GONE);
                identityIcon.setVisibility(View.VISIBLE);
            } else {
                identityIcon.setVisibility(View.GONE);
                identityDefaultIcon.setVisibility(View.GONE);
            }
            imgDefault.setVisibility(View.GONE);
            Logger.log("MeFragment", "设置用户头像");
        } else {
            // 使用默认图片
            // 判断是否实名认证
            if (UserPrefs.isCertified(rootView.getContext(), UserPrefs.getPhoneNumber(rootView.getContext()))) {
                identityIcon.setVisibility(View.GONE);
                identityDefaultIcon.setVisibility(View.VISIBLE);
            } else {
                identityIcon.setVisibility(View.GONE);
                identityDefaultIcon.setVisibility(View.GONE);
            }

            imgHeader.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
            Logger.log("MeFragment", "设置默认头像");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MeFragment", "requestCode: " + requestCode + "resultCode: " + resultCode);
        // A result of 0 (Activity.RESULT_CANCELED) from either screen using request code 1
        // switches MainActivity to fragment 2, and a result of 2 refreshes the header; other
        // combinations are ignored.
        if (requestCode == 1 && resultCode == 0) {
            MainActivity.instance.showFragment(2);
        }
        if (requestCode == 1 && resultCode == 2) {
            refreshUserInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.me_view, container, false);
        ButterKnife.bind(this, rootView);

        // Runs after binding, because it writes to the bound views and reads rootView.
        refreshUserInfo();
        return rootView;
    }

}
