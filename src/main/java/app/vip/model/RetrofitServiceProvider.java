/*
 * Zero-argument function that builds a ShopeePayApi client from the application's Retrofit
 * instance. Each call creates a new client, and RefundOrderHandler wraps the singleton in a Lazy
 * so it runs only once per handler.
 */
package app.vip.model;

import app.model.email.api.PosApi2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

public final class RetrofitServiceProvider extends Lambda<PosApi2.ShopeePayApi> implements Function0<PosApi2.ShopeePayApi> {
    public static final RetrofitServiceProvider INSTANCE = new RetrofitServiceProvider();

    public RetrofitServiceProvider() {
        super(0);
    }

    @Override
    public final PosApi2.ShopeePayApi invoke() {
        return BaseApplication.getRetrofit().create(PosApi2.ShopeePayApi.class);
    }
}
