package app.auth;

/**
 * 用于 HTTP 请求鉴权
 */
public interface PosCredentials {

    String getPosToken();

    String getPosVersion();
}
