package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Commodity (retail goods) header; its sale units are CommodityUnitDto rows.
 */
public class CommodityDto {

    private String commodityId;
    private String commodityName;
    private String commodityType;
    private String picture;
    private String barCode;

    private List<CommodityUnitDto> unitList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public CommodityDto() {
    }

    public CommodityDto(String commodityId, String commodityName, String commodityType, String picture, String barCode) {
        this.commodityId = commodityId;
        this.commodityName = commodityName;
        this.commodityType = commodityType;
        this.picture = picture;
        this.barCode = barCode;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /** Commodities of type "1" are packets made up of contained units. */
    public boolean isPacket() {
        return "1".equals(commodityType);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CommodityUnitDto> getUnitList() {
        if (unitList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommodityUnitDtoDao targetDao = daoSession.getCommodityUnitDtoDao();
            List<CommodityUnitDto> unitListNew = targetDao._queryCommodityDto_UnitList(commodityId);
            synchronized (this) {
                if (unitList == null) {
                    unitList = unitListNew;
                }
            }
        }
        return unitList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUnitList() {
        unitList = null;
    }
}
