package com.dramelio.recopos.andserver.processor.generator;

import android.content.Context;

import com.dramelio.recopos.mvvm.model.lan.andserver.AppExceptionResolver;

import app.check.util.AppUtils;
import e.k.a.d_2;
import e.k.a.g.b;
import e.k.a.i.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies one exception resolver; a key with no entry of its own falls back to "default".
 */
public final class ResolverRegister implements a {

    private Map<String, b> mMap = new HashMap<>();

    public ResolverRegister() {

        mMap.put("default", new AppExceptionResolver());
    }

    @Override
    public void onRegister(Context context, String key, e.k.a.i.b delegate) {
        b item = mMap.get(key);
        if (item == null) {
            item = mMap.get("default");
        }
        if (item != null) {
            d_2 asyncDelegate = (d_2) delegate;
            AppUtils.requireNonNull(item, "The exceptionResolver cannot be null.");
            // Assigning replaces any resolver set by an earlier call.
            asyncDelegate.d = new b.b_2(item);
        }
    }
}
