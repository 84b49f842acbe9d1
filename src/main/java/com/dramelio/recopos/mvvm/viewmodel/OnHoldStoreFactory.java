/*
 * Zero-argument Kotlin function that opens the MMKV store with ID "OnHoldOrder"; its shared
 * INSTANCE is the initializer for a lazily created store.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnHoldStoreFactory extends Lambda<MMKV> implements Function0<MMKV> {
    public static final OnHoldStoreFactory INSTANCE = new OnHoldStoreFactory();

    public OnHoldStoreFactory() {
        // Gives the Kotlin Lambda an arity of zero, matching Function0.
        super(0);
    }

    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID("OnHoldOrder");
    }
}
