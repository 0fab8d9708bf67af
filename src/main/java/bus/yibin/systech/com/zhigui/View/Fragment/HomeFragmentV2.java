package bus.yibin.systech.com.zhigui.View.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LinesResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.View.Activity.LineInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LoseThingsActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MsgSortActivity;
import bus.yibin.systech.com.zhigui.View.Activity.NoticeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WebActivity;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.View.Custom.banner.MyBanner;
import bus.yibin.systech.com.zhigui.View.other.KdTree;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.dao.MsgActiveDao;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.BannerImageLoader;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.MsgV1Presenter;
import bus.yibin.systech.com.zhigui.business.TidingsSaver;
import bus.yibin.systech.com.zhigui.net.callback.MsgV1Callback;
import bus.yibin.systech.com.zhigui.location.LocationCallback;
import bus.yibin.systech.com.zhigui.location.LocationProvider;
import bus.yibin.systech.com.zhigui.location.LocationProviderFactory;
import bus.yibin.systech.com.zhigui.location.SimpleLocation;

import butterknife.BindView;
import butterknife.ButterKnife;

import bus.yibin.systech.com.zhigui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class HomeFragmentV2 extends ActivityFragment
        implements MsgV1Callback {
    private View rootView;
    private LoadingDialog loadingDialog;
    @BindView(R.id.banner)
    MyBanner banner;
    private MsgV1Presenter msgPresenter;

    // ------- 各模块点击 -------
    @BindView(2131296930)
    View qrCode;
    @BindView(2131296934)
    View queryCar;
    @BindView(2131296837)
    View loseThings;
    @BindView(2131296865)
    View notice;
    // ------- 站点信息 ----------
    @BindView(R.id.homeSiteStatusTV1)
    TextView siteTip1;
    @BindView(R.id.homeSiteStatusTV2)
    TextView siteTip2;
    @BindView(R.id.llHomeSiteStatus1)
    View siteInfoContainer;


    @BindView(2131296650)
    ImageView imgMsg;

    private MsgSystemDao msgDao;
    private MsgActiveDao noticeDao;
    private MsgTradeDao loseThingsDao;
    private final List<String> bannerImages = new ArrayList<>();

    private List<Map<String, String>> bannerItems = new ArrayList<>();

    public LocationProvider locationClient;

    KdTree siteFinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("HomeFragmentV2" , "onCreateView: ");
        rootView = inflater.inflate(2131493064, container, false);
        ButterKnife.bind(this, rootView);
        initBanner();
        bindClickListeners();
        initSiteSection();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("HomeFragmentV2" , "onRequestPermissionsResult: " + requestCode);
        initSiteSection();

    }

    private void requestLocationPermission() {
        Log.d("HomeFragmentV2" , "checkPermission: ");
        int permissionCheck = ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        Log.d("HomeFragmentV2" , "checkPermission: permissionCheck:" + permissionCheck);

        List<String> list = null;

        // 判断权限
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            list = new ArrayList<>();
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (list != null) {
            String[] permissions = new String[list.size()];
            list.toArray(permissions);
            this.requestPermissions(permissions, 9);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessages();

        boolean hasUnreadMessage = hasUnreadMessages();
        if (hasUnreadMessage) {
            imgMsg.setImageResource(2131231147);
        } else {
            imgMsg.setImageResource(2131231148);
        }
    }

    private boolean hasUnreadMessages() {
        if (msgDao == null) {
            msgDao = new MsgSystemDao(rootView.getContext());
        }

        int unreadMessageCount = msgDao.countUnread();
        if (unreadMessageCount > 0) {
            return true;
        }


        if (noticeDao == null) {
            noticeDao = new MsgActiveDao(rootView.getContext());
        }
        int unreadNoticeCount = noticeDao.countUnreadMessages();
        if (unreadNoticeCount > 0) {
            return true;
        }

        if (loseThingsDao == null) {
            loseThingsDao = new MsgTradeDao(rootView.getContext());
        }
        int unreadLoseThingsCount = loseThingsDao.countUnread(UserPrefs.getPhoneNumber(rootView.getContext()));
        return unreadLoseThingsCount > 0;
    }

    private void refreshSiteInfo() {
        if (locationClient == null) {
            initLocation();
        } else {
            if (siteFinder != null) {
                if (siteFinder.getLastNearest() != null) {
                    showSiteInfo(siteFinder.getLastNearest());
                    showLineTimes(siteFinder.getLastNearest().getPoint().lineName);
                    setSiteInfoClick();
                }
            }
        }

    }


    private void initBanner() {
        try {
            bannerImages.clear();
            bannerItems.clear();

            bannerImages.addAll(HomeStore.getBanners(rootView.getContext()));

            bannerItems = HomeStore.getBannerJumps(rootView.getContext());

            banner.setImageLoader(new BannerImageLoader("default"));
            banner.setBannerStyle(6);
            banner.setIndicatorGravity(6);
            banner.setImages(bannerImages);
            banner.setDelayTime(3000);
            banner.setBannerAnimation(com.youth.banner.Transformer.Default);
            banner.start();

            if (bannerImages.size() > 0) {
                banner.setOnBannerListener(bannerSelectPosition -> {

                    if (bannerItems != null && bannerItems.size() - 1 >= bannerSelectPosition) {
                        if ("00".equals(bannerItems.get(bannerSelectPosition).get("jumpFlag"))) {
                            return;
                        }

                        Intent intent = new Intent(getActivity(), WebActivity.class);// 建立意图的来源与前去的类
                        Logger.log("HomeFragmentV2", "jumpUrl:" + bannerItems.get(bannerSelectPosition));
                        intent.putExtra("url", bannerItems.get(bannerSelectPosition).get("jumpUrl"));
                        intent.putExtra("title", "");
                        rootView.getContext().startActivity(intent);// 开启界面
                    }
                });
            }
        } catch (Exception e) {
            Logger.log("HomeFragmentV2", "onResume  initBanner  error  " + e);
            e.printStackTrace();
        }


    }

    private void initLocation() {
        try {
            Log.d("Duiz initLocation" , "initLocation");
            if (locationClient == null) {
                locationClient = LocationProviderFactory.create();
            }
            locationClient.setListener(locationListener);
            locationClient.start(this.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationChanged(SimpleLocation SimpleLocation) {
            try {
                // 计算最近站点.
                onLocationReceived(SimpleLocation);

            } catch (Exception e) {
                Log.e("HomeFragmentV2", "计算最近站点时出错 " + e);
            }
        }

        @Override
        public void onProviderEnabled() {

        }

        @Override
        public void onLocationUnavailable() {

        }

        @Override
        public void onProviderDisabled() {

        }
    };

    private void onLocationReceived(SimpleLocation location) {
        Log.d("HomeFragmentV2", location.toString());
        if (location.getLatitude() == -1 || location.getLongitude() == -1) {
            return;
        }
        List<ResponseLineMap> lines = HomeStore.getLineDownloadList(ZGApplication.context);
        if (!lines.isEmpty() && siteFinder == null) {
            siteFinder = new KdTree();
            siteFinder.buildFromLines(lines);
        }

        if (siteFinder != null) {
            KdTree.KdNode nearest = siteFinder.findNearest(location.toArray());
            showSiteInfo(nearest);
            showLineTimes(nearest.getPoint().lineName);
            setSiteInfoClick();

            Log.d("HomeFragmentV2", nearest.toString());
        }

    }



    private void loadMessages() {
        if (msgPresenter == null) {
            msgPresenter = new MsgV1Presenter(rootView.getContext());
            msgPresenter.setView(this);
        }
        msgPresenter.fetchMsgV1();
    }

    private void bindClickListeners() {
        qrCode.setOnClickListener(v -> MainActivity.instance.showFragment(2));
        queryCar.setOnClickListener(v -> {
            Intent intent = new Intent(rootView.getContext(), LineInfoActivity.class);
            intent.putExtra("lineName", "T1线");
            startActivity(intent);
        });
        loseThings.setOnClickListener(v -> {
            if (UserPrefs.isLoggedIn(rootView.getContext())) {
                if (UserPrefs.isCertified(rootView.getContext(), UserPrefs.getPhoneNumber(rootView.getContext()))) {
                    startActivity(new Intent(rootView.getContext(), LoseThingsActivity.class));
                } else {
                    ToastUtils.showToast(rootView.getContext(), "请先实名认证", 2000);
                }
            } else {
                ToastUtils.showToast(rootView.getContext(), "请先登录账号", 2000);
            }
        });
        notice.setOnClickListener(v -> startActivity(new Intent(rootView.getContext(), NoticeActivity.class)));

        imgMsg.setOnClickListener(v -> {
            Intent intent = new Intent(rootView.getContext(), MsgSortActivity.class);// 建立意图的来源与前去的类
            rootView.getContext().startActivity(intent);// 开启界面
        });
    }

    private void showLineTimes(String lineName) {

        try {
            LinesResp linesResp = LineNetworkStore.getLinesResp(ZGApplication.context);
            if (linesResp == null || linesResp.getData() == null || linesResp.getData().size() <= 0) {
                return;
            }

            lineName = lineName.replace("支", "").replace("线", "");

            for (LineInfo info : linesResp.getData()) {
                if (info.getLineName().contains(lineName)) {

                    SpannableString spannableString = ViewUtils.setColorAndSizeSpans("#999999",
                            getString(2131689794,info.getStartTime(), info.getEndTime()),
                            0.8f,
                            info.getStartTime(), info.getEndTime());
                    siteTip2.setText(spannableString);
                }
            }

        } catch (Exception e) {
            Logger.log("HomeFragmentV2", "初始化失败 ：" + e);
        }

    }

    /**
     * 显示站点前提提示
     */
    private void showSiteHint() {
        siteTip1.setTypeface(null, Typeface.BOLD);
        siteTip1.setText(2131690085);
        siteTip2.setText(2131690086);
        siteInfoContainer.setOnClickListener(v -> requestLocationPermission());
    }

    private void showSiteInfo(KdTree.KdNode nearest) {
        siteTip1.setTypeface(null, Typeface.NORMAL);
        String format = "%s  上车站  %s";
        String hint = String.format(format, nearest.getPoint().lineName, nearest.getPoint().stationName);
        int rgb = ZGApplication.context.getColor(2131099882);
        siteTip1.setTextColor(rgb);
        SpannableString spannableString = ViewUtils.setBoldColorAndSizeSpans("#FF3284DD", hint,
                1.1f, nearest.getPoint().lineName);

        siteTip1.setText(spannableString);

    }

    private void setSiteInfoClick() {
        siteInfoContainer.setOnClickListener(v -> {
            if(siteFinder.getLastNearest() != null) {
                String lineName = siteFinder.getLastNearest().getPoint().lineName;

                Intent intent = new Intent(rootView.getContext(), LineInfoActivity.class);// 建立意图的来源与前去的类
                intent.putExtra("lineName", lineName);
                startActivity(intent);// 开启界面
            } else {
                ToastUtils.showToast(v.getContext(), "暂未获取到站点信息,请稍后再试。", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 显示站点相关逻辑
     */
    private void initSiteSection() {
        boolean hasPermission = ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (hasPermission) {
            refreshSiteInfo();
        }else {
            showSiteHint();
        }
    }

    @Override
    public void onMsgV1(MsgV1Resp msgV1) {
        if (loadingDialog != null) loadingDialog.dismiss();
        try {
            // 保存本地
            TidingsSaver.saveTidings(msgV1, rootView.getContext());

            if (hasUnreadMessages()) {
                imgMsg.setImageResource(2131231147);
            } else {
                imgMsg.setImageResource(2131231148);
            }
        } catch (Exception e) {
            Logger.log("HomeFragmentV2", "onSuccess Exception:" + e);
        }
    }

    @Override
    public void onError(String s) {
        if (loadingDialog != null) loadingDialog.dismiss();
        Logger.log("HomeFragmentV2", "消息获取失败：" + s);
    }
}
