package app.core;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.gson.Gson;

import app.net.TimeoutInterceptor;
import app.util.ActivityStack;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.b0;
import l.h0.b.k_2;

import okhttp3.OkHttpClient;

public abstract class BaseApplication extends Application {
    public static boolean debug;
    public static Context appContext;
    public static String baseUrl;
    public static b0 retrofit;
    public static OkHttpClient.Builder clientBuilder;

    public static OkHttpClient.Builder createClientBuilder() {
        if (clientBuilder == null) {
            clientBuilder = new OkHttpClient.Builder();
            // 自动重连
            clientBuilder.retryOnConnectionFailure(true);
            // 添加拦截器
            clientBuilder.addInterceptor(HeaderInterceptor.INSTANCE);
            clientBuilder.addInterceptor(new TimeoutInterceptor());
            // 超时设置
            clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        }
        return clientBuilder;
    }

    public static b0 getRetrofit() {
        if (retrofit == null) {
            String url = baseUrl;
            b0.b builder = new b0.b();
            OkHttpClient client = createClientBuilder().build();
            Objects.requireNonNull(client, "client == null");
            builder.b = client;
            builder.a(url);

            k_2 converterFactory = new k_2();
            builder.d.add(converterFactory);
            Gson gson = new Gson();
            l.h0.a.a gsonConverterFactory = new l.h0.a.a(gson);
            builder.d.add(gsonConverterFactory);
            l.g0.a.f_2 callAdapterFactory = new l.g0.a.f_2(null, false);
            builder.e.add(callAdapterFactory);
            retrofit = builder.b();
        }
        return retrofit;
    }

    public static void initRetrofit(String url) {
        b0.b builder = new b0.b();
        OkHttpClient client = createClientBuilder().build();
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        builder.a(url);

        k_2 converterFactory = new k_2();
        builder.d.add(converterFactory);
        Gson gson = new Gson();
        l.h0.a.a gsonConverterFactory = new l.h0.a.a(gson);
        builder.d.add(gsonConverterFactory);
        l.g0.a.f_2 callAdapterFactory = new l.g0.a.f_2(null, false);
        builder.e.add(callAdapterFactory);
        retrofit = builder.b();
    }

    public abstract String resolveBaseUrl();

    public abstract boolean isDebugMode();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        baseUrl = resolveBaseUrl();
        debug = isDebugMode();

        ActivityStack.application = this;
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
    }

}
