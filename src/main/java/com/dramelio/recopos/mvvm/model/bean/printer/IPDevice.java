package com.dramelio.recopos.mvvm.model.bean.printer;

/**
 * A network printer picked by its IPv4 address.
 */
public class IPDevice {
    public final String ip;

    public IPDevice(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }
}
