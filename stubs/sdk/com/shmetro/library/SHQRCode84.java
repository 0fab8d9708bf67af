// Stand-in for the shmetro QR library's code generator (not served; a device library). Started,
// it asks for server data (OnOutSideGetQrCodeListener); given it, it draws the QR code with ZXing
// core and hands it over as PNG bytes (OnQrCodeListener), again every qrInterval seconds until
// stopped. The bluetooth gate side is not there, so its listener is never called.
package com.shmetro.library;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.shmetro.library.baen.MetroQrCodeInfo;

import java.io.ByteArrayOutputStream;
import java.util.Date;

public class SHQRCode84 {
    private static final int SIZE = 400;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCheckDeviceListener checkDeviceListener;
    private OnOutSideGetQrCodeListener getQrCodeListener;
    private OnQrCodeListener qrCodeListener;
    private MetroQrCodeInfo info;
    private boolean running;

    public interface OnBlueToothListener {
        void OnBlueToothStateChange(int state);

        void OpenDoorSuccess(String resultTag, String openTag, int deviceType, String stationName, String openTime,
                             int stationType, boolean isUpdateSuccess, Date openDoorTime);

        void OnBlueToothAdvertiseStateChange(int state);

        void OnBlueToothQrCodeShowDefault();

        void OnBlueToothQrCodeVisible();

        void OnBlueToothQrCodeInVisible();
    }

    public interface OnCheckDeviceListener {
        void OnCheckDevice(int code);

        void phoneTimeValidateError();
    }

    public interface OnOutSideGetQrCodeListener {
        void getQrCode(int intervalTime);
    }

    public interface OnQrCodeListener {
        void showQrCode(String barcode, byte[] qrcode, int qrtype);
    }

    public static Builder with() {
        return new Builder();
    }

    public static class Builder {
        private final SHQRCode84 code = new SHQRCode84();

        public Builder setOnBlueToothListener(OnBlueToothListener l) {
            return this;
        }

        public Builder setOnCheckDeviceListener(OnCheckDeviceListener l) {
            code.checkDeviceListener = l;
            return this;
        }

        public Builder setOnOutSideGetQrCodeListener(OnOutSideGetQrCodeListener l) {
            code.getQrCodeListener = l;
            return this;
        }

        public Builder setOnQrCodeListener(OnQrCodeListener l) {
            code.qrCodeListener = l;
            return this;
        }

        public SHQRCode84 build() {
            return code;
        }
    }

    /** 1 when this user holds a card of that type in that city; the stand-in issues none. */
    public int getCardStatus(String cityName, int type, String mobile) {
        return 0;
    }

    public void startQRCode() {
        running = true;
        if (info == null) {
            getQrCodeListener.getQrCode(0);
        } else {
            draw.run();
        }
    }

    public void setMetroQrCodeInfo(MetroQrCodeInfo metroQrCodeInfo) {
        info = metroQrCodeInfo;
        if (running) {
            handler.removeCallbacks(draw);
            draw.run();
        }
    }

    public void stopQRCode() {
        running = false;
        handler.removeCallbacks(draw);
    }

    public void resetAll(String cityName) {
        stopQRCode();
        info = null;
    }

    private final Runnable draw = new Runnable() {
        @Override
        public void run() {
            String text = info.toCodeText(System.currentTimeMillis() / 1000);
            try {
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
                Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
                for (int y = 0; y < SIZE; y++) {
                    for (int x = 0; x < SIZE; x++) {
                        bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                qrCodeListener.showQrCode(text, png.toByteArray(), 0);
            } catch (WriterException e) {
                checkDeviceListener.OnCheckDevice(2);
                return;
            }
            if (running && info.getQrInterval() > 0) {
                handler.postDelayed(this, info.getQrInterval() * 1000L);
            }
        }
    };
}
