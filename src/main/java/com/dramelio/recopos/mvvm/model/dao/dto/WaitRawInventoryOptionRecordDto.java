/*
 * Holds one record of option recipes sold per department and waiting to be taken from stock, as
 * stored in WAIT_RAW_INVENTORY_OPTION_RECORD_DTO. Its material rows are loaded lazily through the
 * session its DAO sets. The first call to getWaitRawInventoryMaterialDtos asks the material DAO
 * for rows whose RECORD_ID equals this id, and the list stays cached until
 * resetWaitRawInventoryMaterialDtos clears it.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Sold option recipes per department waiting to be taken from stock.
 */
public class WaitRawInventoryOptionRecordDto {

    private String id;
    private String formulaId;
    private int count;
    private double compatCount;
    private String deptId;
    private String deptName;
    private long updateTime;
    private String shopId;

    /**
     * Cached to-many list; null means it has not been loaded yet or was reset.
     */
    private List<WaitRawInventoryOptionMaterialDto> waitRawInventoryMaterialDtos;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public WaitRawInventoryOptionRecordDto() {
    }

    /**
     * The argument order matches the column order the record DAO reads, with id first and shopId
     * last.
     */
    public WaitRawInventoryOptionRecordDto(String id, String formulaId, int count, double compatCount, String deptId, String deptName, long updateTime, String shopId) {
        this.id = id;
        this.formulaId = formulaId;
        this.count = count;
        this.compatCount = compatCount;
        this.deptId = deptId;
        this.deptName = deptName;
        this.updateTime = updateTime;
        this.shopId = shopId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getCompatCount() {
        return compatCount;
    }

    public void setCompatCount(double compatCount) {
        this.compatCount = compatCount;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<WaitRawInventoryOptionMaterialDto> getWaitRawInventoryMaterialDtos() {
        if (waitRawInventoryMaterialDtos == null) {
            final DaoSession daoSession = this.daoSession;
            // A record created with new, or attached by a DAO built without a session, has no
            // session and cannot load its materials.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WaitRawInventoryOptionMaterialDtoDao targetDao = daoSession.getWaitRawInventoryOptionMaterialDtoDao();
            // The query runs outside the lock, so two threads arriving together may both query.
            List<WaitRawInventoryOptionMaterialDto> waitRawInventoryMaterialDtosNew = targetDao._queryWaitRawInventoryOptionRecordDto_WaitRawInventoryMaterialDtos(id);
            synchronized (this) {
                // Re-checked under the lock so only the first result is stored and every caller
                // gets the same list.
                if (waitRawInventoryMaterialDtos == null) {
                    waitRawInventoryMaterialDtos = waitRawInventoryMaterialDtosNew;
                }
            }
        }
        return waitRawInventoryMaterialDtos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWaitRawInventoryMaterialDtos() {
        // Only clears the cache; the next get runs the query again, e.g. after material rows for
        // this id were inserted.
        waitRawInventoryMaterialDtos = null;
    }
}
