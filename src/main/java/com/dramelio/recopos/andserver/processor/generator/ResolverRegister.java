/*
 * Supplies the single exception resolver for an AndServer dispatcher: an AppExceptionResolver is
 * stored under "default", and onRegister sets it on the delegate, cast to DispatcherHandler.
 */
package com.dramelio.recopos.andserver.processor.generator;

import android.content.Context;

import com.dramelio.recopos.mvvm.model.lan.andserver.AppExceptionResolver;

import app.check.util.AppUtils;
import com.yanzhenjie.andserver.DispatcherHandler;
import com.yanzhenjie.andserver.framework.ExceptionResolver;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Map;

public final class ResolverRegister implements OnRegister {

    private Map<String, ExceptionResolver> mMap = new HashMap<>();

    public ResolverRegister() {

        mMap.put("default", new AppExceptionResolver());
    }

    @Override
    public void onRegister(Context context, String key, Register delegate) {
        // Unlike the list-based registrations nothing is merged; a key with no entry falls back to
        // the default resolver, and since the map holds only that one, every key gets it.
        ExceptionResolver item = mMap.get(key);
        if (item == null) {
            item = mMap.get("default");
        }
        if (item != null) {
            DispatcherHandler asyncDelegate = (DispatcherHandler) delegate;
            java.util.Objects.requireNonNull(item, "The exceptionResolver cannot be null.");
            asyncDelegate.setResolver(item);
        }
    }
}
