/*
 * Holds one material's stock-take figures for a stock operation record: the time range, stock and
 * cost before and after, expected versus actual quantity, differences, loss amount and department.
 * Plain getters and setters cover the stored fields. materialDto is a lazy to-one link resolved
 * from materialId through the DaoSession injected on attach. The link remembers which materialId
 * it last resolved, so changing materialId makes the next getMaterialDto load again, and
 * setMaterialDto updates materialId and that cache together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import org.greenrobot.greendao.DaoException;

/**
 * Stock-take result of one material in a stock operation.
 */
public class RawInventoryMaterialRecordDto {

    /**
     * Boxed so it can be null, unlike the primitive times and quantities, which start at 0.
     */
    private Long id;
    private String operationRecordId;
    private String materialId;
    private long startTime;
    private long endTime;
    private double rangeTimeIn;
    private double beforeStockQuantity;
    private double afterStockQuantity;
    private double shouldQuantity;
    private double actuallyQuantity;
    private double quantityDifferent;
    private double quantityDifferentPresent;
    private double lossAmount;
    private String deptId;
    private String deptName;
    private double beforeCostPrice;
    private double afterCostPrice;

    /**
     * Cached target of materialId. It is not passed to the constructor and is current only while
     * materialDto__resolvedKey still matches materialId.
     */
    private MaterialDto materialDto;

    /**
     * The materialId value that materialDto was loaded or set for. Null means nothing has been
     * resolved yet.
     */
    private transient String materialDto__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public RawInventoryMaterialRecordDto() {
    }

    /**
     * Takes 17 values in field order and leaves the relation fields unset, so the first
     * getMaterialDto call queries the database.
     */
    public RawInventoryMaterialRecordDto(Long id, String operationRecordId, String materialId, long startTime, long endTime, double rangeTimeIn, double beforeStockQuantity, double afterStockQuantity, double shouldQuantity, double actuallyQuantity, double quantityDifferent, double quantityDifferentPresent, double lossAmount, String deptId, String deptName, double beforeCostPrice, double afterCostPrice) {
        this.id = id;
        this.operationRecordId = operationRecordId;
        this.materialId = materialId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rangeTimeIn = rangeTimeIn;
        this.beforeStockQuantity = beforeStockQuantity;
        this.afterStockQuantity = afterStockQuantity;
        this.shouldQuantity = shouldQuantity;
        this.actuallyQuantity = actuallyQuantity;
        this.quantityDifferent = quantityDifferent;
        this.quantityDifferentPresent = quantityDifferentPresent;
        this.lossAmount = lossAmount;
        this.deptId = deptId;
        this.deptName = deptName;
        this.beforeCostPrice = beforeCostPrice;
        this.afterCostPrice = afterCostPrice;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperationRecordId() {
        return operationRecordId;
    }

    public void setOperationRecordId(String operationRecordId) {
        this.operationRecordId = operationRecordId;
    }

    public String getMaterialId() {
        return materialId;
    }

    /**
     * Does not touch materialDto. The next getMaterialDto sees that the resolved key no longer
     * matches and reloads.
     */
    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getRangeTimeIn() {
        return rangeTimeIn;
    }

    public void setRangeTimeIn(double rangeTimeIn) {
        this.rangeTimeIn = rangeTimeIn;
    }

    public double getBeforeStockQuantity() {
        return beforeStockQuantity;
    }

    public void setBeforeStockQuantity(double beforeStockQuantity) {
        this.beforeStockQuantity = beforeStockQuantity;
    }

    public double getAfterStockQuantity() {
        return afterStockQuantity;
    }

    public void setAfterStockQuantity(double afterStockQuantity) {
        this.afterStockQuantity = afterStockQuantity;
    }

    public double getShouldQuantity() {
        return shouldQuantity;
    }

    public void setShouldQuantity(double shouldQuantity) {
        this.shouldQuantity = shouldQuantity;
    }

    public double getActuallyQuantity() {
        return actuallyQuantity;
    }

    public void setActuallyQuantity(double actuallyQuantity) {
        this.actuallyQuantity = actuallyQuantity;
    }

    public double getQuantityDifferent() {
        return quantityDifferent;
    }

    public void setQuantityDifferent(double quantityDifferent) {
        this.quantityDifferent = quantityDifferent;
    }

    public double getQuantityDifferentPresent() {
        return quantityDifferentPresent;
    }

    public void setQuantityDifferentPresent(double quantityDifferentPresent) {
        this.quantityDifferentPresent = quantityDifferentPresent;
    }

    public double getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(double lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public double getBeforeCostPrice() {
        return beforeCostPrice;
    }

    public void setBeforeCostPrice(double beforeCostPrice) {
        this.beforeCostPrice = beforeCostPrice;
    }

    public double getAfterCostPrice() {
        return afterCostPrice;
    }

    public void setAfterCostPrice(double afterCostPrice) {
        this.afterCostPrice = afterCostPrice;
    }

    /** To-one relationship, resolved on first access. */
    public MaterialDto getMaterialDto() {
        String __key = this.materialId;
        // A reload is needed when nothing was resolved yet or materialId has changed since.
        // Example: after resolving for "M1", calling setMaterialId("M2") makes this call load
        // "M2".
        if (materialDto__resolvedKey == null || materialDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // A session exists only after the DAO has attached this entity. A record built with
            // new and never attached throws here on the first call.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialDtoDao targetDao = daoSession.getMaterialDtoDao();
            // Loads by primary key through MaterialDtoDao outside the lock. The result and its key
            // are then stored together under the lock.
            MaterialDto materialDtoNew = targetDao.load(__key);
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
            // Keeps materialId in step with the new target. Passing null clears materialId as
            // well.
            materialId = materialDto == null ? null : materialDto.getMaterialId();
            // Marking the key as resolved stops the next getMaterialDto from querying again for
            // the object just set.
            materialDto__resolvedKey = materialId;
        }
    }
}
