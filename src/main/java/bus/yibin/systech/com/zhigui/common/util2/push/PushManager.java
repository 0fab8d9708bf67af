package bus.yibin.systech.com.zhigui.common.util2.push;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;

/**
 * Screenshot watcher behind BaseAcitivty's feedback popup: while started it observes the media
 * store, and when a new image whose path names a screenshot appears it hands that file path to the
 * listener (BaseAcitivty then offers feedback with the picture attached).
 */
public class PushManager {
    public interface OnPushListener {
        void onPush(String path);
    }

    private static PushManager instance;
    private OnPushListener listener;
    private ContentObserver observer;
    private String lastPath;

    public static PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void setListener(OnPushListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage();
            }
        };
        ZGApplication.context.getContentResolver()
                .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stop() {
        if (observer != null) {
            ZGApplication.context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    /**
     * Looks at the newest image only; one added in the last 10 s with "screenshot" in its path is
     * reported once. Without storage permission the media store refuses the query and nothing is
     * reported.
     */
    private void checkLatestImage() {
        ContentResolver resolver = ZGApplication.context.getContentResolver();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long addedSeconds = cursor.getLong(1);
            boolean recent = System.currentTimeMillis() / 1000 - addedSeconds <= 10;
            if (path != null && recent && path.toLowerCase().contains("screenshot")
                    && !path.equals(lastPath) && listener != null) {
                lastPath = path;
                listener.onPush(path);
            }
        } catch (SecurityException e) {
            // 未授予存储权限时无法读取截图
        }
    }
}
