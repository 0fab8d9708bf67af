package bus.yibin.systech.com.zhigui.util2;

public class GeoUtils {
    /**
     * 计算地球上任意两点(经纬度)距离
     *
     * @param x1 第一点经度
     * @param y1 第一点纬度
     * @param x2 第二点经度
     * @param y2 第二点纬度
     * @return 返回距离 单位：米
     */
    public static double haversineDistance(double x1, double y1, double x2, double y2) {
        // 地球直径，单位：米
        double diameter = 2 * 6378137.0;
        // Haversine on a sphere with R = 6378137 m: 2R·asin(√(sin²(Δφ/2) +
        // cosφ1·cosφ2·sin²(Δλ/2))). For example, 1° of latitude gives about 111319 m.
        y1 = y1 * Math.PI / 180;
        y2 = y2 * Math.PI / 180;
        double a = y1 - y2;
        double b = (x1 - x2) * Math.PI / 180;
        double sinA = Math.sin(a / 2);
        double sinB = Math.sin(b / 2);
        return diameter * Math.asin(Math.sqrt(sinA * sinA + Math.cos(y1) * Math.cos(y2) * sinB * sinB));
    }
}
