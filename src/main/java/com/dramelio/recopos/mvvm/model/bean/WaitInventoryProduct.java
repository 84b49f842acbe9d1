/*
 * Immutable record of a product awaiting inventory: a product name and a specs name, both required
 * to be non-null, and a fractional count.
 */
package com.dramelio.recopos.mvvm.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final  class WaitInventoryProduct {
    private final double count;
    private final String peroductName;
    private final String specsName;

    public WaitInventoryProduct(String peroductName, String specsName, double count) {
        // Kotlin's check throws a NullPointerException naming the parameter if either string is
        // null, so the getters never return null.
        Intrinsics.checkNotNullParameter(peroductName, "peroductName");
        Intrinsics.checkNotNullParameter(specsName, "specsName");
        this.peroductName = peroductName;
        this.specsName = specsName;
        this.count = count;
    }

    public final double getCount() {
        return this.count;
    }

    public final String getPeroductName() {
        return this.peroductName;
    }

    public final String getSpecsName() {
        return this.specsName;
    }

}
