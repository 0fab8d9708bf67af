/*
 * Lazily creates one shared FarAwayProvider that hands out a fresh default list holding a single
 * placeholder entry.
 */
package bus.yibin.systech.com.zhigui.dictionary;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.FarAway;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description FarAway 选项提供者
 */
public class FarAwayProvider {
    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static FarAwayProvider instance;

    private FarAwayProvider() {
    }

    /**
     * 获取单例
     *
     * @return FarAway 选项提供者
     */
    public static FarAwayProvider getInstance() {
        if (instance == null) {
            instance = new FarAwayProvider();
        }
        return instance;
    }

    /**
     * 获取默认选项
     *
     * @return 默认选项列表
     */
    public List<FarAway> getDefaultFarAways() {
        // A new list on each call, holding one entry built with "--" for both constructor
        // arguments.
        List<FarAway> farAways = new ArrayList<>();
        farAways.add(new FarAway("--", "--"));
        return farAways;
    }
}
