/*
 * Downloads a URL to a local file with OkHttp and reports through a DownloadListener. getInstance
 * lazily creates one downloader around the shared client from HttpClientHolder, without
 * synchronization. download enqueues the request, so every listener callback runs on OkHttp's
 * background thread, not the UI thread. The response body is streamed to dirPath/fileName in 2 KB
 * reads, with onProgress after each read and onSuccess once the stream ends. Any exception after
 * the response arrives goes to onFailure.
 */
package bus.yibin.systech.com.zhigui.util2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFailure(Exception e);
    }

    private final OkHttpClient client;
    private static FileDownloader instance;

    private FileDownloader() {
        client = HttpClientHolder.getInstance().getClient();
    }

    public static FileDownloader getInstance() {
        if (instance == null)
            instance = new FileDownloader();
        return instance;
    }

    public void download(String url,
                         final String dirPath,
                         final String fileName,
                         final DownloadListener listener) {

        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(dirPath);
                // The directory is created before the HTTP status is checked, so it can exist even
                // when the download fails. If it cannot be created, opening the output stream
                // fails and that failure reaches onFailure.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    // A non-success status is turned into an IOException, so the catch below
                    // reports it, with its code, through onFailure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent is computed from the bytes read so far. For example, 51,200 of
                        // 204,800 bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onProgress(progress);
                    }
                    // onSuccess runs after the flush, while the streams are still open; they are
                    // closed in the finally block afterwards.
                    fos.flush();
                    // 下载完成
                    listener.onSuccess(file);
                } catch (Exception e) {
                    listener.onFailure(e);
                } finally {
                    // Close errors are swallowed so they cannot trigger a second listener callback
                    // after onSuccess or onFailure.
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
