package com.dramelio.recopos.mvvm.model;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.BaseApplication;
import app.vip.model.FunsCache;
import app.vip.model.LanDeviceManager;
import app.vip.model.ModuleConfigLoader;
import app.vip.model.SecondNameHelper;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

import java.util.List;

public final class SettingModuleConfigListLiveData extends MutableLiveData<List<? extends SettingModuleConfig>> {

    public final ModuleConfigLoader repository = new ModuleConfigLoader();

    public final ContentObserver observer;

    public SettingModuleConfigListLiveData() {
        // Callbacks run on the main looper, which setValue requires; another handler would need
        // postValue.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        observer = new ContentObserver(mainHandler){

            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                setValue(repository.getVisibleModules());
            }
        };
        // Seeded before registering, so observers get the module list even if no change ever
        // fires.
        setValue(repository.getVisibleModules());
    }

    // True while the content observer is registered.
    private boolean registered;

    @Override
    protected void onActive() {
        super.onActive();
        // Registered once for the first observer and kept while any observer remains, so changes
        // made while a screen is stopped still arrive.
        if (registered) {
            return;
        }
        registered = true;
        // Changes are not observed before registering, so reload before listening.
        setValue(repository.getVisibleModules());
        //数据发生变化，就发射新的数组对象
        BaseApplication.appContext.getContentResolver().registerContentObserver(FunsCache.softWarePosFunsUri,true,observer);
        // All URIs share one observer; the true flag also fires for child URIs, and any change
        // reloads the full list.
        BaseApplication.appContext.getContentResolver().registerContentObserver(ModuleConfigLoader.settingModuleUri,true,observer);
        BaseApplication.appContext.getContentResolver().registerContentObserver(LanDeviceManager.lanDevicesUri,true,observer);
        BaseApplication.appContext.getContentResolver().registerContentObserver(SecondNameHelper.baseUri,true,observer);
    }

    @Override
    public void removeObserver(Observer<? super List<? extends SettingModuleConfig>> o) {
        super.removeObserver(o);
        // A lifecycle-bound observer is removed when its owner is destroyed; the last one gone
        // releases the content observer.
        if (registered && !hasObservers()) {
            registered = false;
            BaseApplication.appContext.getContentResolver().unregisterContentObserver(observer);
        }
    }
}
