/*
 * Checks that starting the app stores lines, fares and service outlets, and that the guide, line
 * map and outlet screens list them. Traveller.startMain waits for those downloads before
 * returning. The other tests build their activity on its own and rely on Traveller.tap and until,
 * which let time pass in 100 ms steps, so asynchronous loads can land before each assertion.
 */
package bus.yibin.systech.com.zhigui.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.GuidanceActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.NetworkActivity;
import bus.yibin.systech.com.zhigui.View.Activity.PreviewRouteMapActivity;
import bus.yibin.systech.com.zhigui.View.Activity.ViewLineMapActivity;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;

/** Lines, line maps, fares and service outlets: downloaded at start, listed on the trip tab's screens. */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void startDownloadsLinesLineMapsFaresAndOutlets() throws Exception {
        Traveller.startMain();
        Context c = RuntimeEnvironment.getApplication();
        // LineNetworkStore returns the names sorted, so each 支线 follows its main line and the list
        // holds exactly these five.
        assertEquals(Arrays.asList("T1线", "T1支线", "T2线", "T4线", "T4支线"), LineNetworkStore.getSortedLineNames(c));
        assertEquals("江北站", LineNetworkStore.getLinesResp(c).getData().get(0).getStartSite());
        assertTrue(c.getSharedPreferences("homeConfig", 0).getString("price", "").contains("\"0002\":\"200\""));
        assertEquals("中心广场服务点", LineNetworkStore.getNetworkResp(c).getData().get(0).getBranchName());
    }

    @Test
    public void guideListsOpenedLinesAndFirstLastTrainsAfterRefresh() throws Exception {
        GuidanceActivity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        // A guide built without any earlier download starts empty with 暂无线路, and 点击刷新 asks for the
        // lines.
        assertTrue(Traveller.texts(guide).contains("暂无线路"));
        Traveller.tap(guide, "点击刷新");
        Traveller.until(guide, "T4支线:西郊站——机场路");
        Traveller.tap(guide, "智轨首末班车");
        Traveller.until(guide, "T2线：首 06:40 • 末21:30");
        Traveller.tap(guide, "T1支线:江北站——白沙湾");
        // Tapping a line row starts the route preview; its ROUTE_MAP_URL extra must end with that
        // line's image path under /files/images.
        PreviewRouteMapActivity preview = Screen.follow(guide, PreviewRouteMapActivity.class);
        assertTrue(Traveller.texts(preview).contains("T1支线:江北站——白沙湾"));
        assertTrue(preview.getIntent().getStringExtra("ROUTE_MAP_URL").endsWith("/files/images/line_0001-1.png"));
        Traveller.tap(guide, "智轨路线查询");
        Traveller.tap(guide, "点击刷新");
        // Route search loads the network map after its own refresh; the wait ends only once the
        // image view holds a BitmapDrawable.
        Backend.waitFor(() -> ((ImageView) guide.findViewById(R.id.img_map)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void lineMapOpensTheNetworkPicture() throws Exception {
        ViewLineMapActivity map = Robolectric.buildActivity(ViewLineMapActivity.class).setup().get();
        // The language is chosen before the map is opened.
        Traveller.tap(map, "English");
        Traveller.tap(map, R.id.showLineMapView);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The map opens in a dialog whose photo_view fills in asynchronously, so the test waits
        // for a drawable before checking that the dialog is showing.
        Backend.waitFor(() -> ((ImageView) shown.findViewById(R.id.photo_view)).getDrawable() != null);
        assertTrue(shown.isShowing());
        assertNotNull(((ImageView) shown.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void tripTabOpensTheServiceOutlets() throws Exception {
        // startMain returns only once outlets are stored with a total above zero, so the outlet
        // screen has data to list.
        MainActivity main = Traveller.startMain();
        Traveller.tap(main, "出行");
        Traveller.tap(main, "服务网点");
        NetworkActivity outlets = Screen.follow(main, NetworkActivity.class);
        // Waiting for one outlet first means the checks below read the loaded list, in which the
        // empty-list text must no longer appear.
        Traveller.until(outlets, "东城客运站服务点");
        assertTrue(Traveller.texts(outlets).containsAll(Arrays.asList("中心广场服务点", "08:30-17:30", "联系电话：0000-1234001")));
        assertFalse(Traveller.texts(outlets).contains("暂无网点信息"));
    }
}
