/*
 * Holds one option-formula row keyed by optionFormulaId and tied to a product, a spec and an
 * option. It lazily loads its material rows through the DaoSession that the DAO injects when the
 * entity is attached. The material list is fetched on first access and cached until
 * resetOptionFormulaMaterialsMapperDtoList clears it. The plain column getters work on any
 * instance, but the list needs an attached session the first time it is read.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Recipe of one product option; its materials are OptionFormulaMaterialsMapperDto rows.
 */
public class OptionFormulaDto {

    private String optionFormulaId;
    private String productUuid;
    private String specsUuid;
    private String optionId;
    private String optionName;

    /**
     * Null means not loaded yet, or reset. It is not a column of the table, so the DAO never binds
     * or reads it.
     */
    private List<OptionFormulaMaterialsMapperDto> optionFormulaMaterialsMapperDtoList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public OptionFormulaDto() {
    }

    /**
     * Argument order matches the column order the DAO reads: id, product, specs, option id, option
     * name. All five are strings, so swapped arguments compile without error.
     */
    public OptionFormulaDto(String optionFormulaId, String productUuid, String specsUuid, String optionId, String optionName) {
        this.optionFormulaId = optionFormulaId;
        this.productUuid = productUuid;
        this.specsUuid = specsUuid;
        this.optionId = optionId;
        this.optionName = optionName;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getOptionFormulaId() {
        return optionFormulaId;
    }

    public void setOptionFormulaId(String optionFormulaId) {
        this.optionFormulaId = optionFormulaId;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getSpecsUuid() {
        return specsUuid;
    }

    public void setSpecsUuid(String specsUuid) {
        this.specsUuid = specsUuid;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OptionFormulaMaterialsMapperDto> getOptionFormulaMaterialsMapperDtoList() {
        // Once the list is cached, this fast path skips the session entirely, so a detached entity
        // can still return a list it loaded earlier.
        if (optionFormulaMaterialsMapperDtoList == null) {
            final DaoSession daoSession = this.daoSession;
            // A session exists only after the DAO's attachEntity has run, for example after a load
            // or insert. An entity built with new and never attached throws here on first access.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OptionFormulaMaterialsMapperDtoDao targetDao = daoSession.getOptionFormulaMaterialsMapperDtoDao();
            // The query runs outside the lock, so two threads arriving together may both query.
            // Only the first stored result is kept below, and both threads return that stored
            // list.
            List<OptionFormulaMaterialsMapperDto> optionFormulaMaterialsMapperDtoListNew = targetDao._queryOptionFormulaDto_OptionFormulaMaterialsMapperDtoList(optionFormulaId);
            synchronized (this) {
                if (optionFormulaMaterialsMapperDtoList == null) {
                    optionFormulaMaterialsMapperDtoList = optionFormulaMaterialsMapperDtoListNew;
                }
            }
        }
        return optionFormulaMaterialsMapperDtoList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOptionFormulaMaterialsMapperDtoList() {
        optionFormulaMaterialsMapperDtoList = null;
    }
}
