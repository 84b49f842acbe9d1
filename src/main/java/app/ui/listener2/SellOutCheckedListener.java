/*
 * Keeps a spec's sell-out fields in step with a check box. Checking it marks the spec sold out,
 * with count and surplus taken from the number field. Unchecking it clears them unless the row's
 * second check box is on.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.ItemMainSellOutEditBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.SellOutEditAdapter;

import app.check.util.AppUtils;

public class SellOutCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Specs specs;
    public final ItemMainSellOutEditBinding binding;

    public SellOutCheckedListener(SellOutEditAdapter sellOutEditAdapter, Specs specs, ItemMainSellOutEditBinding itemMainSellOutEditBinding) {
        this.specs = specs;
        this.binding = itemMainSellOutEditBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.specs.setIsSellOut(1);
            String inputNum = this.binding.numberEdit.getText().toString();
            if (TextUtils.isEmpty(inputNum)) {
                // An empty field is filled with 1 and that value is used, so checking with no
                // input gives a count and a surplus of 1.0.
                inputNum = "1";
                this.binding.numberEdit.setText("1");
            }
            // Text that is not a number throws NumberFormatException here. Sell-out count and
            // surplus both start at the entered number.
            double countNum = Double.parseDouble(inputNum);
            this.specs.setSellOutCount(countNum);
            this.specs.setSurplus(countNum);
            // Checking this box unchecks the second one, so this path leaves only the first box
            // checked.
            this.binding.secondCheckBox.setChecked(false);
            return;
        }
        AppUtils.hideKeyboard(this.binding.numberEdit);
        // While the second box is still checked, the spec keeps its sell-out flag, count and
        // surplus.
        if (!this.binding.secondCheckBox.isChecked()) {
            this.specs.setIsSellOut(0);
            this.specs.setSellOutCount(0.0d);
            this.specs.setSurplus(0.0d);
        }
    }
}
