/*
 * Hostname verifier that defers each check to the HttpsURLConnection default verifier, fetched
 * again on every call.
 */
package app.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession ssl) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ssl);
    }

}
