/*
 * Keeps a Specs item's sell-out fields in step with a checkbox on the sell-out edit row, clearing
 * the count and surplus on each change that passes the checks.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.ItemMainSellOutEditBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.SellOutEditAdapter;

public class SellOutWithoutCountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Specs specs;

    public final ItemMainSellOutEditBinding binding;

    public SellOutWithoutCountCheckedListener(SellOutEditAdapter sellOutEditAdapter, Specs specs, ItemMainSellOutEditBinding itemMainSellOutEditBinding) {
        this.specs = specs;
        this.binding = itemMainSellOutEditBinding;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.specs.setIsSellOut(1);
            // Checking here unchecks firstCheckBox, which makes the two choices exclusive from
            // this side.
            this.binding.firstCheckBox.setChecked(false);
            this.specs.setSellOutCount(0.0d);
            this.specs.setSurplus(0.0d);
        } else if (!this.binding.firstCheckBox.isChecked()) {
            this.specs.setIsSellOut(0);
            this.specs.setSellOutCount(0.0d);
            this.specs.setSurplus(0.0d);
        }
    }
}
