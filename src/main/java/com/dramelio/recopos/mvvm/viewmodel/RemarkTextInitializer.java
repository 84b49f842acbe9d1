/*
 * Supplies the default product-remark text as a Kotlin function with no arguments. invoke resolves
 * the string resource through AppHelper on every call, and the shared INSTANCE feeds the lazy
 * value.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;

import app.business.AppHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemarkTextInitializer extends Lambda<String> implements Function0<String> {
    public static final RemarkTextInitializer INSTANCE = new RemarkTextInitializer();

    public RemarkTextInitializer() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AppHelper.getStringById(R.string.edit_order_prod_remark);
    }
}
