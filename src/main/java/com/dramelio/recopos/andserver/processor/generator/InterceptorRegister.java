package com.dramelio.recopos.andserver.processor.generator;

import android.content.Context;

import com.dramelio.recopos.mvvm.model.lan.andserver.OrderApiInterceptor;

import app.check.util.AppUtils;
import e.k.a.d_2;
import e.k.a.g.c;
import e.k.a.i.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the single order interceptor to the delegate's interceptor list; every key gets the
 * "default" list.
 */
public final class InterceptorRegister implements a {

    private Map<String, List<c>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<c> cacheList = new ArrayList<>();

        cacheList.add(new OrderApiInterceptor());

        mMap.put("default", cacheList);
    }

    @Override
    public void onRegister(Context context, String key, e.k.a.i.b delegate) {
        List<c> cacheList = mMap.get(key);
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        List<c> defaultList = mMap.get("default");
        if (defaultList != null && !defaultList.isEmpty()) {
            cacheList.addAll(defaultList);
        }
        if (!cacheList.isEmpty()) {
            for (c item : cacheList) {
                // Throws ClassCastException unless the delegate is a d_2.
                d_2 asyncDelegate = (d_2) delegate;
                AppUtils.requireNonNull(item, "The interceptor cannot be null.");
                // Skips interceptors already present, so calling onRegister again adds no
                // duplicates.
                if (!asyncDelegate.f.contains(item)) {
                    asyncDelegate.f.add(item);
                }
            }
        }
    }
}
