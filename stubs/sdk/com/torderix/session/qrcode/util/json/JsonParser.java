// Stand-in for the torderix session QR code SDK's JSON parser (not served): through util/JsonUtils.
package com.torderix.session.qrcode.util.json;

import com.torderix.session.qrcode.util.JsonUtils;

public class JsonParser {
    public <T> T fromJson(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }
}
