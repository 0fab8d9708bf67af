package bus.yibin.systech.com.zhigui.util2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Process-wide holder so that all requests share one OkHttpClient and its connection pool.
 */
public class HttpClientHolder {
    private static HttpClientHolder instance;
    private static final byte[] lock = new byte[0];
    private OkHttpClient client;

    private HttpClientHolder() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        client = clientBuilder.build();
    }

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Second null check inside the lock, so that threads which waited on the lock do
                // not build another client.
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
