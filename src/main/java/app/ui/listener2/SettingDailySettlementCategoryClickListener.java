/*
 * Expands or collapses a category's item list in the daily settlement details on each click.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsCategoryBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapter;

public class SettingDailySettlementCategoryClickListener implements View.OnClickListener{

    public ItemSettingDailySettlementDetailsCategoryBinding binding;

    public SettingDailySettlementCategoryClickListener (

            SettingDailySettlementDetailsItemAdapter adapter,
            ItemSettingDailySettlementDetailsCategoryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as shown: a list that is GONE or INVISIBLE becomes VISIBLE, and a
        // visible one becomes GONE, so its space is freed.
        if (binding.itemList.getVisibility() == View.VISIBLE) {
            binding.itemList.setVisibility(View.GONE);
        } else {
            binding.itemList.setVisibility(View.VISIBLE);
        }
    }
}
