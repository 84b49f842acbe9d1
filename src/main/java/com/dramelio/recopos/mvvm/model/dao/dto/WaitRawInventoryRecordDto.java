/*
 * Holds one record of product recipes sold per department and waiting to be taken from stock, with
 * two lazily resolved relations reached through the session its DAO sets. getFormulaDto loads the
 * FormulaDto keyed by this record's formulaId. It loads again whenever formulaId no longer matches
 * the key it last resolved. getWaitRawInventoryMaterialDtos loads this record's material rows once
 * and caches them until reset. Both getters throw DaoException when no session has been set.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Sold product recipes per department waiting to be taken from stock.
 */
public class WaitRawInventoryRecordDto {

    private String id;
    private String formulaId;
    private int count;
    private double compatCount;
    private String deptId;
    private String deptName;
    private long updateTime;
    private String shopId;

    /**
     * Cached formula, valid only while formulaDto__resolvedKey matches formulaId.
     */
    private FormulaDto formulaDto;

    /**
     * Key the cached formula was loaded for; being transient, it is not carried by Java
     * serialization.
     */
    private transient String formulaDto__resolvedKey;

    private List<WaitRawInventoryMaterialDto> waitRawInventoryMaterialDtos;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public WaitRawInventoryRecordDto() {
    }

    public WaitRawInventoryRecordDto(String id, String formulaId, int count, double compatCount, String deptId, String deptName, long updateTime, String shopId) {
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

    /** To-one relationship, resolved on first access. */
    public FormulaDto getFormulaDto() {
        String __key = this.formulaId;
        // After setFormulaId changes the key, the next call loads the matching formula; while
        // formulaId is null the resolved key also stays null, so every call goes back to the DAO.
        if (formulaDto__resolvedKey == null || formulaDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FormulaDtoDao targetDao = daoSession.getFormulaDtoDao();
            FormulaDto formulaDtoNew = targetDao.load(__key);
            synchronized (this) {
                // Unlike the to-many list, the freshly loaded value always replaces the cached one
                // here.
                formulaDto = formulaDtoNew;
                formulaDto__resolvedKey = __key;
            }
        }
        return formulaDto;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setFormulaDto(FormulaDto formulaDto) {
        synchronized (this) {
            this.formulaDto = formulaDto;
            // Setting the object also rewrites formulaId from the formula's own id, e.g. a formula
            // with id "F1" makes formulaId "F1", and a null formula clears it.
            formulaId = formulaDto == null ? null : formulaDto.getFormulaId();
            // Marks the new formula as already resolved, so the next getFormulaDto returns it
            // without a load.
            formulaDto__resolvedKey = formulaId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<WaitRawInventoryMaterialDto> getWaitRawInventoryMaterialDtos() {
        if (waitRawInventoryMaterialDtos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WaitRawInventoryMaterialDtoDao targetDao = daoSession.getWaitRawInventoryMaterialDtoDao();
            // Runs outside the lock; concurrent first callers may each query, but the re-check
            // below keeps only the first list.
            List<WaitRawInventoryMaterialDto> waitRawInventoryMaterialDtosNew = targetDao._queryWaitRawInventoryRecordDto_WaitRawInventoryMaterialDtos(id);
            synchronized (this) {
                if (waitRawInventoryMaterialDtos == null) {
                    waitRawInventoryMaterialDtos = waitRawInventoryMaterialDtosNew;
                }
            }
        }
        return waitRawInventoryMaterialDtos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWaitRawInventoryMaterialDtos() {
        // The next get queries again and picks up material rows added since the last load.
        waitRawInventoryMaterialDtos = null;
    }
}
