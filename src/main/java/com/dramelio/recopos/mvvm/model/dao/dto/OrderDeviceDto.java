/*
 * Plain data holder for one device record: an id, a name, an intranet address, a serial and an
 * update time. OrderDeviceDtoDao stores it with deviceId as the primary key, builds instances with
 * the five-argument constructor in column order and writes them back through the getters. Unlike
 * the option formula entity, it keeps no session and no relations.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class OrderDeviceDto {

    private String deviceId;

    private String devicesName;

    private String intranetIp;

    private String devicesSn;

    /**
     * Primitive, so it is never null and maps to a NOT NULL column; an unset value is 0.
     */
    private long updateTime;

    public OrderDeviceDto(String deviceId, String devicesName, String intranetIp,
            String devicesSn, long updateTime) {
        this.deviceId = deviceId;
        this.devicesName = devicesName;
        this.intranetIp = intranetIp;
        this.devicesSn = devicesSn;
        this.updateTime = updateTime;
    }

    public OrderDeviceDto() {
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevicesName() {
        return this.devicesName;
    }

    public void setDevicesName(String devicesName) {
        this.devicesName = devicesName;
    }

    public String getIntranetIp() {
        return this.intranetIp;
    }

    public void setIntranetIp(String intranetIp) {
        this.intranetIp = intranetIp;
    }

    public String getDevicesSn() {
        return this.devicesSn;
    }

    public void setDevicesSn(String devicesSn) {
        this.devicesSn = devicesSn;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
