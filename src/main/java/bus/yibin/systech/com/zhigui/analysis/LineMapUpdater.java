/*
 * Callbacks that CarDataAssayer uses to clear a row's branch flags and to copy rows.
 */
package bus.yibin.systech.com.zhigui.analysis;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineMap;

import java.util.List;

/**
 * 刷新网格图数据 handler.
 */

public interface LineMapUpdater {

    void resetLineMap(LineMap lineMap);
    List<LineMap> cloneLineMaps(List<LineMap> mLineMaps);

}
