// Stand-in for the torderix core library's NullChecker (not served).
package com.torderix.core.base.utils;

import android.text.TextUtils;

public final class NullChecker {
    private NullChecker() {
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** true when every string is non-null and non-empty. */
    public static boolean allNotEmpty(String[] values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }
}
