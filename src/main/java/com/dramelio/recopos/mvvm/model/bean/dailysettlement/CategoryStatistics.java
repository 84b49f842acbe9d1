/*
 * Groups four lists of DsProduct rows for the settlement report, one per kind of statistic;
 * setters store the caller's list reference and getters return that same reference, so a change
 * made on either side is seen by both, and a list never set stays null.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import java.util.List;

public class CategoryStatistics {

    /**
     * Each element is a DsProduct, which can itself carry nested DsProduct entries through its own
     * list.
     */
    private List<DsProduct> packageStatistics;// 套餐统计
    private List<DsProduct> refundStatistics;// 退款统计
    private List<DsProduct> returnStatistics;// 返货统计
    private List<DsProduct> statisticsByCategory;// 分类统计

    public List<DsProduct> getPackageStatistics() {
        return packageStatistics;
    }

    public List<DsProduct> getRefundStatistics() {
        return refundStatistics;
    }

    public List<DsProduct> getReturnStatistics() {
        return returnStatistics;
    }

    public List<DsProduct> getStatisticsByCategory() {
        return statisticsByCategory;
    }

    public void setPackageStatistics(List<DsProduct> packageStatistics) {
        this.packageStatistics = packageStatistics;
    }

    public void setRefundStatistics(List<DsProduct> refundStatistics) {
        this.refundStatistics = refundStatistics;
    }

    public void setReturnStatistics(List<DsProduct> returnStatistics) {
        this.returnStatistics = returnStatistics;
    }

    public void setStatisticsByCategory(List<DsProduct> statisticsByCategory) {
        this.statisticsByCategory = statisticsByCategory;
    }
}
