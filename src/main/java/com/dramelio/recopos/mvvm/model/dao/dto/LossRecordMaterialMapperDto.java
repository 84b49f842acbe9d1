/*
 * Holds one material line of a loss record: its own id, the recordId that ties it to the record,
 * and the material's id, type, name and measure. It also holds the lost amount and money. Unlike
 * FormulaMaterialMapperDto, it keeps no session and no lazy material link, so the material's name
 * and measure live here as plain text and the object works without DAO attachment.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * One material line of a loss record (LossRecordDto).
 */
public class LossRecordMaterialMapperDto {

    private String id;
    /**
     * The loss record's id; the DAO's lossMaterials query selects lines by this value.
     */
    private String recordId;
    private String materialId;
    private int materialType;
    private String materialName;
    private String measureName;
    /**
     * lossAmount and lossMoney are stored independently; nothing here computes one from the other.
     */
    private double lossAmount;
    private double lossMoney;

    public LossRecordMaterialMapperDto() {
    }

    /**
     * Parameter order matches the column order that the DAO reads in readEntity.
     */
    public LossRecordMaterialMapperDto(String id, String recordId, String materialId, int materialType, String materialName, String measureName, double lossAmount, double lossMoney) {
        this.id = id;
        this.recordId = recordId;
        this.materialId = materialId;
        this.materialType = materialType;
        this.materialName = materialName;
        this.measureName = measureName;
        this.lossAmount = lossAmount;
        this.lossMoney = lossMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public double getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(double lossAmount) {
        this.lossAmount = lossAmount;
    }

    public double getLossMoney() {
        return lossMoney;
    }

    public void setLossMoney(double lossMoney) {
        this.lossMoney = lossMoney;
    }
}
