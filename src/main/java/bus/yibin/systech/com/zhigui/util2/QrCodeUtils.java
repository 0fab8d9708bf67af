/*
 * Renders text as a QR code bitmap with ZXing and can draw a logo in the middle. createQrCode
 * encodes the content and paints each module black or white into an ARGB pixel array. It then
 * hands the bitmap to overlayLogo, which copies it onto a new bitmap and draws the logo scaled to
 * a fifth of the code's width. The result is null when content is empty or encoding fails.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    /**
     * 在二维码中间叠加logo
     *
     * @param qr      二维码
     * @param overlay 中间的图片
     */
    private static Bitmap overlayLogo(Bitmap qr, Bitmap overlay) {
        if (qr == null) {
            return null;
        }
        if (overlay == null) {
            return qr;
        }
        //获取图片的宽高
        int qrWidth = qr.getWidth();
        int qrHeight = qr.getHeight();
        int logoWidth = overlay.getWidth();
        int logoHeight = overlay.getHeight();
        // A zero-size code gives null, while a zero-size logo returns the code untouched.
        if ((qrWidth == 0) || (qrHeight == 0)) {
            return null;
        }
        if ((logoWidth == 0) || (logoHeight == 0)) {
            return qr;
        }
        // For example, a 500px code with a 200px logo gives 500 / 5 / 200 = 0.5, so the logo is
        // drawn 100px wide. Only the width sets the scale, so the height keeps the logo's aspect
        // ratio.
        float scaleFactor = qrWidth * 1.0f / 5 / logoWidth;//缩放的比例
        //logo的大小为二维码整体大小的1/5
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qr, 0, 0, null);
            // Scaling about the center keeps the logo centered. With the numbers above, left edge
            // 150 maps to 250 + (150 - 250) * 0.5 = 200, and the logo spans 200 to 300.
            canvas.scale(scaleFactor, scaleFactor, qrWidth / 2, qrHeight / 2);
            //使logo居中
            canvas.drawBitmap(overlay, (qrWidth - logoWidth) / 2, (qrHeight - logoHeight) / 2, null);
            //保存
            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            // On failure the caller gets null, not the plain code.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成二维码
     *
     * @param content 二维码内容
     * @param width   二维码宽
     * @param height  二维码高
     * @param overlay 二维码中间的图片
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap overlay) {
        try {
            // Null or empty content returns null without encoding.
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Content should fit in ISO-8859-1. Margin 0 means no blank border around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "iso-8859-1"); // 设置字符编码
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L); // 设置容错级别
            hints.put(EncodeHintType.MARGIN, 0); // 设置空白边距

            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at index y * width + x, matching the stride passed to
            // setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }

            }
            Bitmap qrCode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrCode.setPixels(pixels, 0, width, 0, 0, width, height);
            if (overlay == null) {
                return qrCode;
            }
            return overlayLogo(qrCode, overlay);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
