/*
 * Holds a commodity unit (id, unit label, cost price, specs, measure, stop flag and owning
 * commodity id) and serves it to a material list through the MaterialItem interface. Fields are
 * set by the constructor or by setters. Once __setDaoSession supplies a session, getCommodity
 * loads the owning CommodityDto through the commodity DAO and caches it against the key, and
 * delete, update and refresh go through the unit DAO. getName and getQuantityInStock derive their
 * display values from that commodity and from CommodityModel.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter.MaterialItem;

import app.vip.model.CommodityModel;
import app.check.util.AppUtils;
import app.util.ExcludeField;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.DaoException;

public class CommodityUnitDto implements MaterialItem {

    private String unitId;
    private String unit;
    private double costPrice;
    private String specs;
    private double measure;
    private int measureUnit;
    private int isStop;
    private String commodityId;
    /**
     * Cached related commodity, valid only while commodity__resolvedKey matches commodityId.
     */
    @ExcludeField private CommodityDto commodity;
    /**
     * Assigned only by __setDaoSession; transient, so it is skipped by Java serialization.
     */
    private transient CommodityUnitDtoDao myDao;
    private transient DaoSession daoSession;

    public CommodityUnitDto() {
    }

    public CommodityUnitDto(String unitId, String unit, double costPrice, String specs, double measure, int measureUnit, int isStop, String commodityId) {
        this.unitId = unitId;
        this.unit = unit;
        this.costPrice = costPrice;
        this.specs = specs;
        this.measure = measure;
        this.measureUnit = measureUnit;
        this.isStop = isStop;
        this.commodityId = commodityId;
    }

    /**
     * Passing null detaches the entity: myDao becomes null, and delete, update and refresh then
     * throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCommodityUnitDtoDao() : null;
    }

    @NonNull
    @Override
    public String getId() {
        return unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public double getMeasure() {
        return measure;
    }

    public void setMeasure(double measure) {
        this.measure = measure;
    }

    public int getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(int measureUnit) {
        this.measureUnit = measureUnit;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * The commodityId value that the cached commodity was loaded or set for.
     */
    private transient String commodity__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public CommodityDto getCommodity() {
        String __key = this.commodityId;
        // The comparison uses reference identity, so an equal string held in a different instance
        // still triggers a reload. When commodityId is null, the resolved key stays null and each
        // call goes to the DAO again.
        if (commodity__resolvedKey == null || commodity__resolvedKey != __key) {
            // The detached check applies only when a load is needed, so a cached commodity is
            // still returned without a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommodityDtoDao target = daoSession.getCommodityDtoDao();
            CommodityDto commodityNew = target.load(__key);
            // Only the assignment is synchronized; the load itself runs outside the lock.
            synchronized (this) {
                commodity = commodityNew;
            	commodity__resolvedKey = __key;
            }
        }
        return commodity;
    }

    public void setCommodity(CommodityDto commodity) {
        synchronized (this) {
            this.commodity = commodity;
            // Also rewrites commodityId and marks it as resolved, so the next getCommodity returns
            // this object without a query; null clears both.
            commodityId = commodity == null ? null : commodity.getCommodityId();
            commodity__resolvedKey = commodityId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // delete, update and refresh all require a session set through __setDaoSession and throw
        // DaoException without one.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    @Override
    public double getQuantityInStock(@NonNull String deptId) {
        // Delegates to the CommodityModel singleton, passing this unit and the department id.
        return CommodityModel.instance.getAvailableStockForDept(this, deptId);
    }

    @NonNull
    @Override
    public String getName() {
        // Goes through the lazy loader, so on an entity that is detached and not yet resolved this
        // throws DaoException.
        CommodityDto commodity = getCommodity();
        // Returns an empty string when there is no commodity or its name is empty.
        return commodity != null && AppUtils.isNotEmpty(commodity.getCommodityName()) ? commodity.getCommodityName() : "";
    }

}
