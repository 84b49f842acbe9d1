/*
 * Pairs a fixed, non-null FormualDeatils with an integer count that stays changeable through
 * setCount.
 */
package com.dramelio.recopos.mvvm.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class WaitInvertoryFormula {
    private int count;
    private final FormualDeatils formualDeatils;

    public WaitInvertoryFormula(int count, FormualDeatils formualDeatils) {
        // A null FormualDeatils throws here, so getFormualDeatils never returns null; count is not
        // range-checked and may be zero or negative.
        Intrinsics.checkNotNullParameter(formualDeatils, "formualDeatils");
        this.count = count;
        this.formualDeatils = formualDeatils;
    }

    public final int getCount() {
        return this.count;
    }

    public final FormualDeatils getFormualDeatils() {
        return this.formualDeatils;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
