/*
 * Holds one row of the recipe material table that the DAO in this package reads and writes column
 * by column. formulaId is the column that the DAO's relationship query filters on to gather one
 * recipe's lines. disPlayName chooses between the two stored names each time it is called.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.check.util.AppUtils;
import app.vip.model.SecondNameHelper;

/**
 * One material line of a semi-finished product recipe.
 */
public class SemiFinishedProductFormulaMaterialMapperDto {

    private String id;
    /**
     * Links this line to its recipe: SemiFinishedProductFormulaDto.getMaterials loads the lines
     * whose formulaId equals the recipe id.
     */
    private String formulaId;
    private String materialId;
    /**
     * type, isDefault, amount and rate are primitives, so their columns are NOT NULL and a value
     * that was never set is stored and read back as 0.
     */
    private int type;
    private int isDefault;
    private String materialName;
    private String materialSecondName;
    private double amount;
    private int rate;
    private String measureName;

    public SemiFinishedProductFormulaMaterialMapperDto() {
    }

    /**
     * The parameter order matches the order of the DAO's readEntity call, so changing one means
     * changing the other.
     */
    public SemiFinishedProductFormulaMaterialMapperDto(String id, String formulaId, String materialId, int type, int isDefault, String materialName, String materialSecondName, double amount, int rate, String measureName) {
        this.id = id;
        this.formulaId = formulaId;
        this.materialId = materialId;
        this.type = type;
        this.isDefault = isDefault;
        this.materialName = materialName;
        this.materialSecondName = materialSecondName;
        this.amount = amount;
        this.rate = rate;
        this.measureName = measureName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    /**
     * Returns materialSecondName only when the shared second-name setting is enabled and
     * AppUtils.isNotEmpty accepts the second name; otherwise it returns materialName, which may be
     * null. The setting is copied on every call, so with the setting on and second name "X" the
     * result is "X", and with it off the result is materialName.
     */
    public String disPlayName() {
        return SecondNameHelper.INSTANCE.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(materialSecondName) ? materialSecondName : materialName;
    }
}
