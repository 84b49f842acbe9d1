/*
 * Reacts to the Rappi takeaway switch in a takeaway aggregation settings row. It stores the new
 * checked state on the shop details item. It then enables or disables the row's Rappi label and
 * extraction input to match.
 */
package app.ui.listener2;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.adapter.SettingTakeAwayAggregationAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TakeawayAggregationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TakeawayAggregationSetting.ShopAggregationDetails shopDetails;
    public final ViewHolder holder;
    public final SettingTakeAwayAggregationAdapter adapter;

    public TakeawayAggregationCheckedListener(TakeawayAggregationSetting.ShopAggregationDetails shopDetails, ViewHolder holder, SettingTakeAwayAggregationAdapter adapter) {
        this.shopDetails = shopDetails;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TakeawayAggregationSetting.ShopAggregationDetails item = shopDetails;
        ViewHolder viewHolder = holder;
        SettingTakeAwayAggregationAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The item is updated first, and both views below read the state back from it.
        item.setEnableRappiTakeAway(isChecked);
        TextView rappiLabel = ((ItemRvTakeawayAggregationSettingBinding) viewHolder.binding).rappiLabel;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // The label and the input are always enabled or disabled together, following the item's
        // stored flag.
        rappiLabel.setEnabled(item.getEnableRappiTakeAway());
        ((ItemRvTakeawayAggregationSettingBinding) viewHolder.binding).rappiExtractionInput.setEnabled(item.getEnableRappiTakeAway());
    }
}
