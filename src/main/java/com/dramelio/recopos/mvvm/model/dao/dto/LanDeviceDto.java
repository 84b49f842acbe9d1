/*
 * Holds one device row of the LAN_DEVICE_DTO table as LanDeviceDtoDao reads and writes it, and the
 * six-argument constructor fills every field in column order. Identity is the deviceId alone:
 * equals and hashCode ignore the name, address, SN, default flag and update time.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.Objects;

/**
 * Entity mapped to table "LAN_DEVICE_DTO".
 */
public class LanDeviceDto {

    /**
     * 设备唯一标识
     */
    private String deviceId;
    /**
     * 设备名称
     */
    private String devicesName;
    /**
     * 设备内网IP地址
     */
    private String intranetIp;
    /**
     * 设备SN
     */
    private String devicesSn;
    /**
     * 是否默认设备
     */
    private Integer devicesIsDefault;
    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * Argument order must match the column offsets that LanDeviceDtoDao.readEntity passes, from 0
     * for deviceId to 5 for updateTime.
     */
    public LanDeviceDto(String deviceId, String devicesName, String intranetIp, String devicesSn, Integer devicesIsDefault, long updateTime) {
        this.deviceId = deviceId;
        this.devicesName = devicesName;
        this.intranetIp = intranetIp;
        this.devicesSn = devicesSn;
        this.devicesIsDefault = devicesIsDefault;
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object obj) {
        // Two devices with the same deviceId are equal even when their other fields differ. Two
        // devices with null ids are also equal, since Objects.equals(null, null) is true. A list
        // or set therefore treats a newer record for the same device as the same element.
        return (obj instanceof LanDeviceDto) && Objects.equals(((LanDeviceDto) obj).deviceId, deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDevicesIsDefault() {
        return devicesIsDefault;
    }

    public String getDevicesName() {
        return devicesName;
    }

    public String getDevicesSn() {
        return devicesSn;
    }

    public String getIntranetIp() {
        return intranetIp;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int hashCode() {
        // Hashes only deviceId so it agrees with equals. Changing deviceId on an instance already
        // in a HashSet, or used as a HashMap key, leaves it under its old hash.
        return Objects.hash(deviceId);
    }

    /**
     * The no-arg constructor leaves updateTime at 0 and every other field null.
     */
    public LanDeviceDto() {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicesIsDefault(Integer devicesIsDefault) {
        this.devicesIsDefault = devicesIsDefault;
    }

    public void setDevicesName(String devicesName) {
        this.devicesName = devicesName;
    }

    public void setDevicesSn(String devicesSn) {
        this.devicesSn = devicesSn;
    }

    public void setIntranetIp(String intranetIp) {
        this.intranetIp = intranetIp;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
