package app.vip.model.api;

/**
 * Retrofit service held by ApiServiceHolder. No caller uses any endpoint of it.
 */
public interface ServiceApi {
}
