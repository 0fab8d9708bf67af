/*
 * Four independent checks against ZgServer. The riding notice text is fetched and shown. The main
 * screen stores two news rows, and a discover row opens an article in WebActivity. A login by SMS
 * code sends this install's push registration id, and the shop screen loads the URL it is given.
 * The push test opens the welcome screen first, so a registration id exists before login.
 */
package bus.yibin.systech.com.zhigui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.NoticeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.StoreActivity;
import bus.yibin.systech.com.zhigui.View.Activity.VerifyActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WebActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WelcomeActivity;
import bus.yibin.systech.com.zhigui.View.Custom.VerifyCode;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;
import bus.yibin.systech.com.zhigui.dao.DatabaseHelper;
import bus.yibin.systech.com.zhigui.server.ZgServer;
import cn.jpush.android.api.JPushInterface;

/** The riding notice, the discover tab and news, push registration at login, and the shop page. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final Backend backend = new Backend();

    private final Context context = RuntimeEnvironment.getApplication();


    @Test
    public void theRidingNoticeComesFromTheServer() throws Exception {
        Activity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // The wait is this test's only check.
        Backend.waitFor(() -> Screen.texts(notice, 1920).contains("请在上车时扫码，下车时再次扫码；乘车码每次最多离线使用50次。"));
    }

    @Test
    public void theHomeNewsIsStoredAndADiscoverArticleOpens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        // The news table is read straight from the database; the try closes the cursor.
        try (Cursor news = DatabaseHelper.getInstance(context).getReadableDatabase().rawQuery("select infoTitle from news", null)) {
            assertEquals(2, news.getCount());
            assertTrue(news.moveToFirst());
            // The first row in the table's natural order must carry this title.
            assertEquals("T4线支线开通", news.getString(0));
        }
        Screen.tap(main, R.id.rl_discover);
        Screen.tap(Screen.row(main, R.id.recycler_view_discovery, 1));
        // Only the started intent is checked; the web page itself is not opened.
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("智由智在,逛宜宾", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("url").startsWith("http://mp.weixin.qq.com/"));
    }

    @Test
    public void theLoginCarriesThisInstallsPushRegistration() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        String registration = JPushInterface.getRegistrationID(context);
        // The id must exist before login for the server to record it.
        assertFalse(registration.isEmpty());

        // A one-element array lets the handler change a value the lambda can read; it stays -1
        // until 0 is written.
        int[] sent = {-1};
        SmsSendBusiness.sendSms(context, new MsgReq("13800000002", "login"), Backend.handler(sent, 0));
        Backend.waitFor(() -> sent[0] == 0);
        Activity verify = Robolectric.buildActivity(VerifyActivity.class, new Intent(context, VerifyActivity.class)
                .putExtra("tel", "13800000002").putExtra("businessType", "login")).setup().get();
        VerifyCode code = verify.findViewById(R.id.vcCode);
        // Each digit is set on its own, as if typed one at a time, until the whole code is
        // entered.
        for (char c : ZgServer.lastCode("13800000002", "login").toCharArray()) {
            code.getEditText().setText(String.valueOf(c));
        }
        // The verify screen finishing marks the login as done.
        Backend.waitFor(verify::isFinishing);
        // The server must hold, for this number, the same id the push library gave.
        assertEquals(registration, ZgServer.pushId("13800000002"));
    }

    @Test
    public void theShopPageOpensInItsWebView() {
        String shop = StoreActivity.homeUrls[0];
        Activity store = Robolectric.buildActivity(StoreActivity.class, new Intent(context, StoreActivity.class).putExtra("openUrl", shop))
                .setup().get();
        // The WebView is the first child of the store_web container.
        WebView page = (WebView) ((ViewGroup) store.findViewById(R.id.store_web)).getChildAt(0);
        assertEquals(shop, shadowOf(page).getLastLoadedUrl());
    }
}
