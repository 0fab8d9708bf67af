// Stand-in for lib_zxing's ZXingLibrary (not served on Maven Central): notes the screen size
// and density the scanning view draws with. QR codes themselves are drawn with ZXing core (util2/QrCodeUtils).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    public static float density;
    public static int screenWidth;
    public static int screenHeight;

    public static void initDisplayOpinion(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
