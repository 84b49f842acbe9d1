/*
 * Application class for the POS app. onCreate publishes the instance statically, installs crash
 * handling and screen adaptation, and initialises sound, MMKV storage and Crashlytics. stopServer
 * tears down background work, the LAN server and the MQTT link.
 */
package com.dramelio.recopos.app;

import android.annotation.SuppressLint;

import androidx.work.WorkManager;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import app.business.SessionState;
import app.cache.AppCache;
import app.cache.lru.LruAppCache;
import app.core.ScreenAdapter;
import app.core.AspectRatioUtil;
import app.core.BaseApplication;
import app.crash.CrashHandler;
import app.report.settlement.SoundEffectPlayer;
import app.startup.AppInitializer;

import java.util.Locale;
import java.util.Objects;

/**
 * desc: Application
 */

public class MyApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;

    @Override
    public boolean isDebugMode() {
        return false;
    }

    public void stopServer(String reason) {
        WorkManager.getInstance(appContext).cancelAllWork();
        AndServerModel.INSTANCE.stop();
        // The disconnect reason gets a suffix so logs show the call came through stopServer.
        MyMqttService.disconnect(this, reason + " ---> MyApplication 调用了 stopServer");
    }

    /**
     * Shared cache, constructed with a bound of 50.
     */
    public AppCache cache = new LruAppCache(50);

    @Override
    public String resolveBaseUrl() {
        return System.getProperty("recopos.server", "https://api.shop-backend.example/pos/");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // The custom handler replaces the default one only when BaseApplication.debug is false.
        if (!BaseApplication.debug) Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        AspectRatioUtil.setOnly1920x1200OrSC2416();
        ScreenAdapter.applyAutoSize();

        Shop shop = SessionState.shop;
        Locale.setDefault(Locale.ENGLISH);

        SoundEffectPlayer.initSound(this);
        // MMKV has to be initialised before its log level is set or a handler is registered.
        MMKV.initialize(this);
        MMKV.setLogLevel(MMKVLogLevel.LevelInfo);

        MMKV.registerHandler(new AppInitializer(this));

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(Objects.equals("release", "release"));

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
