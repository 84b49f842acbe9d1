package com.dramelio.recopos.mvvm.model.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Immutable pair of a discount id and a quantity; it is Serializable, and the constructor rejects
 * a null id.
 */
public final class DiscountData implements Serializable {

  public DiscountData(final String id, final int quantity) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.quantity = quantity;
  }

  private final String id;
  
  private final int quantity;
  
  public final String getId() {
    return this.id;
  }

  public final int getQuantity() {
    return this.quantity;
  }
}
