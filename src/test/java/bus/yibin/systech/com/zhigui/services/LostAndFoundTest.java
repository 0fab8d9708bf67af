/*
 * Follows one lost item report from the lost things screen. A confirm dialog leads to the form,
 * and each picker's default is accepted. A description and a camera photo are added, and the order
 * number shown after submitting is then found in the progress list and in its detail. The rider is
 * made real-named before the test, and each step relies on its screen having been opened from the
 * one before.
 */
package bus.yibin.systech.com.zhigui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.LoseThingsActivity;

/** Lost and found: a real-named rider reports a lost item with a photo, then finds it in the progress list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is written as a JPEG and shown from its file
public class LostAndFoundTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void logInWithRealName() throws Exception {
        Backend.certified("13800000001");
    }

    @Test
    public void aReportWithAPhotoIsListedAndShownInDetail() throws Exception {
        Activity lose = Robolectric.buildActivity(LoseThingsActivity.class).setup().get();
        Screen.tap(lose, R.id.tt_call);
        // Confirming this dialog starts the form screen that is followed next.
        Screen.tapInDialog(R.id.btn_positive);
        Activity apply = Screen.follow(lose);
        // no stations are stored yet: the screen fetches them and offers the first line's stations
        Backend.waitFor(() -> Screen.dialogHas(R.id.wv_station));
        // Stations, date and item kind are each accepted at their defaults; the detail checks
        // later expect 江北站 and 电子产品 from these.
        Screen.tapInDialog(R.id.tt_confirm);
        Screen.tap(apply, R.id.rl_data);
        Screen.tapInDialog("确定");
        Screen.tap(apply, R.id.rl_type);
        Screen.tapInDialog(R.id.tt_confirm);
        ((EditText) apply.findViewById(R.id.et_info)).setText("黑色双肩包，内有笔记本电脑");
        // Both permissions are granted first, so tapping the photo can start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.tap(apply, R.id.img_photo);
        Screen.tapInDialog(R.id.tv_take_photo);
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The camera's reply is faked: RESULT_OK with a 40×30 bitmap under the data extra, where
        // camera apps put a thumbnail.
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        Backend.settle();
        Screen.tap(apply, R.id.bt_submit);
        Backend.waitFor(() -> Screen.dialogHas(R.id.tt_info));
        // The dialog texts are joined before matching, so the number is found even when the label
        // and the value sit in separate views.
        Matcher order = Pattern.compile("单号：(LF\\d+)").matcher(String.join("", Screen.dialogTexts()));
        assertTrue(order.find());

        Screen.tap(lose, R.id.tt_progress);
        Activity steps = Screen.follow(lose);
        Screen.tap(steps, R.id.btn_next);
        Activity list = Screen.follow(steps);
        // The list must show the same number the dialog gave.
        Backend.waitFor(() -> Screen.texts(list, 1920).contains("单号：" + order.group(1)));
        assertTrue(Screen.texts(list, 1920).contains("待匹配"));
        Screen.tap(Screen.row(list, R.id.recyclerView, 0));
        Activity detail = Screen.follow(list);
        Backend.waitFor(() -> Screen.texts(detail, 1920).contains("物品详情：黑色双肩包，内有笔记本电脑"));
        assertTrue(Screen.texts(detail, 1920).contains("遗失站点：江北站"));
        assertTrue(Screen.texts(detail, 1920).contains("物品类别：电子产品"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_pic).getVisibility()); // the uploaded photo
    }
}
