// Stand-in for the torderix session QR code SDK's JSON parser (not served): through Gson.
package com.torderix.session.qrcode.util.json;

import com.google.gson.Gson;

public class JsonParser {
    public <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
