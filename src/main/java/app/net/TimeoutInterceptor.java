/*
 * Reads per-request timeout headers and proceeds down the OkHttp chain with those limits, so one
 * client can serve calls needing different read and write timeouts.
 */
package app.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies per-request read and write timeouts (in seconds) taken from the
 * "ReadTimeout" and "WriteTimeout" headers, defaulting to 30.
 */
public final class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String rt = request.header("ReadTimeout");
        // A non-numeric header value throws NumberFormatException out of intercept; the headers
        // are not stripped, so they are sent with the request.
        int readTimeout = rt != null ? Integer.parseInt(rt) : 30;
        String wt = request.header("WriteTimeout");
        int writeTimeout = wt != null ? Integer.parseInt(wt) : 30;
        Response response = chain
                .withReadTimeout(readTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.SECONDS)
                .proceed(request);
        return response;
    }
}
