/*
 * Expands or collapses a category's item list in the second daily settlement details layout on
 * each click.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsCategoryV2Binding;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapterV2;

public class SettlementCategoryV2ClickListener implements View.OnClickListener{

    public ItemSettingDailySettlementDetailsCategoryV2Binding binding;

    public SettlementCategoryV2ClickListener (

            SettingDailySettlementDetailsItemAdapterV2 adapter,
            ItemSettingDailySettlementDetailsCategoryV2Binding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // A visible list becomes GONE and takes no space; a GONE or INVISIBLE one becomes VISIBLE.
        if (binding.itemList.getVisibility() == View.VISIBLE) {
            binding.itemList.setVisibility(View.GONE);
        } else {
            binding.itemList.setVisibility(View.VISIBLE);
        }
    }
}
