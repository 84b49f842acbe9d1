/*
 * Holds one material line of a recipe, keyed by a string id and tied to its formula by formulaId,
 * and lazily resolves its MaterialDto from materialId. The owning DAO injects a DaoSession through
 * __setDaoSession when it attaches the entity. getMaterialDto then loads the material through that
 * session and caches it with the key it was loaded for. setMaterialDto replaces the object and the
 * id together so both stay in step.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import org.greenrobot.greendao.DaoException;

/**
 * One material line of a product recipe (FormulaDto).
 */
public class FormulaMaterialMapperDto {

    private String id;
    private String formulaId;
    private String materialId;
    private double usageAmount;
    private String measureName;

    private MaterialDto materialDto;

    /**
     * The materialId value that the cached materialDto was loaded for; null means no material has
     * been resolved yet.
     */
    private transient String materialDto__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public FormulaMaterialMapperDto() {
    }

    public FormulaMaterialMapperDto(String id, String formulaId, String materialId, double usageAmount, String measureName) {
        this.id = id;
        this.formulaId = formulaId;
        this.materialId = materialId;
        this.usageAmount = usageAmount;
        this.measureName = measureName;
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

    /** To-one relationship, resolved on first access. */
    public MaterialDto getMaterialDto() {
        String __key = this.materialId;
        // Reloads when nothing is cached yet, or when materialId no longer refers to the same
        // String object as the cached key, because != compares references rather than text.
        if (materialDto__resolvedKey == null || materialDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // An entity built with a constructor and never attached by the DAO has no session,
                // so it cannot resolve its material.
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialDtoDao targetDao = daoSession.getMaterialDtoDao();
            MaterialDto materialDtoNew = targetDao.load(__key);
            // The load runs outside the lock; only the paired update of object and key is guarded,
            // so both change as one step for code that also locks this object.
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
            // Passing null clears materialId as well; the new id becomes the resolved key, so the
            // next getMaterialDto returns this object without a load.
            materialId = materialDto == null ? null : materialDto.getMaterialId();
            materialDto__resolvedKey = materialId;
        }
    }
}
