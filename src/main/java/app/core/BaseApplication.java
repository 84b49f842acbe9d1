/*
 * Holds process-wide state for an Android application base class: static context handles, the
 * cloud base URL and one shared Retrofit instance. Subclasses supply the URL and the debug flag,
 * which onCreate reads once. Network calls go through a single cached OkHttp builder carrying the
 * header and timeout interceptors. getRetrofit builds Retrofit lazily from baseUrl, while
 * setBaseUrl and initRetrofit replace it at once. onCreate must run before the first getRetrofit
 * call, or no base URL is set.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.gson.Gson;

import app.net.TimeoutInterceptor;
import app.util.ActivityStack;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;

public abstract class BaseApplication extends Application {
    public static boolean debug;
    public static Context appContext;
    public static Context context;
    public static BaseApplication instance;
    /** When true, ShopInfoStore does not report a failed shop read. Never set by the app itself. */
    public static boolean skipExceptionReport;
    public static String baseUrl;
    public static Retrofit retrofit;
    public static OkHttpClient.Builder clientBuilder;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns appContext, the same object that onCreate also stores in context.
     */
    public static Context getContext() {
        return appContext;
    }

    /** Switches the cloud base URL and rebuilds Retrofit for it. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        initRetrofit(url);
    }

    /**
     * Creates the builder once and then returns that same object each time. Every client built
     * from it therefore shares the retry setting, both interceptors and the 30-second connect
     * timeout, and any setting a caller adds to the returned builder also reaches later clients.
     */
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

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            String url = baseUrl;
            Retrofit.Builder builder = new Retrofit.Builder();
            OkHttpClient client = createClientBuilder().build();
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            // Retrofit rejects a null base URL and one whose path does not end in a slash, so
            // baseUrl must already hold a complete URL here.
            builder.baseUrl(url);

            // Retrofit asks converter factories in the order they were added, so the scalars
            // factory handles String and primitive bodies and Gson takes the rest.
            ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            Gson gson = new Gson();
            retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            retrofit = builder.build();
        }
        return retrofit;
    }

    public static void initRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient client = createClientBuilder().build();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        builder.baseUrl(url);

        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        Gson gson = new Gson();
        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        // Replaces the shared instance unconditionally; service objects created from the previous
        // instance keep its old base URL.
        retrofit = builder.build();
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
        context = appContext;
        instance = this;
        baseUrl = resolveBaseUrl();
        debug = isDebugMode();

        // Gives ActivityStack a context to fall back on while no activity is in its list.
        ActivityStack.application = this;
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
    }

}
