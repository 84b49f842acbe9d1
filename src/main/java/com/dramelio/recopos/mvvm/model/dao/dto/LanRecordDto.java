/*
 * Holds one LAN_RECORD_DTO row as LanRecordDtoDao persists it: a record id, an int type code, the
 * ids of devices that have already synced the record, and an update time.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;

public class LanRecordDto {

    private String recordId;
    private int recordType;
    /**
     * 已经同步记录的设备id
     */
    private List<String> alreadySyncDevices;
    private long updateTime;//更新记录时间

    public LanRecordDto(String recordId, int recordType, List<String> alreadySyncDevices, long updateTime) {
        this.recordId = recordId;
        this.recordType = recordType;
        this.alreadySyncDevices = alreadySyncDevices;
        this.updateTime = updateTime;
    }

    public List<String> getAlreadySyncDevices() {
        return alreadySyncDevices;
    }

    public String getRecordId() {
        // Returns an empty string in place of null, so callers and the DAO never see a null id. A
        // record built with the no-arg constructor reports "" until setRecordId is called.
        return null == recordId ? "" : recordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public LanRecordDto(){

    }

    public void setAlreadySyncDevices(List<String> alreadySyncDevices) {
        this.alreadySyncDevices = alreadySyncDevices;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
