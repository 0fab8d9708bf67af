/*
 * Lazily builds one shared OkHttpClient per process with fixed read, connect and write timeouts
 * and a URL-rewriting interceptor. Callers reach it through getInstance().getClient().
 */
package bus.yibin.systech.com.zhigui.util2;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class HttpClientHolder {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built holder to
     * other threads.
     */
    private static volatile HttpClientHolder instance;
    /**
     * The zero-length array serves only as the monitor object.
     */
    private static final byte[] lock = new byte[0];
    private OkHttpClient client;

    private HttpClientHolder() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        // The system property zhigui.server (e.g. http://127.0.0.1:8080) sends every request, whatever
        // host it names, to that server instead; unset, requests go where the code says.
        clientBuilder.addInterceptor(chain -> {
            // The property is read on every request, so a change affects later calls. The empty
            // default parses to null and leaves the request untouched.
            HttpUrl server = HttpUrl.parse(System.getProperty("zhigui.server", ""));
            HttpUrl url = chain.request().url();
            // Only the scheme, host and port are replaced; the path, query, headers and body are
            // kept.
            return chain.proceed(server == null ? chain.request() : chain.request().newBuilder()
                    .url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build());
        });

        client = clientBuilder.build();
    }

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a client.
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
