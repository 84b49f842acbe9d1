/*
 * Holds the payment lock state of one dining table, keyed by tableUuid, with the device that last
 * changed it and when. ShopTablePayLockStatusDtoDao maps each field to one column of its table.
 * clone gives callers an independent copy. toString prints updateTime as a date and looks up the
 * serial number of updateDeviceId through LanDeviceManager, for logging.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;

import app.vip.model.LanDeviceManager;
import app.util.DateUtils;

import java.io.Serializable;

/**
 * 桌台支付状态
 */
public class ShopTablePayLockStatusDto implements Serializable, Cloneable {

    /**
     * Fixed here so that Java serialization does not derive an id from the class shape; keep it
     * while field changes stay compatible.
     */
    private static final long serialVersionUID = -7626286317062571286L;

    /**
     * This is the primary key of the stored row. The column is declared NOT NULL, and the DAO
     * treats an entity whose value is null as having no key.
     */
    private String tableUuid;

    private String tableName;

    private  String areaUuid;

    /**
     * 菜单开台状态,
     * @see com.dramelio.recopos.mvvm.model.dao.dto.ShopTableStatus
     */
    private int lockStatus;

    /**
     * 是否是分单锁定
     * 0:否 1:是
     */
    private int lockBySplitSettlement;

    /**
     * Time of the last change. toString formats it with DateUtils as yyyy-MM-dd HH:mm:ss.
     */
    private long updateTime;

    /**
     * Id of the device that made the last change; toString resolves it to that device's serial
     * number.
     */
    private String updateDeviceId;

    public ShopTablePayLockStatusDto(){

    }

    public ShopTablePayLockStatusDto(String tableUuid, String tableName, String areaUuid, int lockStatus, int lockBySplitSettlement, long updateTime, String updateDeviceId) {
        this.tableUuid = tableUuid;
        this.tableName = tableName;
        this.areaUuid = areaUuid;
        this.lockStatus = lockStatus;
        this.lockBySplitSettlement = lockBySplitSettlement;
        this.updateTime = updateTime;
        this.updateDeviceId = updateDeviceId;
    }

    public String getAreaUuid() {
        return areaUuid;
    }

    public int getLockBySplitSettlement() {
        return lockBySplitSettlement;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTableUuid() {
        return tableUuid;
    }

    public String getUpdateDeviceId() {
        return updateDeviceId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAreaUuid(String areaUuid) {
        this.areaUuid = areaUuid;
    }

    public void setLockBySplitSettlement(int lockBySplitSettlement) {
        this.lockBySplitSettlement = lockBySplitSettlement;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableUuid(String tableUuid) {
        this.tableUuid = tableUuid;
    }

    public void setUpdateDeviceId(String updateDeviceId) {
        this.updateDeviceId = updateDeviceId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @NonNull
    @Override
    public ShopTablePayLockStatusDto clone(){
        // Every field is a String or a primitive, so the shallow copy from Object.clone shares no
        // mutable state with the original.
        try{
            return (ShopTablePayLockStatusDto) super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
            // Rebuilds the same values through the full constructor. Because the class implements
            // Cloneable, Object.clone does not reach this path.
            return new ShopTablePayLockStatusDto(tableUuid, tableName, areaUuid, lockStatus, lockBySplitSettlement, updateTime, updateDeviceId);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShopTablePayLockStatusDto{tableUuid='").append(tableUuid).append('\'')
                .append(", tableName='").append(tableName).append('\'')
                .append(", areaUuid='").append(areaUuid).append('\'')
                .append(", lockStatus=").append(lockStatus)
                .append(", lockBySplitSettlement=").append(lockBySplitSettlement)
                .append(", updateTime=").append(DateUtils.format(updateTime, "yyyy-MM-dd HH:mm:ss"))
                .append(", updateSn='");
        // serial number of the device that made the last update, empty when unknown
        LanDeviceDto device = LanDeviceManager.instance.getDevice(updateDeviceId);
        // A device the manager does not know gives null here, which is then printed as an empty
        // string.
        String devicesSn = device != null ? device.getDevicesSn() : null;
        return builder.append(devicesSn == null ? "" : devicesSn)
                .append(", updateDeviceId='").append(updateDeviceId).append('\'')
                .append('}')
                .toString();
    }
}
