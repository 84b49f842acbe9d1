/*
 * Represents one raw material row and also acts as a list item for
 * MaterialInStorageMaterialAdapter through getId, getName, getUnit and getQuantityInStock. Its
 * display text comes from disPlayName, which picks the primary or the second name according to a
 * shared second-name setting. A related SelloutDetailDto, keyed by the same materialId, is loaded
 * lazily through the attached DaoSession and cached together with the key it was loaded for.
 * __setDaoSession must have run before getSelloutDetail can load anything.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.SecondNameHelper;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import org.greenrobot.greendao.DaoException;

/**
 * Raw material with its cost price and measure.
 */
public class MaterialDto implements MaterialInStorageMaterialAdapter.MaterialItem {

    private String materialId;
    private int materialType;
    private String materialName;
    private String materialSecondName;
    private String materialCategoryId;
    private String measureName;
    /**
     * This is a single material-wide amount; getQuantityInStock takes a department id and
     * delegates to PosHelper instead of returning this field.
     */
    private double stockQuantity;
    private double measureValue;
    private double costPrice;
    private long updateTime;

    private SelloutDetailDto selloutDetail;

    /**
     * Holds the materialId value that the cached selloutDetail was resolved for; null means
     * nothing has been cached yet.
     */
    private transient String selloutDetail__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public MaterialDto() {
    }

    public MaterialDto(String materialId, int materialType, String materialName, String materialSecondName, String materialCategoryId, String measureName, double stockQuantity, double measureValue, double costPrice, long updateTime) {
        this.materialId = materialId;
        this.materialType = materialType;
        this.materialName = materialName;
        this.materialSecondName = materialSecondName;
        this.materialCategoryId = materialCategoryId;
        this.measureName = measureName;
        this.stockQuantity = stockQuantity;
        this.measureValue = measureValue;
        this.costPrice = costPrice;
        this.updateTime = updateTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialSecondName() {
        return materialSecondName;
    }

    public void setMaterialSecondName(String materialSecondName) {
        this.materialSecondName = materialSecondName;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getMeasureValue() {
        return measureValue;
    }

    public void setMeasureValue(double measureValue) {
        this.measureValue = measureValue;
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

    @Override
    public String getId() {
        // The adapter identifies the item by the material id, which is the same value used to load
        // the sellout relation.
        return materialId;
    }

    @Override
    public String getName() {
        return disPlayName();
    }

    @Override
    public String getUnit() {
        return measureName;
    }

    /** Stock quantity of this material in the given department. */
    @Override
    public double getQuantityInStock(String deptId) {
        // Passes this material and the department id to PosHelper, so the value is fetched on
        // every call and not cached here.
        return PosHelper.INSTANCE.getMaterialStockQuantity(this, deptId);
    }

    public String disPlayName() {
        // Uses the second name only when the shared setting is enabled and AppUtils reports the
        // second name as non-empty; otherwise it returns materialName.
        return SecondNameHelper.INSTANCE.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(materialSecondName) ? materialSecondName : materialName;
    }

    /** To-one relationship, resolved on first access. */
    public SelloutDetailDto getSelloutDetail() {
        String __key = this.materialId;
        // Reloads when nothing is cached, or when the cached key is not the same String reference
        // as the current materialId. A null result is cached as well, so a missing row is not
        // queried again for the same key.
        if (selloutDetail__resolvedKey == null || selloutDetail__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Raised when no session has been supplied through __setDaoSession, since there is
                // then no DAO to load from.
                throw new DaoException("Entity is detached from DAO context");
            }
            SelloutDetailDtoDao targetDao = daoSession.getSelloutDetailDtoDao();
            SelloutDetailDto selloutDetailNew = targetDao.load(__key);
            // The load runs outside the lock, and only the paired assignment is synchronized, so
            // the cached object and its key always change together.
            synchronized (this) {
                selloutDetail = selloutDetailNew;
                selloutDetail__resolvedKey = __key;
            }
        }
        return selloutDetail;
    }

    /**
     * Caches the related object for the current materialId. materialId is this entity's key, so it is
     * not rewritten from the related object.
     */
    public void setSelloutDetail(SelloutDetailDto selloutDetail) {
        synchronized (this) {
            this.selloutDetail = selloutDetail;
            // Recording the current materialId marks the cache as resolved, so getSelloutDetail
            // returns this object without a database load until the id reference changes.
            selloutDetail__resolvedKey = materialId;
        }
    }
}
