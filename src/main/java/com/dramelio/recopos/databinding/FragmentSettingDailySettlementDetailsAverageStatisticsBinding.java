/*
 * Holds final, non-null references to four TextViews of the average statistics layout; a subclass
 * supplies them through the constructor, which stores them under the same names without checks.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_setting_daily_settlement_details_average_statistics that
  * its callers use.
  */
public abstract class FragmentSettingDailySettlementDetailsAverageStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCheckoutOrders;

    @NonNull
    public final TextView tvDiscountRate;

    @NonNull
    public final TextView tvReturnOrders;

    @NonNull
    public final TextView tvSingleConsumption;

    /**
     * All four parameters share one type, so passing them out of order compiles yet puts each view
     * in the wrong field.
     */
    public FragmentSettingDailySettlementDetailsAverageStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCheckoutOrders,
            TextView tvDiscountRate,
            TextView tvReturnOrders,
            TextView tvSingleConsumption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheckoutOrders = tvCheckoutOrders;
        this.tvDiscountRate = tvDiscountRate;
        this.tvReturnOrders = tvReturnOrders;
        this.tvSingleConsumption = tvSingleConsumption;
    }
}
