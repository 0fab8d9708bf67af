// Stand-in for the torderix session QR code SDK's context holder (not served): the context the
// ride SDK was given, and a fresh suffix for each run's log tag.
package com.torderix.session.qrcode.core;

import android.content.Context;

import com.torderix.lib.base.util.AppContext;

import java.util.concurrent.atomic.AtomicInteger;

public final class SdkContext {
    private static final AtomicInteger RUN = new AtomicInteger();

    private SdkContext() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getTagSuffix() {
        return String.valueOf(RUN.incrementAndGet());
    }
}
