package com.dramelio.recopos.mvvm.model.bean;

import app.response.util.FormatUtils;

/**
 * Formula line for one material, with its usage amount and unit of measure. The id, name and
 * measure name are fixed at construction, while the usage amount can be changed later through its
 * setter.
 */
public final class FormualDeatils {

  public FormualDeatils(String materialId, String materialName, double usageAmount, String measureName) {
    // Each string is paired with the name used to report it when it is null. usageAmount is a
    // primitive, so it needs no check.
    FormatUtils.requireNonNullPairs(materialId, "materialId", materialName, "materialName", measureName, "measureName");
    this.materialId = materialId;
    this.materialName = materialName;
    this.usageAmount = usageAmount;
    this.measureName = measureName;
  }

  private final String materialId;

  private final String materialName;

  private final String measureName;

  private double usageAmount;
  
  
  public final String getMaterialId() {
    return this.materialId;
  }
  
  public final String getMaterialName() {
    return this.materialName;
  }
  
  public final double getUsageAmount() {
    return this.usageAmount;
  }
  
  public final void setUsageAmount(double usageAmount) {
    this.usageAmount = usageAmount;
  }
  
  public final String getMeasureName() {
    return this.measureName;
  }
}
