/*
 * Holds references to the views of the category statistics layout in four parallel groups named
 * category, package, refund and return. Each group has a title LinearLayout, a RecyclerView and a
 * total TextView. A subclass passes all twelve views into the constructor, grouped by view type
 * rather than by group, and each one is stored once in a final, non-null field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_setting_daily_settlement_details_category_statistics that
  * its callers use.
  */
public abstract class FragmentSettingDailySettlementDetailsCategoryStatisticsBinding extends ViewDataBinding {
    /**
     * Title rows come first, in the order category, package, refund, return, and the list and
     * total fields repeat that order.
     */
    @NonNull
    public final LinearLayout layoutCategoryTitle;

    @NonNull
    public final LinearLayout layoutPackageTitle;

    @NonNull
    public final LinearLayout layoutRefundTitle;

    @NonNull
    public final LinearLayout layoutReturnTitle;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvPackage;

    @NonNull
    public final RecyclerView rvRefund;

    @NonNull
    public final RecyclerView rvReturn;

    @NonNull
    public final TextView tvCategoryTotal;

    @NonNull
    public final TextView tvPackageTotal;

    @NonNull
    public final TextView tvRefundTotal;

    @NonNull
    public final TextView tvReturnTotal;

    /**
     * Parameters are grouped by type: four layouts, four lists, then four texts, each group in the
     * same name order; within a group the types match, so a swap still compiles.
     */
    public FragmentSettingDailySettlementDetailsCategoryStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutCategoryTitle,
            LinearLayout layoutPackageTitle,
            LinearLayout layoutRefundTitle,
            LinearLayout layoutReturnTitle,
            RecyclerView rvCategory,
            RecyclerView rvPackage,
            RecyclerView rvRefund,
            RecyclerView rvReturn,
            TextView tvCategoryTotal,
            TextView tvPackageTotal,
            TextView tvRefundTotal,
            TextView tvReturnTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCategoryTitle = layoutCategoryTitle;
        this.layoutPackageTitle = layoutPackageTitle;
        this.layoutRefundTitle = layoutRefundTitle;
        this.layoutReturnTitle = layoutReturnTitle;
        this.rvCategory = rvCategory;
        this.rvPackage = rvPackage;
        this.rvRefund = rvRefund;
        this.rvReturn = rvReturn;
        this.tvCategoryTotal = tvCategoryTotal;
        this.tvPackageTotal = tvPackageTotal;
        this.tvRefundTotal = tvRefundTotal;
        this.tvReturnTotal = tvReturnTotal;
    }
}
