/*
 * Fetches the live positions of vehicles on a named line, works out which stop each vehicle is at,
 * and delivers the list to the caller's Handler. requestLocations builds an RxJava subscriber,
 * picks one of two LineApi queries and subscribes it. The subscriber parses the response and calls
 * resolveStationNames to fill each vehicle's current and next stop from its terminus names. It
 * then compares the vehicle's distance to those two stops, using the station list from
 * TripBusiness. Each response or error produces one message: the caller's code (default 0) on
 * success, 401 for a rejected status, and 400 for a null response or a transport error.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CarLocation;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.LineApi;
import bus.yibin.systech.com.zhigui.util2.GeoUtils;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.alibaba.fastjson.JSON;

import rx.Subscriber;

import java.io.Serializable;
import java.util.List;

public class LocationBusiness {
    /**
     * The what and arg2 arguments may be null. isChecked picks LineApi.queryLineByName when true
     * and queryLineByNameRaw when false. The subscription is not returned, so the request cannot
     * be cancelled from here.
     */
    public static void requestLocations(final Context context, final Handler handler, String line, final Integer what, final Integer arg2, boolean isChecked) {
        Subscriber<CommonResp<String>> subscriber = new Subscriber<CommonResp<String>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Calling handleMessage directly runs the caller's handling at once, on the thread
                // delivering the error, instead of queuing it on the Handler's looper. It also
                // runs before NetworkErrorHandler is called.
                Message msg = Message.obtain();
                msg.what = 400;
                handler.handleMessage(msg);
                NetworkErrorHandler.handleError(context, e, null, LocationBusiness.class.getSimpleName());
            }

            @Override
            public void onNext(CommonResp<String> commonResp) {
                Message msg = Message.obtain();
                if (null != commonResp) {
                    JsonUtils.getInstance().logJson(LocationBusiness.class.getSimpleName(), commonResp);
                    if (commonResp.getStatus() == 0) {
                        // A null what falls back to 0. A null arg2 leaves the Message's arg2 at
                        // its default of 0.
                        msg.what = what == null ? 0 : what;
                        if(arg2 != null) {
                            msg.arg2 = arg2;
                        }
                        // Every backslash is removed from the data string before fastjson parses
                        // it as a CarLocation array. The resulting list is then edited in place by
                        // the steps below.
                        List<CarLocation> carLocations = JSON.parseArray(commonResp.getData().replace("\\",""), CarLocation.class);
                        // The full station list is used only to look up stop coordinates by name.
                        List<SiteData> stations = TripBusiness.getInstance(context).getAllStations();
                        Logger.log("locations", "成功请求实时智轨车辆位置信息");
                        // This call must come before the loop, because the loop matches stations
                        // against getCurrent and getNext, and those values are set here.
                        resolveStationNames(carLocations);
                        double currentDistance = 0;
                        double nextDistance = 0;
                        for (int i = 0; i < carLocations.size(); i++) {
                            if (carLocations.get(i).isAtStation()) {//在站
                                // Both distances are reset to NaN for each vehicle, so values from
                                // the previous vehicle never carry over. Any comparison with NaN
                                // is false, so if either stop name is not found in the station
                                // list, the swap below does not happen.
                                currentDistance = Double.NaN;
                                nextDistance = Double.NaN;
                                for (SiteData siteData : stations) {
                                    // If several stations share a name, the last match wins. A
                                    // station whose name equals the current stop is never also
                                    // tested against the next stop.
                                    if (siteData.getSTAION_NAME().equals(carLocations.get(i).getCurrent())) {
                                        currentDistance = GeoUtils.haversineDistance(carLocations.get(i).getLongitude(), carLocations.get(i).getLatitude(), siteData.getSTATION_LONGITUDE(), siteData.getSTATION_LATITUDE());
                                    } else if (siteData.getSTAION_NAME().equals(carLocations.get(i).getNext())) {
                                        nextDistance = GeoUtils.haversineDistance(carLocations.get(i).getLongitude(), carLocations.get(i).getLatitude(), siteData.getSTATION_LONGITUDE(), siteData.getSTATION_LATITUDE());
                                    }
                                }
                                Logger.log(LocationBusiness.class.getSimpleName(), currentDistance + "," + nextDistance);
                                //离下一站更近时，将下一站视为当前站
                                if(nextDistance<=currentDistance) {
                                    // A worked example: with currentDistance 0.12 and nextDistance
                                    // 0.08, the check 0.08 <= 0.12 holds, so the next stop becomes
                                    // the current one. Equal distances also swap.
                                    carLocations.get(i).setCurrent(carLocations.get(i).getNext());
                                }
                                // Vehicles reported at a station are marked as not having left it.
                                // All other vehicles are marked as having left, just below.
                                carLocations.get(i).setLeaveStation(false);
                            } else {
                                carLocations.get(i).setLeaveStation(true);
                            }
                        }
                        Bundle bundle = new Bundle();
                        // The cast needs the parsed list's runtime class to be Serializable;
                        // otherwise it throws ClassCastException. Receivers read the list under
                        // the key "location".
                        bundle.putSerializable("location", (Serializable) carLocations);
                        msg.setData(bundle);
                    } else if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                        // Status 101 or 105 forces a logout, showing the server's message, and is
                        // reported as 401.
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, commonResp.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }
                } else {
                    // A null response gets a toast and 400, with no parsing.
                    msg.what = 400;
                    ToastUtils.showToast(context, "车辆实时位置获取失败", 1500);
                }
                // Every onNext outcome is delivered through this single call, with what set by
                // whichever branch ran.
                handler.handleMessage(msg);
            }


        };

        (isChecked ? LineApi.queryLineByName(context, line) : LineApi.queryLineByNameRaw(context, line)).subscribe(subscriber);
    }

    /**
     * For each vehicle, resolveStationNames logs its raw fields as one comma-joined line. It then
     * sets current from fromTerminusName and next from toTerminusName, after stripping the
     * suffixes "（上）" and "（下）". After stripping, the names can equal the plain station names that
     * requestLocations compares against.
     */
    private static void resolveStationNames(List<CarLocation> carLocations) {
        for (int i = 0; i < carLocations.size(); i++) {
            Logger.log(LocationBusiness.class.getSimpleName(),
                    carLocations.get(i).getTramCode() + ","
                            + carLocations.get(i).getPathCode() + ","
                            + carLocations.get(i).getLineCode() + ","
                            + carLocations.get(i).getIsUpDown() + ","
                            + carLocations.get(i).getLatitude() + ","
                            + carLocations.get(i).getLongitude() + ","
                            + carLocations.get(i).getSpeed() + ","
                            + carLocations.get(i).isAtStation() + ","
                            + carLocations.get(i).getFromTerminus() + ","
                            + carLocations.get(i).getToTerminus() + ","
                            + carLocations.get(i).getFromTerminusName() + ","
                            + carLocations.get(i).getToTerminusName());
            // For example, "A（上）" becomes "A". A name without either suffix is kept unchanged.
            carLocations.get(i).setCurrent(carLocations.get(i).getFromTerminusName().replace("（上）", "").replace("（下）",""));
            carLocations.get(i).setNext(carLocations.get(i).getToTerminusName().replace("（上）", "").replace("（下）",""));
        }
    }
}
