/*
 * Holds one pending material-use record for an option recipe, with a lazily loaded link to its
 * MaterialDto. materialId is the foreign key; getMaterialDto loads the MaterialDto through the
 * attached DaoSession and caches it with the key it was loaded for, and setMaterialDto sets object
 * and key together. __setDaoSession must have been called before getMaterialDto needs to load, or
 * it throws.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import org.greenrobot.greendao.DaoException;

/**
 * Material use of option recipes waiting to be taken from stock.
 */
public class WaitRawInventoryOptionMaterialDto implements Cloneable {

    private String id;
    private String formulaId;
    private int count;
    private double compatCount;
    private String materialId;
    private double usageAmount;
    private String deptId;
    private String deptName;
    private long updateTime;
    private String recordId;

    private MaterialDto materialDto;

    /**
     * Key the cached materialDto was loaded or set for; null means nothing has been resolved yet.
     */
    private transient String materialDto__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public WaitRawInventoryOptionMaterialDto() {
    }

    public WaitRawInventoryOptionMaterialDto(String id, String formulaId, int count, double compatCount, String materialId, double usageAmount, String deptId, String deptName, long updateTime, String recordId) {
        this.id = id;
        this.formulaId = formulaId;
        this.count = count;
        this.compatCount = compatCount;
        this.materialId = materialId;
        this.usageAmount = usageAmount;
        this.deptId = deptId;
        this.deptName = deptName;
        this.updateTime = updateTime;
        this.recordId = recordId;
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

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public double getUsageAmount() {
        return usageAmount;
    }

    public void setUsageAmount(double usageAmount) {
        this.usageAmount = usageAmount;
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /** To-one relationship, resolved on first access. */
    public MaterialDto getMaterialDto() {
        String __key = this.materialId;
        // Loads again when nothing is resolved yet or materialId has been replaced since the last
        // resolve; otherwise the cached object is returned without a database read.
        if (materialDto__resolvedKey == null || materialDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // An entity built with new and never loaded or inserted through a session has no
            // DaoSession and cannot load the relation.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialDtoDao targetDao = daoSession.getMaterialDtoDao();
            // load returns null when no MaterialDto row has this id, and that null is cached for
            // the key as well.
            MaterialDto materialDtoNew = targetDao.load(__key);
            // Object and key are set together under the lock so another thread never sees a cached
            // object paired with the wrong key.
            synchronized (this) {
                materialDto = materialDtoNew;
                materialDto__resolvedKey = __key;
            }
        }
        return materialDto;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setMaterialDto(MaterialDto materialDto) {
        synchronized (this) {
            this.materialDto = materialDto;
            // materialId is taken from the given object so foreign key and cache agree; passing
            // null clears both the relation and the foreign key.
            materialId = materialDto == null ? null : materialDto.getMaterialId();
            materialDto__resolvedKey = materialId;
        }
    }

    /**
     * Shallow copy, as WaitRawInventoryMaterialDto.clone: the clone shares the related objects.
     */
    @Override
    public WaitRawInventoryOptionMaterialDto clone() {
        try {
            // super.clone copies every field, transient ones included, so the copy also keeps this
            // one's daoSession and resolved key.
            return (WaitRawInventoryOptionMaterialDto) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
