/*
 * Holds one commodity-unit containment record: eight plain column fields plus two lazily loaded
 * to-one links, to a CommodityDto and to a CommodityUnitDto. The links need a DaoSession set
 * through __setDaoSession before either getter runs; without it the getter throws DaoException.
 * Each link caches the loaded object together with the key it was loaded for, and the getter
 * reloads through the matching DAO when that cached key is null or is not the same reference as
 * the current id field. The relation setters update both the object and its id field so the two
 * stay consistent.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import org.greenrobot.greendao.DaoException;

/**
 * Links a commodity unit to the unit or material it contains, with the conversion rates.
 */
public class CommodityUnitContainDto {

    private String commodityUnitId;
    private String commodityId;
    private String containId;
    private int containType;
    private double transRate;
    private String sourceContainId;
    private int sourceContainType;
    private double sourceTransRate;

    private CommodityDto commodity;

    /**
     * The commodityId value the cached commodity was loaded for; null means nothing is resolved
     * yet, so the next getCommodity call loads.
     */
    private transient String commodity__resolvedKey;

    private CommodityUnitDto commodityUnit;

    /**
     * The commodityUnitId value the cached commodityUnit was loaded for, with the same null rule.
     */
    private transient String commodityUnit__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public CommodityUnitContainDto() {
    }

    /**
     * Fills only the column fields; the relations and the session stay null, so calling a relation
     * getter right after this constructor throws DaoException.
     */
    public CommodityUnitContainDto(String commodityUnitId, String commodityId, String containId, int containType, double transRate, String sourceContainId, int sourceContainType, double sourceTransRate) {
        this.commodityUnitId = commodityUnitId;
        this.commodityId = commodityId;
        this.containId = containId;
        this.containType = containType;
        this.transRate = transRate;
        this.sourceContainId = sourceContainId;
        this.sourceContainType = sourceContainType;
        this.sourceTransRate = sourceTransRate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getCommodityUnitId() {
        return commodityUnitId;
    }

    public void setCommodityUnitId(String commodityUnitId) {
        this.commodityUnitId = commodityUnitId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getContainId() {
        return containId;
    }

    public void setContainId(String containId) {
        this.containId = containId;
    }

    public int getContainType() {
        return containType;
    }

    public void setContainType(int containType) {
        this.containType = containType;
    }

    public double getTransRate() {
        return transRate;
    }

    public void setTransRate(double transRate) {
        this.transRate = transRate;
    }

    public String getSourceContainId() {
        return sourceContainId;
    }

    public void setSourceContainId(String sourceContainId) {
        this.sourceContainId = sourceContainId;
    }

    public int getSourceContainType() {
        return sourceContainType;
    }

    public void setSourceContainType(int sourceContainType) {
        this.sourceContainType = sourceContainType;
    }

    public double getSourceTransRate() {
        return sourceTransRate;
    }

    public void setSourceTransRate(double sourceTransRate) {
        this.sourceTransRate = sourceTransRate;
    }

    /** To-one relationship, resolved on first access. */
    public CommodityDto getCommodity() {
        String __key = this.commodityId;
        // Example: after setCommodity(c) the resolved key is the same String object as
        // commodityId, so this skips loading; giving setCommodityId a different String makes them
        // differ and forces a reload.
        if (commodity__resolvedKey == null || commodity__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommodityDtoDao targetDao = daoSession.getCommodityDtoDao();
            // The load runs outside the lock; only storing the object and its key is synchronized,
            // so the two are replaced together.
            CommodityDto commodityNew = targetDao.load(__key);
            synchronized (this) {
                commodity = commodityNew;
                commodity__resolvedKey = __key;
            }
        }
        return commodity;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setCommodity(CommodityDto commodity) {
        synchronized (this) {
            this.commodity = commodity;
            // A null commodity clears both commodityId and the resolved key, so the next
            // getCommodity call goes back to the session to load.
            commodityId = commodity == null ? null : commodity.getCommodityId();
            commodity__resolvedKey = commodityId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public CommodityUnitDto getCommodityUnit() {
        String __key = this.commodityUnitId;
        if (commodityUnit__resolvedKey == null || commodityUnit__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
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

    /** called by internal mechanisms, do not call yourself. */
    public void setCommodityUnit(CommodityUnitDto commodityUnit) {
        synchronized (this) {
            this.commodityUnit = commodityUnit;
            // The key is taken from getUnitId, so commodityUnitId follows whatever that method
            // returns.
            commodityUnitId = commodityUnit == null ? null : commodityUnit.getUnitId();
            commodityUnit__resolvedKey = commodityUnitId;
        }
    }
}
