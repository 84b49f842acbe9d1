/*
 * Holds one row that links an option formula id to a material id, with a usage amount and a
 * measure name, and is stored through OptionFormulaMaterialsMapperDtoDao. The DAO's attachEntity
 * calls __setDaoSession. Only after that can getMaterialDto load the linked MaterialDto and
 * delete, refresh and update reach the database; before it they throw DaoException. materialId and
 * the cached materialDto are kept in step: setMaterialDto rewrites the id, and a new materialId
 * makes the next getMaterialDto load again.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;

public class OptionFormulaMaterialsMapperDto implements Serializable {

    private static final long serialVersionUID = 8916867444815814468L;

    private String id;

    private String optionFormulaId;

    private String materialId;

    /**
     * Cached target of materialId; it stays null until getMaterialDto loads it or setMaterialDto
     * sets it.
     */
    private MaterialDto materialDto;

    private double usageAmount;

    private String measureName;

    /**
     * The DAO's readEntity calls this with values in column order; materialDto stays unset until
     * it is first requested.
     */
    public OptionFormulaMaterialsMapperDto(String id, String optionFormulaId,
            String materialId, double usageAmount, String measureName) {
        this.id = id;
        this.optionFormulaId = optionFormulaId;
        this.materialId = materialId;
        this.usageAmount = usageAmount;
        this.measureName = measureName;
    }

    public OptionFormulaMaterialsMapperDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionFormulaId() {
        return optionFormulaId;
    }

    public void setOptionFormulaId(String optionFormulaId) {
        this.optionFormulaId = optionFormulaId;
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

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    /**
     * The materialId value that the cached materialDto belongs to; null means nothing is resolved
     * yet, and because it is transient it is also null after deserialization.
     */
    private transient String materialDto__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public MaterialDto getMaterialDto() {
        // A load runs when nothing is resolved, or when the resolved key is not the same String
        // object as materialId; a load that finds no row caches null.
        String __key = this.materialId;
        if (materialDto__resolvedKey == null || materialDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialDtoDao targetDao = daoSession.getMaterialDtoDao();
            MaterialDto materialDtoNew = targetDao.load(__key);
            // The load itself runs outside the lock; only the cache and its key are written under
            // it, so the two are updated together, as in setMaterialDto.
            synchronized (this) {
                materialDto = materialDtoNew;
                materialDto__resolvedKey = __key;
            }
        }
        return materialDto;
    }

    /**
     * Passing null sets materialId to null and leaves nothing resolved, so a later getMaterialDto
     * on an attached entity loads again.
     */
    public void setMaterialDto(MaterialDto materialDto) {
        synchronized (this) {
            this.materialDto = materialDto;
            materialId = materialDto == null ? null : materialDto.getMaterialId();
            materialDto__resolvedKey = materialId;
        }
    }

    /** Used for active entity operations. */
    private transient OptionFormulaMaterialsMapperDtoDao myDao;

    /**
     * Set only by __setDaoSession; it is transient, so a deserialized copy is detached.
     */
    private transient DaoSession daoSession;

    /**
     * A null session also clears myDao, which detaches the entity for delete, refresh and update.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOptionFormulaMaterialsMapperDtoDao() : null;
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
    * Entity must attached to an entity context.
    */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
    * Entity must attached to an entity context.
    */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
    * Entity must attached to an entity context.
    */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
