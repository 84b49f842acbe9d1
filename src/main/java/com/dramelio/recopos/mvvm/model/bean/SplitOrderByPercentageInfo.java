/*
 * Split-order entry adding a mutable, nullable Double percentage to the name held by
 * SplitOrderInfo, with no range check.
 */
package com.dramelio.recopos.mvvm.model.bean;

public final class SplitOrderByPercentageInfo extends SplitOrderInfo {
    private Double percent;

    public SplitOrderByPercentageInfo(String name, Double percent) {
        super(name);
        this.percent = percent;
    }

    public final Double getPercent() {
        return this.percent;
    }

    public final void setPercent(Double percent) {
        this.percent = percent;
    }
}
