package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Recipe of a semi-finished product (a material made from other materials).
 */
public class SemiFinishedProductFormulaDto {

    private String id;
    private String materialId;
    private double costPrice;
    private long updateTime;

    private List<SemiFinishedProductFormulaMaterialMapperDto> materials;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public SemiFinishedProductFormulaDto() {
    }

    public SemiFinishedProductFormulaDto(String id, String materialId, double costPrice, long updateTime) {
        this.id = id;
        this.materialId = materialId;
        this.costPrice = costPrice;
        this.updateTime = updateTime;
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

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SemiFinishedProductFormulaMaterialMapperDto> getMaterials() {
        if (materials == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SemiFinishedProductFormulaMaterialMapperDtoDao targetDao = daoSession.getSemiFinishedProductFormulaMaterialMapperDtoDao();
            List<SemiFinishedProductFormulaMaterialMapperDto> materialsNew = targetDao._querySemiFinishedProductFormulaDto_Materials(id);
            synchronized (this) {
                if (materials == null) {
                    materials = materialsNew;
                }
            }
        }
        return materials;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMaterials() {
        materials = null;
    }
}
