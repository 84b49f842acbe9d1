package app.vip.model;

import app.network.client.ApiClient;
import app.model.email.api.PosApi2;

import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * Each call creates a service from the shared ApiClient. The stateless singleton can be reused as
 * a factory.
 */
public final class RetrofitServiceProvider extends Lambda implements Function0<PosApi2.ShopeePayApi> {
    public static final RetrofitServiceProvider INSTANCE = new RetrofitServiceProvider();

    public RetrofitServiceProvider() {
        super(0);
    }

    @Override
    public final PosApi2.ShopeePayApi invoke() {
        return ApiClient.getInstance().create(PosApi2.ShopeePayApi.class);
    }
}
