/*
 * Binds one editable sell-out row per Specs: a label, a count field and two checkboxes, restored
 * from the spec's own count and its sell-out detail. Each bind attaches fresh listeners to the
 * checkboxes and the count field. The restore block runs after they are attached, so its
 * setChecked and setText calls reach them.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMainSellOutEditBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.ui.listener2.SellOutCheckedListener;
import app.ui.listener2.SellOutWithoutCountCheckedListener;
import app.ui.listener2.SpecsSellOutWatcher;

public class SellOutEditAdapter extends BaseRecyclerViewAdapter<Specs, ItemMainSellOutEditBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_main_sell_out_edit;
    }

    @Override
    public void bindItem(ItemMainSellOutEditBinding binding, Specs specs, int position) {
        // Position is unused; the row depends only on the Specs.
        bindSpecs(binding, specs);
    }

    public void bindSpecs(ItemMainSellOutEditBinding binding, Specs specs) {
        binding.labelView.setText(specs.getDisplayName());

        //监听勾选变化
        binding.firstCheckBox.setOnCheckedChangeListener(new SellOutCheckedListener(this, specs, binding));

        // The reused row's count listener is dropped first, so the restored count does not reach it.
        binding.numberEdit.setTextChangedListener(null);
        //恢复数量
        if (specs.getSellOutCount() > 0) binding.numberEdit.setText(String.valueOf(specs.getSellOutCount()));
        else binding.numberEdit.setText("1");

        //监听数量变化
        binding.numberEdit.setTextChangedListener(new SpecsSellOutWatcher(this, binding, specs));

        //恢复沽清状态
        binding.secondCheckBox.setOnCheckedChangeListener(new SellOutWithoutCountCheckedListener(this, specs, binding));
        // There are three cases. Flagged with a count above zero: the first box is on, and the
        // count field is overwritten with that count passed through AppUtils.roundHalfUp with 2.
        // Flagged with zero or less: only the second box is on. Not flagged: both boxes are off.
        if (specs.getSelloutDetail().getIsSellout() == 1) {
            if (specs.getSelloutDetail().getCompatSellOutCount() > 0) {
                binding.firstCheckBox.setChecked(true);
                binding.secondCheckBox.setChecked(false);
                // Unlike the earlier count restore, this setText runs with SpecsSellOutWatcher
                // attached, so the watcher sees this count.
                binding.numberEdit.setText(String.valueOf(AppUtils.roundHalfUp(specs.getSelloutDetail().getCompatSellOutCount(), 2)));
            } else {
                binding.firstCheckBox.setChecked(false);
                binding.secondCheckBox.setChecked(true);
            }
        } else {
            binding.firstCheckBox.setChecked(false);
            binding.secondCheckBox.setChecked(false);
        }
    }

}
