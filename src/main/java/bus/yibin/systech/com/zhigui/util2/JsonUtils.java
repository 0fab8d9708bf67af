/*
 * Wraps one Gson instance in a lazily created, unsynchronized singleton that logs, serializes and
 * parses JSON. Parsing returns null instead of throwing.
 */
package bus.yibin.systech.com.zhigui.util2;

import com.google.gson.Gson;

public class JsonUtils {
    private Gson gson = new Gson();

    private static JsonUtils instance;

    private JsonUtils() {

    }

    public static JsonUtils getInstance() {
        if (instance == null) {
            instance = new JsonUtils();
        }
        return instance;
    }

    public void logJson(String tag, Object object) {
        String json = gson.toJson(object);
        Logger.log(tag, json);
    }

    public <T> T fromJson(String json, Class<T> t) {
        try {
            // Input of two characters or fewer, such as "{}" or "[]", returns null without
            // parsing. A null json throws inside the try and also yields null.
            if(json.length()<=2){
                return null;
            }
            return gson.fromJson(json, t);
        } catch (Exception e) {
            // 解析异常
            return null;
        }
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
