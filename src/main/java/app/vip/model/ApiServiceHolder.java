package app.vip.model;

import app.response.util.FormatUtils;
import app.vip.model.api.ServiceApi;

/**
 * Singleton holder for the {@link ServiceApi} instance.
 * <p>
 * The {@code ApiServiceHolder} holds an instance of {@link ServiceApi} created through {@code getRetrofit()}.
 * </p>
 */
public final class ApiServiceHolder {
    public static final ApiServiceHolder INSTANCE;
    public static final ServiceApi service;


    static {
        INSTANCE = new ApiServiceHolder();
        // Created once when the class loads, so every caller shares the same ServiceApi instance.
        service = (ServiceApi) FormatUtils.getGsonList("getRetrofit()", ServiceApi.class);
    }
}
