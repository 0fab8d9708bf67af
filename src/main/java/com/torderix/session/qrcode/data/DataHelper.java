/*
 * Stores SDK state as string key-value pairs: user, city and scope; cached session and QR code
 * auth as JSON; QR code counters; access secrets; location; terminal and device info. Keyed values
 * go through commonSave, getCommonValue and commonClear. These route to SpStore or to the ride
 * code preferences according to initState, so refreshInitState must run first or they throw
 * IllegalStateException. commonSave lists each non-reserved key it writes in a comma-separated
 * ALL_KEYS entry, which clearAll uses to delete them. Terminal, device, location and upload-date
 * values go straight to the ride code preferences, and ride code records use a separate H5
 * preferences file.
 */
package com.torderix.session.qrcode.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.torderix.session.qrcode.core.SdkContext;
import com.torderix.session.qrcode.model.DeviceInfo;
import com.torderix.session.qrcode.model.QrCodeAuthInfo;
import com.torderix.session.qrcode.model.SdkAuthInfo;
import com.torderix.session.qrcode.model.TerminalInfo;
import com.torderix.session.qrcode.util.DeviceUtils;
import com.torderix.session.qrcode.util.JsonUtils;
import com.torderix.session.qrcode.util.json.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DataHelper {

    /**
     * recordKey skips these keys: the ALL_KEYS entry itself and the platform public key. clearAll
     * therefore leaves the platform public key in place.
     */
    private static final List<String> RESERVED_KEY_LIST = Arrays.asList("YI1.8.7.2ALL_KEYS", "YI1.8.7.2PLATPUBLICKEY");

    // -1: not initialized, 0: values kept in SpStore, 1: values kept in the ride code preferences
    private static int initState = -1;

    /**
     * Reset to 0 by clearAll; nothing else in this class reads or writes it.
     */
    public static int sessionFlag = 0;

    /**
     * Picks the backing store by test-writing an INIT marker to SpStore. A return of 0 selects
     * SpStore, and any other value selects the ride code preferences. Must run before any keyed
     * save, read or clear.
     */
    public static synchronized void refreshInitState() {
        boolean interfaceInit = SpStore.put(getContext(), "YI1.8.7.2INIT", "YI1.8.7.2INIT") == 0;
        if (interfaceInit) {
            initState = 0;
        } else {
            initState = 1;
        }

    }

    /**
     * Deletes every key listed in ALL_KEYS, then the INIT marker, then ALL_KEYS itself. If
     * ALL_KEYS is empty, it returns after writing the marker and deletes nothing.
     */
    public static void clearAll() {

        sessionFlag = 0;
        // Writes the INIT marker through SpStore directly, whichever store initState selects.
        SpStore.put(getContext(), "YI1.8.7.2INIT", "YI1.8.7.2INIT");

        String allKeys = getAllKeys();
        if (TextUtils.isEmpty(allKeys)) {
            return;
        }
        // As recordKey builds it, ALL_KEYS ends with a comma, so the INIT key becomes its last
        // entry. For example, "A,B," becomes "A,B," followed by the INIT key, and split yields A,
        // B and the INIT key.
        allKeys = allKeys + "YI1.8.7.2INIT";
        logData("clearAll## " + allKeys);
        for (String key : allKeys.split(",")) {
            commonClear(key);
        }

        commonClear("YI1.8.7.2ALL_KEYS");

    }

    /**
     * The key is the prefix followed directly by userId and cityId. For example, user "u1" and
     * city "10" give the prefix plus "u110". The count keys below are built the same way.
     */
    public static String getQrCodeRuleRefreshTime(String userId, String cityId) {
        return getCommonValue("YI1.8.7.2QRCODE_RULE_FORCE_REFRESH_TIME" + userId + cityId);
    }

    public static void saveQrCodeRuleRefreshTime(String userId, String cityId, String refreshTime) {
        commonSave("YI1.8.7.2QRCODE_RULE_FORCE_REFRESH_TIME" + userId + cityId, refreshTime);
    }

    /**
     * Null or empty ids are ignored, so the previously saved id stays. saveCityId and
     * saveServiceScope follow the same rule.
     */
    public static void saveUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            commonSave("YI1.8.7.2USERID", userId);
        }
    }

    public static String getUserId() {
        return getCommonValue("YI1.8.7.2USERID");
    }

    public static void saveCityId(String cityId) {
        if (!TextUtils.isEmpty(cityId)) {
            commonSave("YI1.8.7.2CITYID", cityId);
        }
    }
    public static String getCityId() {
        return getCommonValue("YI1.8.7.2CITYID");
    }

    public static void saveServiceScope(String serviceScope) {
        if (!TextUtils.isEmpty(serviceScope)) {
            commonSave("YI1.8.7.2SERVICESCOPE", serviceScope);
        }
    }


    public static String getServiceScope() {
        return getCommonValue("YI1.8.7.2SERVICESCOPE");
    }

    /**
     * Written as JSON to the ride code preferences without commonSave, so the key is not listed in
     * ALL_KEYS and clearAll does not remove it.
     */
    public static void saveTerminalInfo(TerminalInfo terminalInfo) {
        String terminal = JsonUtils.toJson(terminalInfo);
        saveRideCode("YI1.8.7.2terminal_info", terminal);
    }

    public static void saveDeviceInfo(DeviceInfo deviceInfo) {
        String deviceStr = JsonUtils.toJson(deviceInfo);
        saveRideCode("YI1.8.7.2device_info", deviceStr);
    }

    /**
     * Returns null when nothing is stored or when no context is available.
     */
    public static DeviceInfo getDeviceInfo() {
        String deviceInfo = getRideCode("YI1.8.7.2device_info");
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        return JsonUtils.fromJson(deviceInfo, DeviceInfo.class);
    }


    /**
     * Assembles terminal info. With nothing stored, every field comes from DeviceUtils or Build;
     * with stored JSON, only empty fields are filled. Longitude and latitude are overwritten from
     * the stored location on each call, and the result is saved back.
     */
    public static TerminalInfo getTerminalInfo() {
        TerminalInfo terminalInfo = new TerminalInfo();
        String terminal = getRideCode("YI1.8.7.2terminal_info");
        if (TextUtils.isEmpty(terminal)) {
            terminalInfo.setTerminalNo(DeviceUtils.getDeviceId(getContext()));
            terminalInfo.setOsType("Android");
            terminalInfo.setDeviceId(DeviceUtils.getDeviceId(getContext()));
            terminalInfo.setToken(DeviceUtils.getToken(getContext()));
            terminalInfo.setSerialNo(DeviceUtils.getDeviceId(getContext()));
            terminalInfo.setMac(DeviceUtils.getMac());
            terminalInfo.setOsVersion(Build.VERSION.RELEASE);
            terminalInfo.setBrand(Build.BRAND);
            terminalInfo.setBluetooth(DeviceUtils.getBluetooth(getContext()));
            terminalInfo.setExtra(DeviceUtils.getExtra());
            terminalInfo.setNewId(DeviceUtils.getNewId());
        } else {
            // Parsed with JsonParser here, while the other readers use JsonUtils.
            terminalInfo = new JsonParser().fromJson(terminal, TerminalInfo.class);
            if (TextUtils.isEmpty(terminalInfo.getTerminalNo())) {
                terminalInfo.setTerminalNo(DeviceUtils.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(terminalInfo.getOsType())) {
                terminalInfo.setOsType("Android");
            }
            if (TextUtils.isEmpty(terminalInfo.getDeviceId())) {
                terminalInfo.setDeviceId(DeviceUtils.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(terminalInfo.getToken())) {
                terminalInfo.setToken(DeviceUtils.getToken(getContext()));
            }
            if (TextUtils.isEmpty(terminalInfo.getSerialNo())) {
                terminalInfo.setSerialNo(DeviceUtils.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(terminalInfo.getMac())) {
                terminalInfo.setMac(DeviceUtils.getMac());
            }
            if (TextUtils.isEmpty(terminalInfo.getOsVersion())) {
                terminalInfo.setOsVersion(Build.VERSION.RELEASE);
            }
            if (TextUtils.isEmpty(terminalInfo.getBrand())) {
                terminalInfo.setBrand(Build.BRAND);
            }
            if (TextUtils.isEmpty(terminalInfo.getBluetooth())) {
                terminalInfo.setBluetooth(DeviceUtils.getBluetooth(getContext()));
            }
            if (TextUtils.isEmpty(terminalInfo.getExtra())) {
                terminalInfo.setExtra(DeviceUtils.getExtra());
            }
            if (TextUtils.isEmpty(terminalInfo.getNewId())) {
                terminalInfo.setNewId(DeviceUtils.getNewId());
            }
        }
        // Either entry may be null or empty when no location was saved or after clearLocation.
        String[] location = getLocation();
        terminalInfo.setLongitude(location[0]);
        terminalInfo.setLatitude(location[1]);
        saveTerminalInfo(terminalInfo);
        return terminalInfo;
    }

    public static void saveSdkAuth(String userId, SdkAuthInfo value) {
        // A null value stores an empty string, which getSdkAuth then reads back as null.
        commonSave("YI1.8.7.2SDKAUTH" + userId, value != null ? JsonUtils.toJson(value) : "");
    }

    public static void saveSdkAuthTime(String userId) {
        // Saved as epoch milliseconds in decimal form.
        commonSave("YI1.8.7.2SDKAUTHTIME" + userId, String.valueOf(System.currentTimeMillis()));
    }

    public static SdkAuthInfo getSdkAuth(String userId) {

        String sdkAuthStr = getCommonValue("YI1.8.7.2SDKAUTH" + userId);
        if (TextUtils.isEmpty(sdkAuthStr)) {
            return null;
        }
        return JsonUtils.fromJson(sdkAuthStr, SdkAuthInfo.class);

    }

    /**
     * Raw access to the keyed store. The given key is added to ALL_KEYS unless it is reserved.
     */
    public static void saveValue(String key, String value) {
        commonSave(key, value);

    }

    public static String getValue(String key) {
        return getCommonValue(key);

    }

    public static void saveQrCodeAuth(String userId, QrCodeAuthInfo value) {
        commonSave("YI1.8.7.2QRCODEAUTH" + userId, value != null ? JsonUtils.toJson(value) : "");
    }

    public static QrCodeAuthInfo getQrCodeAuth(String userId) {

        String auth = getCommonValue("YI1.8.7.2QRCODEAUTH" + userId);
        if (TextUtils.isEmpty(auth)) {
            return null;
        }
        return JsonUtils.fromJson(auth, QrCodeAuthInfo.class);

    }

    public static void saveClockTime(String userId, String clockTime) {
        commonSave("YI1.8.7.2CLOCKTIME" + userId, clockTime);
    }

    /**
     * Adds one to the stored count. A missing or non-numeric value counts as 0, so the first call
     * stores "1".
     */
    public static void incrementQrCodeGenCount(String userId, String cityId) {
        int qrCodeGenCount = getQrCodeGenCount(userId, cityId) + 1;
        commonSave("YI1.8.7.2QRCODEGENCOUNT" + userId + cityId, qrCodeGenCount + "");
    }

    public synchronized static void resetQrCodeGenCount(String userId, String cityId) {
        commonSave("YI1.8.7.2QRCODEGENCOUNT" + userId + cityId, "0");
    }

    /**
     * Empty or unparseable values count as 0. For example, a stored "abc" prints a stack trace and
     * returns 0.
     */
    public synchronized static int getQrCodeGenCount(String userId, String cityId) {
        String qrCodeGenCount = getCommonValue("YI1.8.7.2QRCODEGENCOUNT" + userId + cityId);

        if (TextUtils.isEmpty(qrCodeGenCount)) {
            return 0;
        }
        try {
            return Integer.parseInt(qrCodeGenCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Without a context the value is dropped and nothing is written.
     */
    private static void saveRideCode(String key, String value) {
        if (getContext() == null) {
            return;
        }
        SpHelper.put(getContext(), "YI1.8.7.2bwt_ridecode", key, (Object) value);
    }

    private static String getRideCode(String key) {
        if (getContext() == null) {
            return null;
        }

        return SpHelper.get(getContext(), "YI1.8.7.2bwt_ridecode", key);
    }


    /**
     * A separate preferences file that commonClear never touches; clearRideCodeH5 wipes the whole
     * file at once.
     */
    private static void saveRideCodeH5(String key, String value) {
        if (getContext() == null) {
            return;
        }
        SpHelper.put(getContext(), "YI1.8.7.2bwt_ridecode_h5", key, (Object) value);
    }

    private static String getRideCodeH5Value(String key) {
        if (getContext() == null) {
            return null;
        }

        return SpHelper.get(getContext(), "YI1.8.7.2bwt_ridecode_h5", key);
    }

    public static String getRideCodeH5(String key) {
        return getRideCodeH5Value(key);


    }

    public static void saveRideCodeRecord(String key, String value) {
        saveRideCodeH5(key, value);
    }

    public static void clearRideCodeH5() {
        if (getContext() == null) {
            return;
        }
        SpHelper.clear(getContext(), "YI1.8.7.2bwt_ridecode_h5");
    }

    /**
     * Writes nothing unless both values are non-empty, so latitude and longitude are updated
     * together.
     */
    public static synchronized void saveLocation(String lat, String lng) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return;
        }
        DataHelper.saveRideCode("YI1.8.7.2LOCATION_LAT", lat);
        DataHelper.saveRideCode("YI1.8.7.2LOCATION_LNG", lng);
    }


    /**
     * Order is longitude first, then latitude: the reverse of saveLocation's parameters.
     */
    public static String[] getLocation() {

        return new String[]{getRideCode("YI1.8.7.2LOCATION_LNG"), getRideCode("YI1.8.7.2LOCATION_LAT")};
    }

    /**
     * Stores empty strings rather than removing the keys, so getLocation then returns two empty
     * strings.
     */
    public static synchronized void clearLocation() {
        saveRideCode("YI1.8.7.2LOCATION_LAT", "");
        saveRideCode("YI1.8.7.2LOCATION_LNG", "");
    }

    /**
     * Uses a reserved key, so it is never added to ALL_KEYS and survives clearAll.
     */
    public static void savePlatPublicKey(String platPublic) {
        if (!TextUtils.isEmpty(platPublic)) {
            commonSave("YI1.8.7.2PLATPUBLICKEY", platPublic);
        }
    }

    /**
     * Key is the prefix plus accessKey. Saving needs both values non-empty, and reading with an
     * empty accessKey returns "" without touching the store.
     */
    public static void saveAccessAppId(String accessKey, String appId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(accessKey)) {
            return;
        }
        commonSave("YI1.8.7.2ACCESSAPPID" + accessKey, appId);
    }

    public static String getAccessAppId(String accessKey) {
        if (TextUtils.isEmpty(accessKey)) {
            return "";
        }
        return getCommonValue("YI1.8.7.2ACCESSAPPID" + accessKey);
    }

    /**
     * Unlike saveAccessAppId, only the secret is checked for emptiness.
     */
    public static void saveAccessPublicSecret(String accessKey, String publicSecret) {
        if (TextUtils.isEmpty(publicSecret)) {
            return;
        }
        commonSave("YI1.8.7.2ACCESSPUBLIC_SECRET" + accessKey, publicSecret);
    }

    /**
     * Returns null, not "", for an empty accessKey; the private secret getter below does the same.
     */
    public static String getAccessPublicSecret(String accessKey) {
        if (TextUtils.isEmpty(accessKey)) {
            return null;
        }
        return getCommonValue("YI1.8.7.2ACCESSPUBLIC_SECRET" + accessKey);
    }

    public static void saveAccessPrivateSecret(String accessKey, String privateSecret) {
        if (TextUtils.isEmpty(privateSecret)) {
            return;
        }
        commonSave("YI1.8.7.2ACCESSPRIVATESECRET" + accessKey, privateSecret);
    }

    public static String getAccessPrivateSecret(String accessKey) {
        if (TextUtils.isEmpty(accessKey)) {
            return null;
        }
        return getCommonValue("YI1.8.7.2ACCESSPRIVATESECRET" + accessKey);
    }

    public static void saveUploadLogDate() {
        // Formats today as yyyy-MM-dd using the default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new Date());
        saveRideCode("YI1.8.7.2bwt_upload_log_date", today);
    }

    /**
     * Compares formatted day strings, so an upload on an earlier day, or no stored date, gives
     * false.
     */
    public static boolean isUploadLogToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new Date());
        String uploadDate = getRideCode("YI1.8.7.2bwt_upload_log_date");
        if (today.equals(uploadDate)) {
            return true;
        }
        return false;
    }

    public static void saveUserIdTransformMap(String map) {
        commonSave("YI1.8.7.2USERID_TRANSFORM_MAP", map);
    }

    public static String getUserIdTransformMap() {
        return getCommonValue("YI1.8.7.2USERID_TRANSFORM_MAP");
    }

    /**
     * Appends "key," to ALL_KEYS: starting from empty, saving "A" gives "A," and then "B" gives
     * "A,B,". A key already listed as a whole entry is not appended. Skipping
     * reserved keys also stops the recursion when commonSave writes ALL_KEYS.
     */
    private static void recordKey(String key) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (RESERVED_KEY_LIST.contains(key)) {
            return;
        }

        // A null read is treated as an empty list.
        String value = getAllKeys();
        if (value == null) {
            value = "";
        }
        // Wrapping both sides in commas matches whole entries only. With value "AB," and key "B",
        // the string ",AB," does not contain ",B,", so "B" is appended.
        if (("," + value).contains("," + key + ",")) {
            return;
        }
        commonSave("YI1.8.7.2ALL_KEYS", new StringBuilder(value).append(key).append(",").toString());
        value = getAllKeys();


    }

    public static String getAllKeys() {

        return getCommonValue("YI1.8.7.2ALL_KEYS");
    }

    /**
     * The key is recorded in ALL_KEYS before the value is written, and both go to the store
     * initState selects. Throws if refreshInitState has not run; an empty key is logged and then
     * ignored.
     */
    private static void commonSave(String key, String value) {

        if (-1 == initState) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        logData(String.format("commonSave      [key:%s , value:%s ] ", key, value));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        recordKey(key);
        if (initState == 0) {

            SpStore.put(getContext(), key, value);
        } else {

            saveRideCode(key, value);
        }
        logData(String.format("commonSave done [key:%s , value:%s ] ", key, getCommonValue(key)));
        logData(String.format("commonSave done [key:%s , value:%s ] ", "YI1.8.7.2ALL_KEYS", getAllKeys()));
    }


    /**
     * Returns "" for an empty key; otherwise returns whatever the selected store holds, which
     * callers treat as possibly null or empty.
     */
    private static String getCommonValue(String key) {

        if (-1 == initState) {

            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }

        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String str = "";

        if (initState == 0) {

            str = SpStore.get(getContext(), key);
        } else {

            str = getRideCode(key);
        }

        return str;
    }

    /**
     * Removes the value from the selected store but leaves the key in ALL_KEYS. clearAll removes
     * ALL_KEYS itself afterwards.
     */
    private static void commonClear(String key) {

        if (-1 == initState) {

            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        logData(String.format("commonClear before [key:%s , value:%s ] ", key, getCommonValue(key)));

        if (initState == 0) {

            SpStore.remove(getContext(), key);
        } else {

            // Removes from the ride code file through SpHelper directly, the same file
            // saveRideCode writes to.
            SpHelper.remove(getContext(), "YI1.8.7.2bwt_ridecode", key);
        }
        logData(String.format("commonClear done   [key:%s , value:%s ] ", key, getCommonValue(key)));
        logData(String.format("commonClear done   [key:%s , value:%s ] ", "YI1.8.7.2PLATPUBLICKEY", getCommonValue("YI1.8.7.2PLATPUBLICKEY")));
    }

    /**
     * The ride code helpers check this for null and skip their work; the SpStore paths pass it on
     * as is.
     */
    private static Context getContext() {
        return SdkContext.getContext();
    }

    // Logging of stored values is switched off
    private static void logData(String msg) {
    }
}
