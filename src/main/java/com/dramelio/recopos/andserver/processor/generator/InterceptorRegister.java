/*
 * Registers the app's request interceptors with an AndServer dispatcher in the same way as the
 * adapter registration. One list holding a single OrderApiInterceptor sits under "default".
 * onRegister merges it into the list for the given key and adds each entry to the delegate, cast
 * to DispatcherHandler.
 */
package com.dramelio.recopos.andserver.processor.generator;

import android.content.Context;

import com.dramelio.recopos.mvvm.model.lan.andserver.OrderApiInterceptor;

import app.check.util.AppUtils;
import com.yanzhenjie.andserver.DispatcherHandler;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterceptorRegister implements OnRegister {

    private Map<String, List<HandlerInterceptor>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<HandlerInterceptor> cacheList = new ArrayList<>();

        cacheList.add(new OrderApiInterceptor());

        mMap.put("default", cacheList);
    }

    @Override
    public void onRegister(Context context, String key, Register delegate) {
        List<HandlerInterceptor> cacheList = mMap.get(key);
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        List<HandlerInterceptor> defaultList = mMap.get("default");
        // Skipping the merge when the key's list is the default list itself keeps "default" from
        // gaining a duplicate on each call; other keys get a fresh list with the default copied
        // in.
        if (defaultList != null && !defaultList.isEmpty() && cacheList != defaultList) {
            cacheList.addAll(defaultList);
        }
        if (!cacheList.isEmpty()) {
            for (HandlerInterceptor item : cacheList) {
                DispatcherHandler asyncDelegate = (DispatcherHandler) delegate;
                java.util.Objects.requireNonNull(item, "The interceptor cannot be null.");
                asyncDelegate.addInterceptor(item);
            }
        }
    }
}
