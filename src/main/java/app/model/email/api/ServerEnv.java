/*
 * Lists the backend environments the app can point at, each holding a display name, an API base
 * URL, an MQTT broker URI and an e-invoice link prefix. The getters for the base URL, broker and
 * invoice prefix give way to the system properties recopos.server and recopos.mqtt when those are
 * set, so one setting redirects every constant at once. The shared Companion lookup maps a base
 * URL back to that environment's invoice prefix or broker.
 */
package app.model.email.api;

public enum ServerEnv {
    /**
     * Arguments run in order: display name, API base URL ending in a slash, broker URI with tcp
     * scheme and port, and invoice prefix ending in param= with nothing after it.
     */
    朝辉内网穿透("内网穿透", "http://a.tunnel.example/recopos/", "tcp://tunnel.example:25878", "http://b.tunnel.example/scanCodeDev/invoice?param="),
    朝辉("李明", "http://10.171.1.23:8081/recopos/", "tcp://10.171.1.177:1883", "http://10.171.1.177/scanCodeDev/invoice?param="),
    永豪("王强", "http://10.171.1.44:8081/recopos/", "tcp://10.171.1.177:1883", "http://10.171.1.177/scanCodeDev/invoice?param="),
    dev("dev", "http://10.171.1.177/posdev/", "tcp://10.171.1.177:1883", "http://10.171.1.177/scanCodeDev/invoice?param="),
    beta("beta", "http://10.171.1.177/posbeta/", "tcp://10.171.1.177:1883", "http://10.171.1.177/scanCodeBeta/invoice?param="),
    preProd("preProd", "http://preprod.pos.example/pos_pre/", "tcp://203.0.113.10:1883", "http://preprod.pos.example/scanCodePre/invoice?param="),

    /**
     * UAT
     */
    uat("uat", "https://uat.pos.example/posbeta/", "tcp://203.0.113.11:1883", "https://uat.pos.example/scanCode/invoice?param="),

    内网穿透DEV("内网穿透DEV", "http://b.tunnel.example/posdev/", "tcp://tunnel.example:25878", "http://b.tunnel.example/scanCodeDev/invoice?param="),
    内网穿透BETA("内网穿透BETA", "http://b.tunnel.example/posbeta/", "tcp://tunnel.example:25878", "http://b.tunnel.example/scanCodeBeta/invoice?param="),

    /**
     * test
     */
    test("test", "https://t.pos.example/postest/", "tcp://10.171.1.177:1883", "https://t.pos.example/scanCode/invoice?param="),
    mgr("mgr", "https://t.pos.example/pos/", "tcp://203.0.113.12:1883", "https://t.pos.example/scanCode/invoice?param="),
    /**
     * 正式环境
     */
    prodID("prodID", "https://api.pos.example/pos/", "tcp://203.0.113.13:1883", "https://api.pos.example/scanCode/invoice?param="),
    // 正式环境 MX
    prodMX("prodMX", "https://api.posmx.example/pos/", "tcp://203.0.113.14:1883", "https://api.posmx.example/scanCode/invoice?param=");

    /**
     * This is the only EnvLookup instance, because its constructor is private and only this enum's
     * initialiser reaches it.
     */
    public static final EnvLookup Companion = new EnvLookup();

    private final String portName;
    private final String portIp;
    private final String mqttIp;
    private final String eInvoiceUrl;

    ServerEnv(String portName, String portIp, String mqttIp, String eInvoiceUrl) {
        this.portName = portName;
        this.portIp = portIp;
        this.mqttIp = mqttIp;
        this.eInvoiceUrl = eInvoiceUrl;
    }

    public final String getEInvoiceUrl() {
        // With recopos.server set, the leading slash in the resolved path replaces the server's
        // whole path, so a server whose path is /pos/ gives its own scheme and host with path
        // /scanCode/invoice and query param=. A malformed value makes URI.create throw
        // IllegalArgumentException.
        return System.getProperty("recopos.server") == null ? eInvoiceUrl
                : java.net.URI.create(System.getProperty("recopos.server")).resolve("/scanCode/invoice?param=").toString();
    }

    /** The setting recopos.mqtt, where given, points every environment at that broker. */
    public final String getMqttIp() {
        return System.getProperty("recopos.mqtt", mqttIp);
    }

    /** The setting recopos.server, where given, points every environment at that server. */
    public final String getPortIp() {
        return System.getProperty("recopos.server", portIp);
    }

    public final String getPortName() {
        return portName;
    }

    public static final class EnvLookup {
        private EnvLookup() {
        }

        /**
         * Compares against getPortIp, so with recopos.server set every constant matches that value
         * and the first one declared wins. Any other ip, or null, matches nothing and yields an
         * empty string; the broker lookup below behaves the same way.
         */
        public final String getInvoiceUrlByIp(String ip) {
            for (ServerEnv env : ServerEnv.values()) {
                if (env.getPortIp().equals(ip)) {
                    return env.getEInvoiceUrl();
                }
            }
            return "";
        }

        public final String getMqttIpByIp(String ip) {
            for (ServerEnv env : ServerEnv.values()) {
                if (env.getPortIp().equals(ip)) {
                    return env.getMqttIp();
                }
            }
            return "";
        }
    }
}
