/*
 * Maps a string resource ID to its text through AppHelper.getStringById. The stateless INSTANCE is
 * shared by all callers.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.business.AppHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringIdTextTransform extends Lambda<CharSequence> implements Function1<Integer, CharSequence> {

    public static final StringIdTextTransform INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .StringIdTextTransform();

    public StringIdTextTransform() {
        super(1);
    }

    @Override
    public CharSequence invoke(Integer integer) {
        // A null Integer throws on unboxing, before any lookup happens.
        return invoke(integer.intValue());
    }

    public final CharSequence invoke(int resId) {
        return AppHelper.getStringById(resId);
    }
}
