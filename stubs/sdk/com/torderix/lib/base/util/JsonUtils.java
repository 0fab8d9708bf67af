// Stand-in for the torderix base library's JsonUtils (not served): JSON through Gson.
package com.torderix.lib.base.util;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
