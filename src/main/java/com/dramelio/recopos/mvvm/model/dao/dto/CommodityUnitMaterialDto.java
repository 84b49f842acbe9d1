/*
 * Holds one commodity-unit/material link row and, once attached, resolves its three related
 * records through a DaoSession. Two of the to-one getters, getCommodity and getCommodityUnit, load
 * a CommodityUnitDto through the CommodityUnitDtoDao, keyed by commodityId and by commodityUnitId.
 * getMaterialDto loads a MaterialDto keyed by materialId. Each cached target sits next to a
 * resolved-key field that records which id it was loaded for. __setDaoSession must run before any
 * relationship getter or delete/update/refresh, or they throw DaoException.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import org.greenrobot.greendao.DaoException;

public class CommodityUnitMaterialDto {

    private String id;

    private String commodityId;

    private String commodityUnitId;

    private String materialId;

    private Double transRate;

    private CommodityUnitDto commodity;

    /**
     * Records the commodityId used for the cached commodity; the getter reloads when this is null
     * or is not the same String object as the current commodityId.
     */
    private transient String commodity__resolvedKey;

    private CommodityUnitDto commodityUnit;

    private transient String commodityUnit__resolvedKey;

    private MaterialDto materialDto;

    private transient String materialDto__resolvedKey;

    /**
     * The session and DAO are transient, so a Java-serialized copy comes back detached and must be
     * attached again.
     */
    private transient DaoSession daoSession;

    private transient CommodityUnitMaterialDtoDao myDao;

    public CommodityUnitMaterialDto() {
    }

    public CommodityUnitMaterialDto(String id, String commodityId, String commodityUnitId, String materialId,
            Double transRate) {
        this.id = id;
        this.commodityId = commodityId;
        this.commodityUnitId = commodityUnitId;
        this.materialId = materialId;
        this.transRate = transRate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is assigned only here, so it stays null until a non-null session is attached.
        myDao = daoSession != null ? daoSession.getCommodityUnitMaterialDtoDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityUnitId() {
        return commodityUnitId;
    }

    public void setCommodityUnitId(String commodityUnitId) {
        this.commodityUnitId = commodityUnitId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public Double getTransRate() {
        return transRate;
    }

    public void setTransRate(Double transRate) {
        this.transRate = transRate;
    }

    /** To-one relationship, resolved on first access. */
    public CommodityUnitDto getCommodity() {
        String __key = this.commodityId;
        // A null id also leaves the resolved key null, so each call with a null commodityId goes
        // back through load.
        if (commodity__resolvedKey == null || commodity__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommodityUnitDtoDao targetDao = daoSession.getCommodityUnitDtoDao();
            CommodityUnitDto commodityNew = targetDao.load(__key);
            // The load runs outside the lock and only the assignment is synchronized, so two
            // threads may both load; the last one to assign wins.
            synchronized (this) {
                commodity = commodityNew;
                commodity__resolvedKey = __key;
            }
        }
        return commodity;
    }

    public void setCommodity(CommodityUnitDto commodity) {
        // The object, its id and the resolved key are set together, so the next getCommodity
        // returns this object without a load; passing null clears commodityId.
        synchronized (this) {
            this.commodity = commodity;
            commodityId = commodity == null ? null : commodity.getUnitId();
            commodity__resolvedKey = commodityId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public CommodityUnitDto getCommodityUnit() {
        String __key = this.commodityUnitId;
        if (commodityUnit__resolvedKey == null || commodityUnit__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommodityUnitDtoDao targetDao = daoSession.getCommodityUnitDtoDao();
            CommodityUnitDto commodityUnitNew = targetDao.load(__key);
            synchronized (this) {
                commodityUnit = commodityUnitNew;
                commodityUnit__resolvedKey = __key;
            }
        }
        return commodityUnit;
    }

    public void setCommodityUnit(CommodityUnitDto commodityUnit) {
        synchronized (this) {
            this.commodityUnit = commodityUnit;
            commodityUnitId = commodityUnit == null ? null : commodityUnit.getUnitId();
            commodityUnit__resolvedKey = commodityUnitId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MaterialDto getMaterialDto() {
        String __key = this.materialId;
        if (materialDto__resolvedKey == null || materialDto__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialDtoDao targetDao = daoSession.getMaterialDtoDao();
            MaterialDto materialDtoNew = targetDao.load(__key);
            synchronized (this) {
                materialDto = materialDtoNew;
                materialDto__resolvedKey = __key;
            }
        }
        return materialDto;
    }

    public void setMaterialDto(MaterialDto materialDto) {
        synchronized (this) {
            this.materialDto = materialDto;
            // MaterialDto's getMaterialId becomes the stored id, and it is also marked resolved so
            // getMaterialDto skips reloading.
            materialId = materialDto == null ? null : materialDto.getMaterialId();
            materialDto__resolvedKey = materialId;
        }
    }

    /**
     * Deletes this entity through its DAO. Entity must be attached to an entity context.
     */
    public void delete() {
        // Requires an attached entity; the operation runs on myDao, which is the session's
        // CommodityUnitMaterialDtoDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Updates this entity through its DAO. Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Reloads this entity through its DAO. Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
}
