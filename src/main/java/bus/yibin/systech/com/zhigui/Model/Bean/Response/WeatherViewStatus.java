/*
 * Models a weather view result as one of two final classes, each holding a WeatherResp. The
 * interface has no methods, so a holder can tell the states apart only by their runtime type.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public interface WeatherViewStatus{
    /**
     * 搜索成功状态
     */
    final class SearchResult implements WeatherViewStatus {
        private final WeatherResp weatherResp;

        public SearchResult(WeatherResp weatherResp) {
            this.weatherResp = weatherResp;
        }

        public WeatherResp getWeatherResp() {
            return weatherResp;
        }
    }

    /**
     * 错误状态
     */
    final class Error implements WeatherViewStatus {
        /**
         * Carries a WeatherResp, not an exception. The field is final and may be null if null is
         * passed in.
         */
        private final WeatherResp weatherResp;

        public Error(WeatherResp weatherResp) {
            this.weatherResp = weatherResp;
        }

        public WeatherResp getWeatherResp() {
            return weatherResp;
        }
    }
}
