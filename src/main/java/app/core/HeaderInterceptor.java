/*
 * Adds device, locale, credential and trace headers to every outgoing request. Requests marked
 * with a "domain" header of "lan" are then redirected to a local-network host. Credentials come
 * from whatever PosCredentials service AppJoint provides, and a missing service or value becomes
 * an empty header.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import app.check.util.AppUtils;
import app.auth.PosCredentials;
import app.util.DeviceSerial;
import app.util.DeviceUtils;
import io.github.prototypez.appjoint.AppJoint;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor  implements Interceptor {

    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Context context = BaseApplication.appContext;
        Object service;
        // The service lookup is serialised on the AppJoint class because OkHttp can run
        // interceptors on several threads at once.
        synchronized (AppJoint.class) {
            service = AppJoint.service(PosCredentials.class);
        }
        PosCredentials credentials = (PosCredentials) service;
        String posVersion = credentials == null || credentials.getPosVersion() == null ? "" : credentials.getPosVersion();
        String posToken = credentials == null || credentials.getPosToken() == null ? "" : credentials.getPosToken();
        Request original = chain.request();
        // The trace id is "p-", the serial, the current millis and a random number;
        // nextInt(9000)+1000 gives 1000 to 9999, so that part always has four digits.
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("SN", DeviceSerial.getSerial())
                .addHeader("AndroidOS", Build.VERSION.RELEASE)
                .addHeader("intranetIp", DeviceUtils.getIntranetIp())
                .addHeader("language", AppUtils.getSupportedLocale())
                .addHeader("posToken", posToken)
                .addHeader("posVersion", posVersion)
                .addHeader("X-Trace-Id", new StringBuilder("p-").append(DeviceSerial.getSerial())
                        .append("-").append(System.currentTimeMillis())
                        .append("-").append(new Random().nextInt(9000) + 1000).toString());
        Request request = requestBuilder.build();
        HttpUrl httpUrl = request.url();
        List<String> headerList = request.headers("domain");
        Request.Builder newBuilder = request.newBuilder();
        // The marker header is stripped so it is not sent, but only requests rebuilt from this
        // builder in the "lan" branch drop it.
        newBuilder.removeHeader("domain");
        for (int i = 0; i < headerList.size(); i++) {
            String header = headerList.get(i);
            if (header.equals("lan")) {
                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                sb.append(httpUrl.queryParameter("ip"));
                sb.append(":");
                sb.append(1993);
                HttpUrl newRealHost = HttpUrl.parse(sb.toString());
                HttpUrl newFullUrl = httpUrl.newBuilder()
                        .scheme(newRealHost.scheme())
                        .host(newRealHost.host())
                        .port(newRealHost.port())
                        .removePathSegment(0)//移除第一个路径段
                        .build();
                request = newBuilder.url(newFullUrl).build();
            }
        }
        return chain.proceed(request);
    }

}
