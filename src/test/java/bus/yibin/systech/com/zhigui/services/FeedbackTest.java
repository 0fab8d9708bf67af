/*
 * Covers two routes into the feedback screen. The first goes from the evaluation screen through
 * the negative list to the form and submits a description. It then finds the feedback unanswered
 * under my feedback, with the same kind in its detail. The other two tests register Gallery as the
 * media store, save an image through it so its watchers are told, and tap the popup the settings
 * screen then shows. One of them pauses and resumes the settings screen first. Gallery keeps the
 * last inserted path and time in static fields, which its queries return.
 */
package bus.yibin.systech.com.zhigui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Screen;
import bus.yibin.systech.com.zhigui.View.Activity.EvaluationActivity;
import bus.yibin.systech.com.zhigui.View.Activity.FeedbackActivity;
import bus.yibin.systech.com.zhigui.View.Activity.SettingActivity;

/**
 * Feedback: a complaint picked from the negative list is sent, then found under "my feedback" with the same kind;
 * a screenshot offers feedback with the picture attached, also after the screen was paused and resumed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are written as JPEGs and shown from their files
public class FeedbackTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void logIn() throws Exception {
        Backend.loginAs(RuntimeEnvironment.getApplication(), "13800000001");
    }

    @Test
    public void aComplaintIsSentAndListedUnderItsKind() throws Exception {
        // The evaluation screen stays open and is used again below to reach my feedback.
        Activity evaluation = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        Screen.tap(evaluation, R.id.rl_negative);
        Activity negative = Screen.follow(evaluation);
        Screen.tap(negative, R.id.item_travel_develop);
        Activity feedback = Screen.follow(negative);
        // The kind preselected on the form, kept to compare with the detail screen.
        String kind = ((TextView) feedback.findViewById(R.id.tt_type1)).getText().toString();
        ((EditText) feedback.findViewById(R.id.et_describe)).setText("早班车比时刻表晚了十分钟");
        Screen.tap(feedback, R.id.tt_submit);
        // Submission is done once the dialog holding the success view appears.
        Backend.waitFor(() -> Screen.dialogHas(R.id.tt_success));
        assertTrue(Screen.dialogTexts().contains("    我们已收到您的反馈信息，感谢您宝贵的意见！"));

        Screen.tap(evaluation, R.id.rl_my_feepback);
        Activity mine = Screen.follow(evaluation);
        Backend.waitFor(() -> Screen.texts(mine, 1920).contains("早班车比时刻表晚了十分钟"));
        assertTrue(Screen.texts(mine, 1920).contains("未回复"));
        // The new feedback is expected as the first row.
        Screen.tap(Screen.row(mine, R.id.list_feedback, 0));
        Activity detail = Screen.follow(mine);
        assertEquals(kind, ((TextView) detail.findViewById(R.id.tt_qtype)).getText().toString());
        assertTrue(Screen.texts(detail, 1920).contains("早班车比时刻表晚了十分钟"));
    }

    @Test
    public void aScreenshotOffersFeedbackWithThePicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Queries, inserts and change notices for MediaStore.AUTHORITY now go to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        takeScreenshot(context);

        // The popup shown after the screenshot; tapping its content leads to the feedback screen.
        Screen.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        Activity feedback = Screen.follow(settings);
        Backend.settle();
        assertTrue(Screen.texts(feedback, 1920).contains("APP相关问题-其他问题"));
        // layout3 being visible is taken as the picture being attached.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.layout3).getVisibility());
    }

    @Test
    public void aScreenshotAfterTheScreenCameBackStillOffersFeedback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.pause().resume(); // e.g. a system dialog came over it and went
        takeScreenshot(context);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails with this message if no popup was made or if it has already closed.
        assertTrue("no feedback popup after the screen came back", popup != null && popup.isShowing());
        Screen.tap(popup.getContentView());
        Screen.follow(settings.get(), FeedbackActivity.class);
    }

    /** A screenshot is saved and added to the media store, which tells its watchers. */
    private static void takeScreenshot(Context context) throws Exception {
        File shot = new File(context.getExternalFilesDir(null), "Screenshot_20260101.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A blank 60×100 bitmap stored as PNG; the quality value is ignored for PNG.
            Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, shot.getPath());
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        // Runs pending main thread work, so observers told of the insert act before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The media store: the newest image, and a change notice when one is added. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by every instance: the file path from the latest insert, null before any insert.
         */
        private static String path;
        /**
         * Seconds since the epoch, the unit the media store uses for an image's added time.
         */
        private static long added;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Selection, arguments and sort order are ignored. Values are placed by position, path
            // then time, whatever columns were asked for, and a query before any insert gives null
            // and 0.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{path, added});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            path = values.getAsString(MediaStore.Images.Media.DATA);
            added = System.currentTimeMillis() / 1000;
            // Tells content observers of this uri that it changed.
            getContext().getContentResolver().notifyChange(uri, null);
            // Returns the collection uri itself rather than one for a new row.
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
