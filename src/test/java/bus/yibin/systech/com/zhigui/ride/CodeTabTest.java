/*
 * Tests MainActivity's ride code tab under Robolectric with a certified rider. rideTab builds a
 * fresh MainActivity on the ride code tab and idles the looper, destroying any earlier one first.
 * The controller stays in main so stop() can end the tab's refresh after each test. readCode
 * decodes the QR bitmap with ZXing and checks the code's layout and its SM2 signature with Bouncy
 * Castle. That way the tests prove a valid, signed code was drawn, not just any image.
 */
package bus.yibin.systech.com.zhigui.ride;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** The ride code tab: opening the code, the code drawn and refreshed, what a code needs, the city ride entry. */
@RunWith(RobolectricTestRunner.class)
public class CodeTabTest {
    @Rule
    public final Backend backend = new Backend();

    private static final String PHONE = "13900001111";
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        Backend.certified(PHONE);
    }

    @After
    public void stop() {
        if (main != null) {
            main.pause().stop().destroy(); // stops the tab's 30 s refresh
        }
    }

    /** The main screen on its ride code tab. */
    private MainActivity rideTab() {
        // Destroys the earlier screen first, so only one tab's refresh is running at a time.
        if (main != null) {
            main.pause().stop().destroy();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().showFragment(2);
        // Runs the work the tab posts when it is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    @Test
    public void openingTheCodeDrawsACodeSignedWithItsCertificateKeyAndRefreshesItOnce() throws Exception {
        Backend.topUp(500);
        Backend.loginAs(RuntimeEnvironment.getApplication(), PHONE);
        MainActivity tab = rideTab();
        // Before the code is opened, the tab shows 未开通二维码账号 (no QR account opened) and a dialog to
        // open one.
        assertTrue(Screen.texts(tab).contains("未开通二维码账号"));
        // Confirming the dialog opens the code, and the code is then drawn.
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure_tv_id).performClick();
        ImageView code = tab.findViewById(R.id.img_qrCode);
        Backend.waitFor(() -> code.getDrawable() != null);
        byte[] first = readCode(code);

        // Robolectric's SystemClock.sleep moves the clock instead of sleeping, so the 15 s countdown
        // task would run the clock away: it is held back here, and the lock stays on.
        List<Runnable> countdown = new ArrayList<>();
        // Every AsyncTask now goes into countdown instead of running. The first one held is the
        // countdown that is run by hand at the end.
        ShadowPausedAsyncTask.overrideExecutor(countdown::add);
        Thread.sleep(600); // a tap within 500 ms of the last is taken as a double tap
        tab.findViewById(R.id.refresh_qrCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        byte[] second = readCode(code);
        // A refresh draws a different code from the same stored seed.
        assertFalse(Arrays.equals(first, second));
        assertEquals(48, QrCodeStore.getAvailableNum(RuntimeEnvironment.getApplication(), PHONE));
        Thread.sleep(600);
        tab.findViewById(R.id.refresh_qrCode).performClick();
        // The lock is still on while the held countdown has not run, so a second refresh leaves
        // the code as it was.
        assertArrayEquals(second, readCode(code));

        main.pause().stop().destroy(); // the countdown ends with the screen
        main = null;
        // Runs the held countdown on its own thread. Now that the screen is gone, it must finish
        // within 5 seconds. It is a daemon thread, so a stuck countdown cannot keep the JVM
        // running.
        Thread ticking = new Thread(countdown.get(0));
        ticking.setDaemon(true);
        ticking.start();
        ticking.join(5000);
        assertFalse(ticking.isAlive());
    }

    @Test
    public void aFrozenAccountKeepsNoCodeOnScreen() throws Exception {
        Backend.topUp(500);
        Backend.loginAs(RuntimeEnvironment.getApplication(), PHONE);
        MainActivity tab = rideTab();
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure_tv_id).performClick();
        ImageView code = tab.findViewById(R.id.img_qrCode);
        Backend.waitFor(() -> code.getDrawable() != null);

        // Marks the stored user status as "2", which the tab reports as frozen when it resumes.
        UserPrefs.setUserStatus(tab, "2");
        // Pausing and resuming makes the tab check the status again.
        main.pause().resume();
        assertTrue(Screen.dialogTexts().contains("您的账号已冻结"));
        assertNull(code.getDrawable());
    }

    @Test
    public void withoutMoneyTheCodeNeedsAnotherPayWay() throws Exception {
        // The code is opened but the wallet is never topped up, so the tab asks for money and
        // draws nothing.
        Backend.openRideCode();
        MainActivity tab = rideTab();
        assertTrue(Screen.texts(tab).contains("账户余额不足，请前往充值"));
        assertNull(((ImageView) tab.findViewById(R.id.img_qrCode)).getDrawable());

        // Marks another pay way as signed on the server, and the login after it loads that state.
        ZgServer.markSigned(PHONE, "1");
        Backend.loginAs(RuntimeEnvironment.getApplication(), PHONE);
        ImageView code = rideTab().findViewById(R.id.img_qrCode);
        Backend.waitFor(() -> code.getDrawable() != null);
        // Reading the code also checks its seed, its 00 byte and its signature.
        readCode(code);
    }

    @Test
    public void cityRideEntryStopsWhereTheRideServiceIsUnreachable() throws Exception {
        MainActivity tab = rideTab();
        // Opening city rides ends on 加载失败 (load failed).
        tab.findViewById(R.id.select_city).performClick();
        Backend.waitFor(() -> Screen.texts(tab).contains("加载失败"));
    }

    /**
     * The code on screen, read as a validator reads it: the stored seed, a 4-byte time, 00, then an
     * SM2 signature of seed and time by the key the seed carries (after "MZZ", version and user id).
     */
    private static byte[] readCode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The PURE_BARCODE hint is used because the bitmap holds only the code, with no
        // surrounding picture.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The QR text is Base64. Decoding it gives the raw bytes, which start with the seed stored
        // in QrCodeStore.
        byte[] code = Base64.getDecoder().decode(text);
        byte[] seed = Base64.getDecoder().decode(QrCodeStore.getQrcodeStr(RuntimeEnvironment.getApplication(), PHONE));
        assertArrayEquals(seed, Arrays.copyOf(code, seed.length));
        // The byte after the seed and the 4-byte time must be 0.
        assertEquals(0, code[seed.length + 4]);

        X9ECParameters sm2 = GMNamedCurves.getByName("sm2p256v1");
        // The key is an uncompressed curve point: the byte 4, then 64 bytes of X and Y taken from
        // the seed at offset 12.
        byte[] key = new byte[65];
        key[0] = 4;
        System.arraycopy(seed, 12, key, 1, 64);
        // PlainDSAEncoding expects the signature as fixed-length r and s placed side by side, not
        // in DER form.
        SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
        signer.init(false, new ECPublicKeyParameters(sm2.getCurve().decodePoint(key),
                new ECDomainParameters(sm2.getCurve(), sm2.getG(), sm2.getN(), sm2.getH())));
        // Only the seed and the time are signed. The 00 byte is left out.
        signer.update(code, 0, seed.length + 4);
        // Everything after the 00 byte is the signature.
        assertTrue(signer.verifySignature(Arrays.copyOfRange(code, seed.length + 5, code.length)));
        return code;
    }
}
