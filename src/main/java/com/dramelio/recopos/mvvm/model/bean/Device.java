/*
 * Device identity holding license, serial number and model strings. Every getter turns a null
 * field into an empty string, so callers can use the results without null checks.
 */
package com.dramelio.recopos.mvvm.model.bean;

public class Device {
    private String devicesLicense;
    private String devicesSn;

    private String devicesModel;
    public String getDevicesLicense() {
        return devicesLicense == null ? "" : devicesLicense;
    }

    public String getDevicesSn() {
        return devicesSn == null ? "" : devicesSn;
    }

    public String getDevicesModel() {
        return devicesModel == null ? "" : devicesModel;
    }

    public void setDevicesModel(String devicesModel) {
        this.devicesModel = devicesModel;
    }

    public void setDevicesLicense(String devicesLicense) {
        this.devicesLicense = devicesLicense;
    }

    public void setDevicesSn(String devicesSn) {
        this.devicesSn = devicesSn;
    }
}
