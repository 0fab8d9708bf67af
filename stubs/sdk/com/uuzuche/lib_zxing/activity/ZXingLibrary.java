// Stand-in for lib_zxing's ZXingLibrary (not served on Maven Central): notes the screen width
// the app sizes its code view by. QR codes themselves are drawn with ZXing core (util2/QrCodeUtils).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static int screenWidth;

    public static void initDisplayOpinion(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }
}
