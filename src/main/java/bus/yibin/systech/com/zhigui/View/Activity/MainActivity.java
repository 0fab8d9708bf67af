/*
 * Hosts the app's main bottom-tab screen, where five fragments share one container and
 * showFragment swaps in the chosen one, recolors the tab icons and texts, stores the page index
 * and adjusts window brightness. On creation it wipes cached addresses, locations and update times
 * when the installed version name differs from the saved one, then requests home data, builds the
 * tabs and fragments and opens the ride or home page. The home response arrives in homeHandler and
 * drives refreshes of news, lines, stations and fares, branches, and the update dialog. Each
 * download has its own handler, which on failure clears the update time saved before the request.
 * Every resume refreshes the wallet, re-requests stale home data and acts on phone/pm extras
 * carried by the current intent.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.CarbonJumpData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Information;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CarbonLoginData;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.LinesReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.NetworkReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HomeResp;
import bus.yibin.systech.com.zhigui.Presenter.im.AppStarter;
import bus.yibin.systech.com.zhigui.View.Fragment.CodeFragmentV2;
import bus.yibin.systech.com.zhigui.View.Fragment.DiscoverFragment;
import bus.yibin.systech.com.zhigui.View.Fragment.HomeFragmentV2;
import bus.yibin.systech.com.zhigui.View.Fragment.MeFragmentV2;
import bus.yibin.systech.com.zhigui.View.Fragment.TripFragment;
import bus.yibin.systech.com.zhigui.View.other.ImageDialogHelper;
import bus.yibin.systech.com.zhigui.dao.NewsDao;
import bus.yibin.systech.com.zhigui.preferences.ApkSaveStore;
import bus.yibin.systech.com.zhigui.preferences.AppFlag;
import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.VersionPrefs;
import bus.yibin.systech.com.zhigui.util2.AppUtils;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PermissionUtils;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.AppUpdater;
import bus.yibin.systech.com.zhigui.business.HomeBusiness;
import bus.yibin.systech.com.zhigui.business.LinesBusiness;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;
import bus.yibin.systech.com.zhigui.business.NetworkBusiness;
import bus.yibin.systech.com.zhigui.business.StationBusiness;
import bus.yibin.systech.com.zhigui.business.WalletBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

import java.util.Date;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseAcitivty {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so
     * destroying an older instance cannot wipe a newer one's reference.
     */
    public static MainActivity instance;
    /**
     * Filled by readJumpExtras and cleared only after autoLogin runs; when the login checks fail
     * it stays set and the intent keeps its extras, so the next resume shows the same hint again.
     */
    public CarbonJumpData pendingJumpData;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.text_home)
    TextView textHome;
    @BindView(R.id.img_trip)
    ImageView imgTrip;
    @BindView(R.id.text_trip)
    TextView textTrip;
    @BindView(R.id.img_ride)
    ImageView imgRide;
    @BindView(R.id.text_ride)
    TextView textRide;
    @BindView(R.id.img_discover)
    ImageView imgDiscover;
    @BindView(R.id.text_discover)
    TextView textDiscover;
    @BindView(R.id.img_mine)
    ImageView imgMine;
    @BindView(R.id.text_mine)
    TextView textMine;
    private FragmentTransaction transaction;
    private HomeFragmentV2 homeFragment;
    private TripFragment tripFragment;
    private CodeFragmentV2 codeFragment;
    private DiscoverFragment discoverFragment;
    private MeFragmentV2 mineFragment;
    /**
     * Indexed by the PAGE_* constants; initFragments, initTabs and showFragment all use the same
     * index for a tab's fragment, icon pair and text, so these orders must match.
     */
    private Fragment[] fragments = new Fragment[5];
    private ImageView[] tabIcons = new ImageView[5];
    /**
     * Drawable ids per tab index, applied by showFragment to every tab except the selected one;
     * selectedIcons below holds the matching ids for the selected tab.
     */
    private int[] unselectedIcons = new int[5];
    private int[] selectedIcons = new int[5];
    private TextView[] tabTexts = new TextView[5];
    private String logTag = "MainActivity";
    public TrimMemoryListener trimListener;
    /**
     * Read from the window in onCreate before any page is shown; showFragment rescales it by 1/255
     * when restoring brightness away from the ride page.
     */
    private float originalBrightness;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * exit hint.
     */
    private long lastBackPressTime = 0L;
    /**
     * Index last shown by showFragment, reused by restoreTab.
     */
    private int currentPage;
    /**
     * Index 2 (ride) is also the page whose brightness showFragment treats differently.
     */
    private static int PAGE_HOME = 0, PAGE_TRIP = 1, PAGE_RIDE = 2, PAGE_DISCOVER = 3, PAGE_MINE = 4;

    /**
     * The dialog and its three views are created once by showUpdateDialog and reused on later
     * calls.
     */
    private Dialog updateDialog;
    private Window dialogWindow;
    private TextView versionText, cancelButton, downloadButton;
    private AppUpdater downloadTask;
    @SuppressLint("HandlerLeak")
    private Handler homeHandler = new Handler() {//主页接口
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 0 is success; on failure nothing is stored, so refreshHomeIfStale keeps
            // comparing against the previous successful request time.
            if (msg.what != 0) {// 接口调用不成功
                Logger.error(logTag, "首页接口请求失败");
            } else {//接口调用成功
                Logger.debug(logTag, "首页接口请求成功");
                // This timestamp is what refreshHomeIfStale later checks for a new day or a gap of
                // more than two hours.
                VersionPrefs.getInstance().setRequestTime(MainActivity.this, new Date());//记录接口调用时间
                Bundle bundle = msg.getData();
                processHomeData(bundle);
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler lineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 0) {
                //如果线路下载失败
                Logger.error(logTag, "首页调用线路下载接口失败");
                // processHomeData saves the server's line time before requesting, so a failed
                // download must clear it; the next home response then differs from the empty value
                // and requests the lines again.
                HomeStore.setLineUpdateTime(MainActivity.this, "");//置空城市线路更新时间
            } else {
                //如果线路下载成功
                Logger.debug(logTag, "首页调用线路下载接口成功");
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler siteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 0) {
                //站点下载失败
                // -->置空站点更新时间-->提示站点和票价下载失败
                HomeStore.setSiteUpdateTime(MainActivity.this, "");
                ToastUtils.showToast(MainActivity.this, "线路、票价文件获取失败", 2000);
            } else {
                //如果站点下载成功
                Logger.debug(logTag, "首页调用线路、票价文件下载接口成功");
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler branchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 0) {
                //网点下载失败
                HomeStore.setBranchUpdateTime(MainActivity.this, "");//置空网点更新时间
                Logger.error(logTag, "首页 调用下载网点失败");
            } else {
                Logger.debug(logTag, "首页 调用下载网点成功");
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler walletHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only logs; failures of the wallet request are ignored here.
            if (msg.what == 0) {
                Logger.debug(logTag, "更新钱包");
            }
        }
    };

    private void showMinePage() {
        showFragment(PAGE_MINE);
    }

    private void processHomeData(Bundle bundle) {
        // A missing "home" entry ends processing, so no sync or update check happens for this
        // response.
        HomeResp homeResp = (HomeResp) bundle.getSerializable("home");
        if (homeResp == null) {
            return;
        }

        // The news table is cleared and refilled from this response; any exception, including a
        // null news list, is logged and the line, station, branch and version checks below still
        // run.
        try {
            NewsDao dao = new NewsDao(MainActivity.this);//数据库操作
            dao.clear();//清表
            Logger.debug(logTag, "资讯数目:" + homeResp.getInformations().size());

            for (Information item : homeResp.getInformations()) {
                dao.insert(item);
            }
        } catch (Exception e) {
            Log.e(logTag, "插入资讯时出错 " + e.toString());
        }

        Logger.debug(logTag, "本地线路更新时间：" + HomeStore.getLineUpdateTime(MainActivity.this) + "  网络更新时间：" + homeResp.getLineUpdateTime());
        //判断线路更新时间
        if (!HomeStore.getLineUpdateTime(MainActivity.this).equals(homeResp.getLineUpdateTime())) {
            Logger.debug(logTag, "更新线路");//更新线路
            // Saved before the request succeeds; lineHandler resets it on failure.
            HomeStore.setLineUpdateTime(MainActivity.this, homeResp.getLineUpdateTime());//先保存更新时间
            //调用接口更新线路文件
            LinesReq linesReq = new LinesReq(1, 500);
            LinesBusiness.queryLines(this, linesReq, lineHandler);
        } else {
            Logger.debug(logTag, "线路更新时间一致");
        }

        Logger.debug(logTag, "本地站点更新时间：" + HomeStore.getSiteUpdateTime(MainActivity.this) + "   网络更新时间：" + homeResp.getSiteUpdateTime());
        //判断站点更新时间
        if (!HomeStore.getSiteUpdateTime(this).equals(homeResp.getSiteUpdateTime())) {
            //更新站点
            Logger.debug(logTag, "更新站点");
            // Stations and fares come from one request; siteHandler resets this time and shows a
            // toast if it fails.
            HomeStore.setSiteUpdateTime(this, homeResp.getSiteUpdateTime());//先保存更新时间
            //更新站点、票价文件--> 一次性更新
            StationBusiness.syncStationInfo(MainActivity.this, siteHandler);
        } else {
            Logger.debug(logTag, "站点更新时间一致");
        }

        Logger.debug(logTag, "本地网点更新时间：" + HomeStore.getBranchUpdateTime(MainActivity.this) + "  网络更新时间：" + homeResp.getBranchUpdateTime());
        //判断网点更新时间
        if (!HomeStore.getBranchUpdateTime(this).equals(homeResp.getBranchUpdateTime())) {
            Logger.debug(logTag, "更新网点");
            // Saved before loading; branchHandler resets it to empty on failure.
            HomeStore.setBranchUpdateTime(this, homeResp.getBranchUpdateTime());//先保存更新时间
            //下载网点
            NetworkReq networkReq = new NetworkReq(1, 500);
            NetworkBusiness.loadNetworks(this, networkReq, branchHandler);
        } else {
            Logger.debug(logTag, "网点更新时间一致");
        }

        //更新App
        if (!AppUtils.getVersionName(MainActivity.this).equals(homeResp.getVersionNo())) {
            // Parse failures are caught here: a version with fewer than three parts (index out of
            // range) or a non-numeric part ends the check with no dialog.
            try {
                if (homeResp.getVersionNo() != null && !"".equals(homeResp.getVersionNo())) {//网络版本号非空值
                    // Dots become "#" before splitting because split takes a regex and "." would
                    // match every character.
                    String versionNum = homeResp.getVersionNo().replace(".", "#");//网络平台版本号
                    String versionRemix = AppUtils.getVersionName(this).replace(".", "#");//本地app版本号
                    String[] ver = versionNum.split("#");//网络平台版本号
                    String[] old = versionRemix.split("#");//本地app版本号
                    //大版本
                    if (Integer.parseInt(ver[0]) > Integer.parseInt(old[0])) {
                        Logger.debug(logTag, "ver[0]>old[0]");
                        // An isForceUpdate of "1" opens the dialog without its cancel button.
                        if ("1".equals(homeResp.getIsForceUpdate())) {
                            showUpdateDialog(homeResp, true);
                        } else {//非强制升级
                            showUpdateDialog(homeResp, false);
                        }
                        //小版本
                    } else if (Integer.parseInt(ver[0]) == Integer.parseInt(old[0])) {
                        if (Integer.parseInt(ver[1]) > Integer.parseInt(old[1])) {
                            Logger.debug(logTag, "ver[1]>old[1]");
                            if ("1".equals(homeResp.getIsForceUpdate())) {
                                showUpdateDialog(homeResp, true);
                            } else {//非强制升级
                                showUpdateDialog(homeResp, false);
                            }
                            //补丁版本
                        } else if (Integer.parseInt(ver[1]) == Integer.parseInt(old[1])) {
                            // Reached only when major and minor match; an equal or lower patch
                            // shows nothing.
                            if (Integer.parseInt(ver[2]) > Integer.parseInt(old[2])) {
                                Logger.debug(logTag, "ver[2]>old[2]");
                                if ("1".equals(homeResp.getIsForceUpdate())) {
                                    showUpdateDialog(homeResp, true);
                                } else {//非强制升级
                                    showUpdateDialog(homeResp, false);
                                }
                            }
                        } else {//本地小版本高于线上平台版本 是否强制更新都不升级
                            Logger.debug(logTag, "大于线上版本 2");
                        }
                    } else {//本地大版本高于线上平台版本 是否强制更新都不升级
                        Logger.debug(logTag, "大于线上版本 1");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(logTag, e.toString());
            }
        } else {
            Logger.debug(logTag, "===版本一致===");
        }
    }

    /**
     * The first argument becomes the third-party user id; handleCarbonJump passes the jump phone,
     * so it equals the phone field set below.
     */
    private void autoLogin(String phoneNumber, CarbonJumpData jumpData) {
        CarbonLoginData carbonLoginData = new CarbonLoginData();
        String accountNum = phoneNumber;
        carbonLoginData.setThirdPartiesUserId(accountNum);
        carbonLoginData.setChannel("3");
        carbonLoginData.setPhone(jumpData.getPhone());
        carbonLoginData.setPm(jumpData.getPm());
        LoginBusiness.carbonLogin(MainActivity.this, carbonLoginData);
    }

    private void showDefaultPage() {
        // A stored nonzero page opens the ride page, whatever that stored value was; e.g. a stored
        // 4 while logged in still opens index 2, while a logged-out user lands on the home page.
        boolean isLoggedIn = UserPrefs.isLoggedIn(this);
        int page = AppStatePrefs.getPage(this, UserPrefs.getPhoneNumber(this));//获取上次的页面
        if (page != 0 && isLoggedIn) {//上次不在首页
            page = AppStatePrefs.getPage(MainActivity.this, UserPrefs.getPhoneNumber(MainActivity.this));
            showFragment(PAGE_RIDE);//显示乘车码界面
            Logger.debug(logTag, "显示默认界面为乘车页");
        } else {
            Logger.debug(logTag, "显示默认界面为首页");
            showFragment(PAGE_HOME);//默认跳转到首页
        }
    }

    /**
     * 未显示过引导时显示引导图
     */
    private void showGuideDialog() {
        // The dismiss listener sets the shown flag, so the three guide images appear only until
        // the dialog is first closed; a click on the last image closes it.
        if (!VersionPrefs.getInstance().isGuidanceShown(this)) {
            ImageDialogHelper.showImageDialog(this, new int[]{2131231023, 2131231024, 2131231025},
                    (images, dialog) -> ((View) images.get(images.size() - 1)).setOnClickListener(v -> dialog.dismiss()))
                    .setOnDismissListener(dialog -> VersionPrefs.getInstance().setGuidanceShown(this, true));
        }
    }

    private void showTripPage() {
        showFragment(PAGE_TRIP);
    }

    private void refreshHomeIfStale() {
        //上次请求首页的时间
        String time = VersionPrefs.getInstance().getRequestTime(this);
        Logger.debug(logTag, "Time" + time);
        try {//更新首页
            //如果是无效时间则不更新
            if (StringUtils.isEmpty(time)) {
                Logger.debug(logTag, "请求时间为空");
            } else if (DateUtils.currentDateNumber() != Long.parseLong(time.substring(0, 8))) {
                Logger.debug(logTag, "隔天  now:" + DateUtils.currentDateNumber() + "  old:" + Long.parseLong(time.substring(8)));
                loadHomeData();//刷新首页
            } else if (DateUtils.isTimeout(VersionPrefs.getInstance().getRequestTime(this), 2)) {//大于2小时则更新
                Logger.debug(logTag, "请求时间间隔大于两小时");
                loadHomeData();//刷新首页
            }
        } catch (Exception e) {
            Logger.error(logTag, "updateHome " + e.toString());
        }
    }

    private void showRidePage() {
        showFragment(PAGE_RIDE);
    }

    private void showDiscoverPage() {
        showFragment(PAGE_DISCOVER);
    }

    /**
     * 处理碳普惠跳转数据，如不允许跳转显示提示信息或者令信息确认跳转为空
     */
    private void handleCarbonJump() {
        // Extras are read fresh from the current intent each resume; onNewIntent replaces that
        // intent, so a later jump is picked up.
        readJumpExtras();
        if (pendingJumpData != null) {
            if (!UserPrefs.isLoggedIn(this)) {
                ToastUtils.showToast(this, "请先登录" + pendingJumpData.getPhone() + "账户", Toast.LENGTH_LONG);
                return;
            }

            // The jump is honoured only for the account already logged in; a different phone shows
            // a switch-account hint and keeps the data for the next resume.
            if (!pendingJumpData.getPhone().equals(UserPrefs.getPhoneNumber(this))) {
                ToastUtils.showToast(this, "登录账号不一致,请切换" + pendingJumpData.getPhone() + "账户", Toast.LENGTH_LONG);
                return;
            }
            autoLogin(pendingJumpData.getPhone(), pendingJumpData);
            pendingJumpData = null;
            // Clearing both the data and the intent stops the next onResume from reading the same
            // extras and logging in again.
            setIntent(new Intent());// 不重复绿码跳转
        }
    }

    private void updateWallet() {
        // The wallet is fetched only for a logged-in user who is certified under the stored phone
        // number.
        if (UserPrefs.isLoggedIn(this) && UserPrefs.isCertified(this, UserPrefs.getPhoneNumber(this))) {
            WalletBusiness.loadWallet(this, walletHandler);
        }
    }

    private void showHomePage() {
        showFragment(PAGE_HOME);
    }

    private void initFragments() {
        homeFragment = new HomeFragmentV2();
        tripFragment = new TripFragment();
        codeFragment = new CodeFragmentV2();
        discoverFragment = new DiscoverFragment();
        mineFragment = new MeFragmentV2();
        fragments[0] = homeFragment;
        fragments[1] = tripFragment;
        fragments[2] = codeFragment;
        fragments[3] = discoverFragment;
        fragments[4] = mineFragment;
        // All five fragments are added to R.id.frame in one transaction; showFragment later uses
        // replace, which takes the others out of the container.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, homeFragment);
        transaction.add(R.id.frame, tripFragment);
        transaction.add(R.id.frame, codeFragment);
        transaction.add(R.id.frame, discoverFragment);
        transaction.add(R.id.frame, mineFragment);
        transaction.commit();
    }

    private void loadHomeData() {
        try {
            HomeBusiness.loadHome(this, homeHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTabs() {
        // Views come from ButterKnife.bind in onCreate, which must run first or these entries
        // would be null and showFragment would fail.
        tabIcons[0] = imgHome;
        tabIcons[1] = imgTrip;
        tabIcons[2] = imgRide;
        tabIcons[3] = imgDiscover;
        tabIcons[4] = imgMine;
        unselectedIcons[0] = 2131231033;
        unselectedIcons[1] = 2131231298;
        unselectedIcons[2] = 2131231233;
        unselectedIcons[3] = 2131230986;
        unselectedIcons[4] = 2131231149;
        selectedIcons[0] = 2131231044;
        selectedIcons[1] = 2131231305;
        selectedIcons[2] = 2131231235;
        selectedIcons[3] = 2131230987;
        selectedIcons[4] = 2131231150;

        tabTexts[0] = textHome;
        tabTexts[1] = textTrip;
        tabTexts[2] = textRide;
        tabTexts[3] = textDiscover;
        tabTexts[4] = textMine;
    }

    /**
     * 显示更新弹窗
     */
    private void showUpdateDialog(HomeResp homeResp, boolean isCompulsion) {
        // Built once; not cancelable, and the key listener consumes BACK, so only the buttons can
        // close it.
        if (updateDialog == null) {
            updateDialog = new Dialog(this, 2131755574);
            updateDialog.setContentView(2131493055);
            updateDialog.setCancelable(false);
            dialogWindow = updateDialog.getWindow();

            versionText = dialogWindow.findViewById(R.id.dialog_version);
            cancelButton = dialogWindow.findViewById(R.id.dialog_later_update);
            downloadButton = dialogWindow.findViewById(R.id.dialog_now_update);

            updateDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }

        // Listeners are set again on every call so they capture the latest homeResp and download
        // URL.
        versionText.setText(getString(2131689903) + "(V" + homeResp.getVersionNo() + ")");
        cancelButton.setOnClickListener(v -> {
            updateDialog.dismiss();
        });
        downloadButton.setOnClickListener(v -> {
            // Without storage permission only the permission request runs and the dialog stays
            // open.
            if (PermissionUtils.hasStoragePermission(this)) {
                downloadTask = new AppUpdater(this, this, homeResp.getDownloadUrl());
                Map<String, String> apkSaveInfo = ApkSaveStore.getApkSaveInfo(this);
                Logger.debug(logTag, "下载状态：" + AppFlag.getInstance().getFlag());
                // A true AppFlag installs the apk already saved at the ApkSaveStore location;
                // false starts a new download with a progress dialog.
                if (AppFlag.getInstance().getFlag()) {
                    // From Android O the app needs the install-unknown-apps permission; without it
                    // the settings page opens with request code 1 and nothing is installed or
                    // downloaded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (getPackageManager().canRequestPackageInstalls()) {//如果权限打开
                            Toast.makeText(this, getString(2131689867), Toast.LENGTH_LONG).show();
                            downloadTask.installExistingApk(apkSaveInfo.get("fileDir"), apkSaveInfo.get("FILE_NAME"));
                        } else {
                            Uri uriNew = Uri.parse("package:" + getPackageName());
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uriNew), 1);
                        }
                    } else {
                        Toast.makeText(this, getString(2131689867), Toast.LENGTH_LONG).show();
                        downloadTask.installExistingApk(apkSaveInfo.get("fileDir"), apkSaveInfo.get("FILE_NAME"));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (getPackageManager().canRequestPackageInstalls()) {//如果权限打开
                            Toast.makeText(this, getString(2131689867), Toast.LENGTH_LONG).show();
                            downloadTask.showProgressDialog();
                        } else {
                            Uri uriNew = Uri.parse("package:" + getPackageName());
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uriNew), 1);
                        }
                    } else {
                        Toast.makeText(this, getString(2131689867), Toast.LENGTH_LONG).show();
                        downloadTask.showProgressDialog();
                    }
                }
            } else {//如果权限未开，跳转权限界面
                PermissionUtils.requestStoragePermission(this);
            }
        });

        // The cancel button is hidden for a forced update and shown again otherwise on the reused dialog.
        if (isCompulsion) {//不取消升级
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        updateDialog.show();
    }

    /***
     * 检测APP版本改变
     */
    private void checkVersionChange() {
        try {//打开APP 首先判断版本是否更新
            // Holds a saved version name, not a time; empty means no version was saved yet, which
            // takes the reset branch.
            String time = VersionPrefs.getInstance().getCurrentVersion(this);
            if (StringUtils.isEmpty(time) || !time.equals(AppUtils.getVersionName(this))) {//如果当前App版本和保存的App版本不同
                Logger.debug(logTag, "版本号不一致!!!  保存的版本号:" + time + "  当前版本:" + AppUtils.getVersionName(this));
                // Addresses, locations, update times, line ranges and saved lines and networks are
                // cleared, so the home response requested right after in onCreate finds every
                // update time different and downloads everything again.
                HomeStore.setHomeAddress(this, "");
                HomeStore.setHomeLocation(this, null);
                HomeStore.setCompanyAddress(this, "");
                HomeStore.setCompanyLocation(this, "");
                HomeStore.setBranchUpdateTime(this, "");
                HomeStore.setSiteUpdateTime(this, "");
                HomeStore.setLineUpdateTime(this, "");
                HomeStore.setLineRanges(this, null);
                LineNetworkStore.saveNetworks(this, null);
                LineNetworkStore.saveLines(this, null);

                // Saving the current name makes the reset run once per installed version.
                VersionPrefs.getInstance().setCurrentVersion(this, AppUtils.getVersionName(this));//保存当前版本号
            } else {
                Logger.debug(logTag, "版本号一致  保存的版本号:" + time + "  当前版本:" + AppUtils.getVersionName(this));
            }
        } catch (Exception e) {
            Logger.error(logTag, "软件版本更新判断出错 " + e.toString());
        }
    }

    private void readJumpExtras() {
        String phone = getIntent().getStringExtra("phone");
        String pm = getIntent().getStringExtra("pm");
        Log.d("Alex phone", phone == null ? "null" : phone);
        Log.d("Alex pm", pm == null ? "null" : pm);
        // Both extras must be present; otherwise pendingJumpData keeps whatever value it had.
        if (phone != null && pm != null) {
            pendingJumpData = new CarbonJumpData(phone, pm);
        }
    }

    public void setMaxBrightness() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Logger.debug(logTag, "高亮");
        // 240 × (1/255) ≈ 0.94 of full brightness in the window's 0–1 scale.
        lp.screenBrightness = Float.valueOf(240) * (1f / 255f);
        getWindow().setAttributes(lp);
    }

    public void showFragment(int index) {
        Logger.debug(logTag, "点击的页面：" + index);
        transaction = getSupportFragmentManager().beginTransaction();
        // Only 0–4 are accepted; other values log an error and the transaction just begun is not
        // committed.
        if (index >= 0 && index < 5) {
            for (int i = 0; i < 5; i++) {
                if (index == i) {
                    // replace removes every other fragment in the container and adds this one;
                    // show makes it visible in case it was hidden.
                    transaction.replace(R.id.frame, fragments[i]);
                    transaction.show(fragments[i]);
                    tabIcons[i].setImageResource(selectedIcons[i]);
                    // Selected tabs get blue text (50,132,221) and the rest grey (187,187,187).
                    tabTexts[i].setTextColor(Color.rgb(50, 132, 221));
                    // The index is stored so showDefaultPage can read a nonzero page on the next
                    // launch.
                    AppStatePrefs.setCurrentPage(this, i);
                    currentPage = i;
                } else {
                    tabIcons[i].setImageResource(unselectedIcons[i]);
                    tabTexts[i].setTextColor(Color.rgb(187, 187, 187));
                }

                //屏幕亮度控制
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // The brightness block depends only on index, so each of the five passes sets the
                // same value.
                if (2 == index) {//乘车码页面
                    //未登录、未实名或用户状态为注销时恢复正常亮度
                    if (!(UserPrefs.isLoggedIn(this) && UserPrefs.isCertified(this, UserPrefs.getPhoneNumber(this)))
                            || "2".equals(UserPrefs.getUserStatus(this))) {
                        Logger.debug(logTag, "正常亮度");
                        lp.screenBrightness = Float.valueOf(originalBrightness) * (1f / 255f);
                        getWindow().setAttributes(lp);
                    }

                } else {
                    lp.screenBrightness = Float.valueOf(originalBrightness) * (1f / 255f);
                    getWindow().setAttributes(lp);
                }
            }
            transaction.commit();
        } else {
            Logger.error(logTag, "showFragment err:out of bound");
        }
    }

    /**
     * customized trim memory listener
     */
    public void setPaymentRefreshCallback(TrimMemoryListener listener) {
        // One listener at a time: each call replaces the previous one, and onTrimMemory notifies
        // it.
        this.trimListener = listener;
    }

    /**
     * Opens the login screen; the store page offers it when nobody is logged in.
     */
    public void startLogin() {
        startActivityOfClass(LoginActivity.class);
    }

    /**
     * Shows again the tab showFragment selected last.
     */
    public void restoreTab() {
        // Also reapplies the tab colors, the saved page index and the brightness rules for that
        // page.
        showFragment(currentPage);
    }

    /**
     * 两次返回键间隔不超过2秒则退出程序
     */
    public void handleBackPress() {
        // E.g. a press at t=0 shows the hint; a second at t=1500 ms exits, while one at t=2500 ms
        // shows the hint again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), getString(2131689664), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * R.id.img_ride and one other id both lead to the ride page.
     */
    @OnClick({2131296981, 2131296987, 2131296992, 2131296995, 2131297024, R.id.img_ride})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_ride:
            case 2131296981:
                showRidePage();
                break;
            case 2131296987:
                showDiscoverPage();
                break;
            case 2131296992:
                showHomePage();
                break;
            case 2131296995:
                showMinePage();
                break;
            case 2131297024:
                showTripPage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters below: views are bound before initTabs, brightness is read before any page
        // changes it, and the version reset runs before loadHomeData so the response compares
        // against emptied times.
        setContentView(2131492947);
        AppStarter.prepareCityCache();
        instance = this;
        ButterKnife.bind(this);
        registerActivity(this);
        showGuideDialog();
        // Taken before showDefaultPage, whose showFragment call may change the window brightness.
        originalBrightness = getWindow().getAttributes().screenBrightness;//保持原亮度
        checkVersionChange();//判断版本是否更新
        loadHomeData();
        initTabs();
        initFragments();
        // Needs initTabs and initFragments first, since showFragment indexes the tab and fragment
        // arrays.
        showDefaultPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Leaves instance alone if a newer MainActivity has already replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK goes to the double-press exit logic instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent then returns the new extras, and the following onResume runs handleCarbonJump
        // on them.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserPrefs.getPhoneNumber(this);
        // Runs on every return to the screen, including the first after onCreate.
        updateWallet();
        refreshHomeIfStale();
        // Runs last, after the wallet and home checks, and acts only when the intent carries both
        // phone and pm extras.
        handleCarbonJump();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only these four levels notify the listener; any other level only reaches the base class.
        if (level == TRIM_MEMORY_UI_HIDDEN ||   // 20
                level == TRIM_MEMORY_BACKGROUND ||   // 40
                level == TRIM_MEMORY_MODERATE || // 60
                level == TRIM_MEMORY_COMPLETE) {  // 80
            if (this.trimListener != null) {
                this.trimListener.onTrim();
            }
        }
    }

    /**
     * Implemented by whatever is registered through setPaymentRefreshCallback; onTrim is its only
     * callback.
     */
    public interface TrimMemoryListener {
        void onTrim();

    }
}
