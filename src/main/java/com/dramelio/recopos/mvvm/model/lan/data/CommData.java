/*
 * Mutable pair of a Device and a byte payload; both fields stay null until their setters are
 * called.
 */
package com.dramelio.recopos.mvvm.model.lan.data;

public class CommData {

    private Device device;
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public Device getDevice() {
        return device;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
