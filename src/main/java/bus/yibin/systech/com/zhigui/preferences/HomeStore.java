/*
 * Caches home-screen configuration in the "homeConfig" preferences file and reads it back with
 * defaults. Lists such as banners and downloadable lines are stored as Gson JSON strings and
 * parsed again on every read, with an empty string or a parse failure turned into an empty list.
 * saveHome copies only the non-empty fields of a HomeResp, while the single-value setters either
 * skip null input or replace it with a default. Every writer uses commit, so the value is on disk
 * when the method returns.
 */
package bus.yibin.systech.com.zhigui.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BannerInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HomeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeStore {
    private static String tag = "g";

    /**
     * Returns the image URL of each stored banner in stored order. getBannerJumps walks the same
     * "banner" JSON in the same order, so on success entry i of both lists describes the same
     * banner.
     */
    public static List<String> getBanners(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE);
        ArrayList<String> bannerUrls = new ArrayList<>();
        String bannerJson = sharedPreferences.getString("banner", "");
        if (StringUtils.isEmpty(bannerJson)) {
            return bannerUrls;
        }
        try {
            // The anonymous TypeToken subclass carries the generic type List<BannerInfo> to Gson
            // at runtime, which a plain List.class could not. A stored value of "null" would give
            // a null list here, and the loop's exception is caught below.
            for (BannerInfo banner : (List<BannerInfo>) new Gson().fromJson(bannerJson, new TypeToken<List<BannerInfo>>() {}.getType())) {
                bannerUrls.add(banner.getBannerUrl());
                Logger.log(tag, "Banner URL:" + banner.getBannerUrl());
            }
            return bannerUrls;
        } catch (Exception e) {
            // Any failure discards the partly filled list and returns a new empty one, so callers
            // never see only some of the banners.
            Logger.error(tag, "获取Banner时出错 " + e.toString());
            return new ArrayList<>();
        }
    }

    public static List<Map<String, String>> getBannerJumps(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE);
        ArrayList<Map<String, String>> bannerJumps = new ArrayList<>();
        String bannerJson = sharedPreferences.getString("banner", "");
        if (StringUtils.isEmpty(bannerJson)) {
            return bannerJumps;
        }
        try {
            for (BannerInfo banner : (List<BannerInfo>) new Gson().fromJson(bannerJson, new TypeToken<List<BannerInfo>>() {}.getType())) {
                Map<String, String> jump = new HashMap<>();
                // Missing jump data is normalised so each map always has both keys. Example: a
                // banner with only an image URL gives jumpUrl "" and jumpFlag "00", while one with
                // both fields set keeps them as sent.
                if (banner.getJumpUrl() == null) {
                    jump.put("jumpUrl", "");
                } else {
                    jump.put("jumpUrl", banner.getJumpUrl());
                }
                if (banner.getJumpFlag() == null) {
                    jump.put("jumpFlag", "00");
                } else {
                    jump.put("jumpFlag", banner.getJumpFlag());
                }
                bannerJumps.add(jump);
            }
            return bannerJumps;
        } catch (Exception e) {
            Logger.error(tag, "获取Banner跳转地址时出错 " + e.toString());
            return new ArrayList<>();
        }
    }

    public static String getBranchUpdateTime(Context context) {
        // The update-time getters return "" when nothing was saved, and their setters never store
        // null, so "" means "never set".
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("branchUpdateTime", "");
    }

    public static String getCustomerServicePhone(Context context) {
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("customerServicePhone", "0000- 0000000");
    }

    public static String getAppDownloadUrl(Context context) {
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("appDownloadUrl", "");
    }

    public static String getForceTag(Context context) {
        // setForceTag also writes "0" for null, so readers see "0" whether nothing or null was
        // saved.
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("forceTag", "0");
    }

    public static List<ResponseLineMap> getLineDownloadList(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE);
        // The key is read twice: this first read only checks for an empty value, so an unsaved or
        // cleared list returns a new empty ArrayList without invoking Gson.
        if (StringUtils.isEmpty(sharedPreferences.getString("lineDownloadUrl", ""))) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        try {
            // The JSON comes from setLineDownloadUrl. Text that is not valid JSON for a list of
            // ResponseLineMap throws and is caught below.
            return gson.fromJson(sharedPreferences.getString("lineDownloadUrl", ""), new TypeToken<List<ResponseLineMap>>() {}.getType());
        } catch (Exception e) {
            Logger.error(tag, "获取线路时出错 " + e.toString());
            return new ArrayList<>();
        }
    }

    public static String getLineUpdateTime(Context context) {
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("lineUpdateTime", "");
    }

    public static String getServiceVersion(Context context) {
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("serviceVersion", "");
    }

    public static String getSiteUpdateTime(Context context) {
        return context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).getString("siteUpdateTime", "");
    }

    public static void setBranchUpdateTime(Context context, String time) {
        // A null time is ignored and the previous value stays, whereas setServiceVersion stores ""
        // for null.
        if (time == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        edit.putString("branchUpdateTime", time);
        Log.d(tag, "设置网点更新时间：" + time);
        edit.commit();
    }

    public static void setAppDownloadUrl(Context context, String url) {
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        // Null becomes "" before writing, so getAppDownloadUrl reads "" whether nothing or null
        // was saved.
        if (url == null) {
            url = "";
        }
        edit.putString("appDownloadUrl", url);
        edit.commit();
    }

    public static void setForceTag(Context context, String forceTag) {
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        if (forceTag == null) {
            forceTag = "0";
        }
        edit.putString("forceTag", forceTag);
        edit.commit();
    }

    /**
     * Merges a response into the stored config. Fields that are empty in the response keep their
     * earlier stored value, except banner, which is always overwritten. Example: a response with
     * weather "" and two banners leaves the old weather and replaces the banner JSON. A null
     * response writes nothing.
     */
    public static void saveHome(Context context, HomeResp homeResp) {
        if (homeResp == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (!StringUtils.isEmpty(homeResp.getWeather())) {
            edit.putString("weather", homeResp.getWeather());
        }
        // A missing or empty banner list and a serialization failure all store "", which
        // getBanners and getBannerJumps read as no banners.
        if (homeResp.getBanner() == null || homeResp.getBanner().size() <= 0) {
            edit.putString("banner", "");
        } else {
            try {
                edit.putString("banner", new Gson().toJson(homeResp.getBanner()));
            } catch (Exception e) {
                edit.putString("banner", "");
            }
        }
        if (!StringUtils.isEmpty(homeResp.getVersionNo())) {
            edit.putString("versionNO", homeResp.getVersionNo());
        }
        // The description is written under the version number's emptiness check rather than its
        // own, so it is saved whenever a version number is present.
        if (!StringUtils.isEmpty(homeResp.getVersionNo())) {
            edit.putString("versionDesc", homeResp.getVersionDesc());
        }
        if (!StringUtils.isEmpty(homeResp.getDownloadUrl())) {
            edit.putString("downloadUrl", homeResp.getDownloadUrl());
        }
        if (!StringUtils.isEmpty(homeResp.getIsForceUpdate())) {
            edit.putString("isForceUpdate", homeResp.getIsForceUpdate());
        }
        if (!StringUtils.isEmpty(homeResp.getCustomerServicePhone())) {
            edit.putString("customerServicePhone", homeResp.getCustomerServicePhone());
        }
        edit.commit();
    }

    public static void setLineDownloadUrl(Context context, String lineDownloadUrl) {
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        // Null and "" both store "", which getLineDownloadList treats as no lines; any other text
        // is stored as given without checking that it is JSON.
        if (lineDownloadUrl == null || "".equals(lineDownloadUrl)) {
            edit.putString("lineDownloadUrl", "");
        } else {
            edit.putString("lineDownloadUrl", lineDownloadUrl);
        }
        edit.commit();
    }

    public static void setLineUpdateTime(Context context, String time) {
        if (time == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        edit.putString("lineUpdateTime", time);
        Log.d(tag, "设置线路更新时间：" + time);
        edit.commit();
    }

    public static void setPriceMap(Context context, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        // A null map stores "". If serialization throws, the error is logged and commit still runs
        // on an editor with no change, so the old "price" value is kept.
        if (map == null) {
            edit.putString("price", "");
        } else {
            try {
                edit.putString("price", new Gson().toJson(map));
            } catch (Exception e) {
                Log.e(tag, "票价保存失败 " + e.toString());
            }
        }
        edit.commit();
    }

    public static void setServiceVersion(Context context, String version) {
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        // Null is stored as "", matching the getter's default, so a null version and an unset one
        // read the same.
        if (version == null) {
            version = "";
        }
        edit.putString("serviceVersion", version);
        edit.commit();
    }

    public static void setSiteUpdateTime(Context context, String time) {
        if (time == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit();
        edit.putString("siteUpdateTime", time);
        edit.commit();
    }

    // The saved home and company places and the line ranges; a null value removes the key.
    public static void setHomeAddress(Context context, String address) {
        context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit().putString("homeAddress", address).commit();
    }

    public static void setHomeLocation(Context context, String location) {
        context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit().putString("homeLocation", location).commit();
    }

    public static void setCompanyAddress(Context context, String address) {
        context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit().putString("companyAddress", address).commit();
    }

    public static void setCompanyLocation(Context context, String location) {
        context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit().putString("companyLocation", location).commit();
    }

    public static void setLineRanges(Context context, String lineRanges) {
        context.getSharedPreferences("homeConfig", Context.MODE_PRIVATE).edit().putString("lineRanges", lineRanges).commit();
    }
}
