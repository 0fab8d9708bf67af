/*
 * Drives the settings, about and update screens under Robolectric to check that what a logged-in
 * rider picks there reaches other screens. The first test picks a default page and a font size on
 * a screen opened from settings, then builds a fresh MainActivity to see which page it starts on.
 * The second starts a ZgServer on a copy of the data file with a raised version, so settings
 * offers an update, downloads the stub APK and asks to install it. It then checks that the about
 * screen's dial choice starts a tel: intent.
 */
package bus.yibin.systech.com.zhigui.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.AboutActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SettingActivity;
import bus.yibin.systech.com.zhigui.server.ZgServer;

/** Settings: the default page and font size a rider picks, the update check and the service line. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Declared as a JUnit rule so Backend runs its setup and teardown around each test method.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theChosenDefaultPageOpensAndTheLargeFontApplies() throws Exception {
        // Logs in before any screen is built, so the settings screens start with a signed-in
        // rider.
        Backend.loginAs(RuntimeEnvironment.getApplication(), "13800000001");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The tt_ui row starts another activity; Screen.follow turns that started intent into a
        // live activity so its menu and views can be tapped.
        Screen.tap(settings, R.id.tt_ui);
        Activity ui = Screen.follow(settings);
        Screen.tap(ui, R.id.action_settings);
        Screen.tapInDialog("首页");
        assertTrue(Screen.texts(ui, 1920).contains("首页"));
        Screen.tap(ui, R.id.view_font);
        Screen.tapInDialog("大号字体");
        // The check reads the settings activity's resources, not those of the screen where the
        // choice was made, with zero tolerance, so the 1.25 scale must have reached beyond that
        // one screen.
        assertEquals(1.25f, settings.getResources().getConfiguration().fontScale, 0);

        // Built only after both choices were stored, so it starts from the saved default page.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.texts(main, 1920).contains("失物招领")); // the home tab, not the ride code
        assertFalse(Screen.texts(main, 1920).contains("刷新乘车码"));
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedDownloadedAndInstalledAndAboutDialsTheServiceLine() throws Exception {
        // The server data is copied to a temp file and edited there, leaving the stub file on disk
        // at version 1.0.0.
        File data = File.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/server/bus/yibin/systech/com/zhigui/server/data.json").toPath()), StandardCharsets.UTF_8);
        // A plain text replace raises versionNo to 1.0.1; it only works if the stub holds exactly
        // that key, spacing and value, else the version stays 1.0.0 and the check for 发现新版本 fails.
        Files.write(data.toPath(), json.replace("\"versionNo\": \"1.0.0\"", "\"versionNo\": \"1.0.1\"").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets ZgServer bind any free port; the value start returns is written into the
        // zhigui.server property so the app's requests go to this server.
        System.setProperty("zhigui.server", "http://127.0.0.1:" + ZgServer.start(0, data.getPath()));
        Robolectric.buildActivity(MainActivity.class).setup(); // the home data carries the version
        // Settling here means the home data holding 1.0.1 is already stored when the settings
        // screen below reads it.
        Backend.settle();

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(Screen.texts(settings, 1920).contains("发现新版本"));
        Screen.tap(settings, R.id.tt_update);
        // The dialog title carries the server's version, showing the edited data file is what the
        // app read.
        assertTrue(Screen.dialogTexts().contains("版本更新(V1.0.1)"));
        // the person allows storage and installs from the app; the download goes to the server's own address
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three conditions are set before the update is chosen, since the download and install
        // start from that tap.
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screen.tapInDialog("立即更新");
        // The download runs off the main thread, so the test waits until an activity start is
        // queued; peek leaves it there for the get on the next line.
        Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(settings).getNextStartedActivity().getAction());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/ZhiGuiAPP.apk");
        // The file in download/ZhiGuiAPP.apk must equal the stub APK byte for byte, so the
        // download really came from the server's file.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/bus/yibin/systech/com/zhigui/server/zhigui.apk").toPath()), Files.readAllBytes(apk.toPath()));

        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screen.tap(about, R.id.service_line_lay);
        // Choosing the dial entry must start an intent whose data is the tel: URI of the number
        // shown in the dialog.
        Screen.tapInDialog("拨号(0000-1234567)");
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals("tel:0000-1234567", dial.getDataString());
    }
}
