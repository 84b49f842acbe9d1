/*
 * Creates the payment API client from the application's shared Retrofit instance; as a
 * zero-argument Kotlin function it serves as a lazy initializer, so each lazy holder calls it
 * once.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import app.model.email.api.PosApi2;
import app.core.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentApiProvider extends Lambda<PosApi2.ShopeePayApi> implements Function0<PosApi2.ShopeePayApi> {

    public static final PaymentApiProvider INSTANCE = new PaymentApiProvider();

    public PaymentApiProvider() {
        super(0);
    }

    @Override
    public final PosApi2.ShopeePayApi invoke() {
        return BaseApplication.getRetrofit().create(PosApi2.ShopeePayApi.class);
    }
}
