/*
 * OkHttp interceptor that passes each call on unchanged and writes one info line with method, URL
 * and status code once the response is back.
 */
package bus.yibin.systech.com.zhigui.network.interceptor;

import java.io.IOException;

import bus.yibin.systech.com.zhigui.util2.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the status it gets.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Proceeding before logging lets the line carry the status; a call that throws here is
        // passed on without a log line.
        Response response = chain.proceed(request);
        Logger.log("RequestInterceptor", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
