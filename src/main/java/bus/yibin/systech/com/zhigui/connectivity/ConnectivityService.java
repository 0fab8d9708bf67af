/*
 * Wraps the ride SDK for the app. initSdk configures it and installs the authentication hook, each
 * new instance installs the card-opening hook, getCityList2 turns the city query into an
 * Observable, and openQrCodePage hands a chosen card to the SDK's QR page. Both hooks first call
 * the app's sign-parameter backend, then feed its reply into the listener the SDK supplied.
 */
package bus.yibin.systech.com.zhigui.connectivity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetSignParamReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.SignParamService;

import com.torderix.yisdk.BwtYiiSdk;
import com.torderix.yisdk.yientity.ServiceListInfo;
import com.torderix.yisdk.yientity.YXCityInfo;
import com.torderix.yisdk.yisdkinterface.DredgeBackListener;
import com.torderix.yisdk.yisdkinterface.OnAppDredgeCallBack;

import rx.Observable;

import java.util.List;

/**
 * @Class: ConnectivityService
 * @Description:
 * 使用方法 1. new ConnectivityService() 注册callback
 *          2. getCityList2 接口回调
 *          3. openQrCodePage 打开 web 显示二维码
 */
public class ConnectivityService {
    public ConnectivityService() {
        registerDredgeCallback();
    }

    public static void clearSdkCache() {
        BwtYiiSdk.getInstance().clearCache();
    }

    /**
     * 创建的 CityServiceItem 添加到 result
     */
    final void appendCityServices(List<YXCityInfo> cityInfos, List<CityServiceItem> result) {
        // Flattens cities into one entry per city-card pair and appends to result without clearing
        // it. For example, two cities offering 3 and 1 cards add 4 items, and all of a city's
        // items share its code and name.
        for (YXCityInfo info : cityInfos) {
            String cityCode = info.getCityCode();
            String cityName = info.getCityName();
            for (ServiceListInfo serviceItem : info.getServiceList()) {
                // The card name fills two constructor slots. Only an open status of exactly "1"
                // marks the card as open; "0" or any other text yields false.
                result.add(new CityServiceItem(
                        serviceItem.getCardName(), serviceItem.getLogoUrl(),
                        cityCode, cityName,
                        serviceItem.getCardId(),
                        serviceItem.getCardName(),
                        serviceItem.getServiceScope(),
                        serviceItem.getCardEnName(),
                        serviceItem.getOpenStatus().equals("1")
                ));
            }
        }
    }

    public static void initSdk() {
        // 设置调试模式
        BwtYiiSdk.getInstance().setDebug(false);
        // 设置接口请求根地址
        BwtYiiSdk.getInstance().setIPAddress("https://cgyx.torderix.com/ttsp/");
        // 设置SDK权限认证回调
        registerAuthCallback();
        // Initialization comes after the debug flag, base address and auth hook are set, so the
        // SDK starts with them in place. The last argument is the RSA public key string.
        BwtYiiSdk.getInstance().initRideSdk(
                ZGApplication.context,
                "YOUR_APP_ID",  //Appid
                "YOUR_APP_KEY",  //AppKey
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5RPFiUdL1eeZrIgVyZb9XW9b5kgJY2OrCQCcTE02hdyyA4W3JU/iAeJuveXVOFYj19DTaCtOWlhITEuRb2MAzin6eGkuq2U3uAZkoMQuvY9Fz17Bm0bho3daSjxxl0XIwwpGNNCj/SNkUSgLEVKTOBo4hQrBZjjm1k8X9uxmFmjwLwTVrv3pLYVdeHk5iH2gToTWRddKsVpnyVMUMzgdQKRUwGLU1fnQ4MPNaYs2hq5txyiYzV4yBfr+GIot0X2YWLpQFb9T0KMqNBvRiKC6SL2H4h2jCXE7Y65uvv8Zed2jtnNN6PpFd136UG2ehHLbYj9KlanccoOPGojPJnjM2wIDAQAB");//RSA公钥
    }

    private static boolean isResponseOk(CommonResp<?> resp) {
        return resp.getStatus() == 0 && resp.getData() != null;
    }


    /******************************** SDK相关 ********************************/

    // 设置Auth的回调
    private static void registerAuthCallback() {
        // When the SDK asks for authentication, a JSON verify string is built from the user id,
        // the current epoch-millisecond time, an eight-digit nonce and the SDK's random value. The
        // same values go to the backend, which returns the signature.
        BwtYiiSdk.getInstance().registerYXOnAppAuthCallBack((random, timestampGMT, clientid, userId, callback) -> {
            Logger.log("Connectivity", "onAppAuth userId:" + userId);

            String timestamp = String.valueOf(System.currentTimeMillis());
            String nonce = NonceGenerator.generateNonce();
            String verifyStringFormat = "{\"user_id\":\"%s\",\"timestamp\":\"%s\",\"nonce\":\"%s\",\"random\":\"%s\"}";
            final String verifyString = String.format(verifyStringFormat, userId, timestamp, nonce, random);

            SignParamService.getSignParam(new GetSignParamReq(verifyString, random, timestampGMT, clientid, timestamp, nonce))
                    .subscribe(response -> {
                        Logger.log("Connectivity", "getYiXingSignParam:" + response);
                        // On a reply without status 0 and data, this returns without answering the
                        // SDK listener. Only a good reply sends the exact verify string back with
                        // the signature, labelled RSA2.
                        if (!isResponseOk(response)) return;
                        final String signParm = response.getData().getSignParam();
                        callback.needAuthCallBack(verifyString, signParm, "RSA2");
                    });
        });
    }

    /**
     * 设置authDredge的回调管理
     */
    private void registerDredgeCallback() {
        BwtYiiSdk.getInstance().registerYXOnAppDredgeCallBack(new OnAppDredgeCallBack() {
            @Override
            public void onAppDredge(String userId, String openCityId, @NonNull DredgeBackListener callback) {
                Logger.log("Connectivity", "toDoOpenQrCode: userid:" + userId + "openCityId:" + openCityId);
                // The backend request for this user and city decides the result reported to the
                // SDK; stream errors are only logged here.
                SignParamService.getYiXingQrCode(userId, openCityId)
                        .doOnError(e -> Logger.log("Connectivity", "Error: " + e))
                        .subscribe(response -> {
                            boolean openOver = isResponseOk(response);

                            Logger.log("Connectivity", "resp: " + response.toString());
                            Logger.log("Connectivity", "openOver: " + openOver);
                            // openOver is true only for status 0 with data. The numeric status is
                            // passed as text together with the backend message, e.g. status 0
                            // becomes "0".
                            callback.onResult(userId, openOver, String.valueOf(response.getStatus()), response.getMsg());
                        });
            }
        });
    }

    /******************************** API相关 ********************************/
    /**
     * 获取支持城市即其支持的公交卡类型列表
     * @return 城市服务列表
     */
    public Observable<List<CityServiceItem>> getCityList2(String userId, String phoneNumber) {
        Logger.log("Connectivity", "getConnectivityCityList");
        Logger.log("Connectivity", "userId:" + userId + "phone:" + phoneNumber);
        // Observable.create defers the SDK call until each subscription, so subscribing twice
        // queries the SDK twice.
        return Observable.create(subscriber -> {
            try {
                BwtYiiSdk.getInstance().getCityList(userId, phoneNumber, new CityListCallback(this, subscriber));
            } catch (Exception e) {
                e.printStackTrace();

                // A synchronous exception is reported the same way as an SDK failure, with one
                // null and then completion. Subscribers must therefore treat null as failure
                // rather than expect onError.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 打开web界面显示二维码
     * @param context 上下文
     * @param userId 用户id
     * @param phoneNumber 电话号码
     * @param cityItem Class封装
     */
    public void openQrCodePage(Context context,
                               String userId,
                               String phoneNumber,
                               CityServiceItem cityItem) {
        Log.d("Connectivity", "userid:" + userId + "phone:" + phoneNumber + cityItem);
        BwtYiiSdk.getInstance().loadQRCodePage(context, userId, phoneNumber,
                cityItem.getCityCode(),
                cityItem.getCityName(),
                cityItem.getCardId(),
                cityItem.getCardName(),
                cityItem.getServiceScope(),
                cityItem.getCardEnName());
    }

}
