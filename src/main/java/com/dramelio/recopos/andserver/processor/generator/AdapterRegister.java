/*
 * Registers the app's HTTP handler adapters with an AndServer dispatcher. The constructor builds
 * one list of seven adapters under the key "default". onRegister takes a registration key, picks
 * that key's list, appends the default adapters, and adds each one to the delegate. The delegate
 * must be a DispatcherHandler, or the cast throws.
 */
package com.dramelio.recopos.andserver.processor.generator;

import android.content.Context;

import com.dramelio.recopos.mvvm.model.lan.andserver.ControlAdapter;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanAttendanceControlAdapter;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanPrinterControlAdapter;
import com.dramelio.recopos.mvvm.model.lan.andserver.RecoPosOrderControlAdapter;
import com.dramelio.recopos.mvvm.model.lan.andserver.ScanOrderControlAdapter;
import com.dramelio.recopos.mvvm.model.lan.andserver.ShopTableControlAdapter;
import com.dramelio.recopos.mvvm.model.lan.andserver.TakeawayControlAdapter;

import app.check.util.AppUtils;
import com.yanzhenjie.andserver.DispatcherHandler;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdapterRegister implements OnRegister {

    private Map<String, List<HandlerAdapter>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<HandlerAdapter> cacheList = new ArrayList<>();

        cacheList.add(new LanPrinterControlAdapter());
        cacheList.add(new TakeawayControlAdapter());
        cacheList.add(new LanAttendanceControlAdapter());
        cacheList.add(new ScanOrderControlAdapter());
        cacheList.add(new RecoPosOrderControlAdapter());
        cacheList.add(new ShopTableControlAdapter());
        cacheList.add(new ControlAdapter());

        mMap.put("default", cacheList);
    }

    @Override
    public void onRegister(Context context, String key, Register delegate) {
        // Only "default" is ever stored, so any other key starts from a fresh empty list; for
        // example key "api" ends up with the seven defaults copied in, in list order.
        List<HandlerAdapter> cacheList = mMap.get(key);
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        List<HandlerAdapter> defaultList = mMap.get("default");
        // The identity check stops the default list from being appended to itself when key is
        // "default", which would double its contents on every call.
        if (defaultList != null && !defaultList.isEmpty() && defaultList != cacheList) {
            cacheList.addAll(defaultList);
        }
        if (!cacheList.isEmpty()) {
            for (HandlerAdapter item : cacheList) {
                DispatcherHandler asyncDelegate = (DispatcherHandler) delegate;
                java.util.Objects.requireNonNull(item, "The adapter cannot be null.");
                asyncDelegate.addAdapter(item);
            }
        }
    }
}
