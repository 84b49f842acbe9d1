package app.callback;

/**
 * Every request takes the shop token; config and settings requests also take a type.
 */
public interface SimpleCallback {
    void requestLicence(String shopToken);

    void requestConfig(String shopToken, String type);

    void requestPackage(String shopToken);

    void requestSettings(String shopToken, String type);

    void requestLicenceByKey(String shopToken);
}
