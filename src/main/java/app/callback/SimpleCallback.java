/*
 * Hooks keyed by shop token for fetching a token, data or licence, and for uploading charges or
 * differences by type.
 */
package app.callback;

public interface SimpleCallback {
    void getToken(String shopToken);

    void uploadServiceCharges(String shopToken, String type);

    void getData(String shopToken);

    void uploadDifferenceResults(String shopToken, String type);

    void getLicence(String shopToken);
}
