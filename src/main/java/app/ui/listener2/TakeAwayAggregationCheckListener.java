/*
 * Reacts to the Uber takeaway switch of a shop aggregation row: it stores the new checked state in
 * the shop's details and enables or disables the row's Uber Eats label and extraction input to
 * match.
 */
package app.ui.listener2;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.adapter.SettingTakeAwayAggregationAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayAggregationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TakeawayAggregationSetting.ShopAggregationDetails details;
    public final ViewHolder holder;
    public final SettingTakeAwayAggregationAdapter adapter;

    public TakeAwayAggregationCheckListener(TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails, ViewHolder viewHolder, SettingTakeAwayAggregationAdapter settingTakeAwayAggregationAdapter) {
        this.details = shopAggregationDetails;
        this.holder = viewHolder;
        this.adapter = settingTakeAwayAggregationAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails = this.details;
        ViewHolder viewHolder = this.holder;
        SettingTakeAwayAggregationAdapter settingTakeAwayAggregationAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(settingTakeAwayAggregationAdapter, "this$0");
        // The model is updated first and the views read the flag back from it, so they show what
        // was stored rather than the raw switch value.
        shopAggregationDetails.setEnableUberTakeAway(isChecked);
        // Both views are reached through the holder's binding, cast to the takeaway aggregation
        // item binding, and the adapter is only null checked here.
        TextView uberEatsLabel = ((ItemRvTakeawayAggregationSettingBinding) viewHolder.binding).uberEatsLabel;
        Intrinsics.checkNotNullExpressionValue(shopAggregationDetails, "item");
        uberEatsLabel.setEnabled(shopAggregationDetails.getEnableUberTakeAway());
        ((ItemRvTakeawayAggregationSettingBinding) viewHolder.binding).uberEatsExtractionInput.setEnabled(shopAggregationDetails.getEnableUberTakeAway());
    }
}
