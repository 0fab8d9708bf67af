/*
 * Receives the list of lines that serve a station, or an error message.
 */
package bus.yibin.systech.com.zhigui.mvp.view;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.GetLineByStation;

import java.util.List;

public interface LineByStationCallback {
    void onLinesByStation(List<GetLineByStation> lines);

    void onError(String err);
}
