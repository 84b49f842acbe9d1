package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Recipe of one product spec; its materials are FormulaMaterialMapperDto rows.
 */
public class FormulaDto {

    private String formulaId;
    private String productUuid;
    private String specsUuid;
    private double costPrice;

    private ProductDto productDto;

    private transient String productDto__resolvedKey;

    private List<FormulaMaterialMapperDto> materialMapperList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public FormulaDto() {
    }

    public FormulaDto(String formulaId, String productUuid, String specsUuid, double costPrice) {
        this.formulaId = formulaId;
        this.productUuid = productUuid;
        this.specsUuid = specsUuid;
        this.costPrice = costPrice;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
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

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    /** To-one relationship, resolved on first access. */
    public ProductDto getProductDto() {
        String __key = this.productUuid;
        if (productDto__resolvedKey == null || productDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductDtoDao targetDao = daoSession.getProductDtoDao();
            ProductDto productDtoNew = targetDao.load(__key);
            synchronized (this) {
                productDto = productDtoNew;
                productDto__resolvedKey = __key;
            }
        }
        return productDto;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setProductDto(ProductDto productDto) {
        synchronized (this) {
            this.productDto = productDto;
            productUuid = productDto == null ? null : productDto.getId();
            productDto__resolvedKey = productUuid;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FormulaMaterialMapperDto> getMaterialMapperList() {
        if (materialMapperList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FormulaMaterialMapperDtoDao targetDao = daoSession.getFormulaMaterialMapperDtoDao();
            List<FormulaMaterialMapperDto> materialMapperListNew = targetDao._queryFormulaDto_MaterialMapperList(formulaId);
            synchronized (this) {
                if (materialMapperList == null) {
                    materialMapperList = materialMapperListNew;
                }
            }
        }
        return materialMapperList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMaterialMapperList() {
        materialMapperList = null;
    }
}
