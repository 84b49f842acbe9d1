/*
 * Copies a typed sell-out count into a spec while the row's first check box is ticked, setting
 * both the spec's sell-out count and its surplus to the same parsed number.
 */
package app.ui.listener2;

import android.text.TextUtils;

import com.dramelio.recopos.databinding.ItemMainSellOutEditBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.SellOutEditAdapter;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public class SpecsSellOutWatcher implements NumberEditText.OnTextChangedListener {
    public final ItemMainSellOutEditBinding binding;
    public final Specs specs;

    public SpecsSellOutWatcher(SellOutEditAdapter adapter, ItemMainSellOutEditBinding binding, Specs specs) {
        this.binding = binding;
        this.specs = specs;
    }

    @Override
    public void onTextChanged(String s) {
        // Empty text or an unticked box leaves the spec unchanged, so clearing the field does not
        // reset the stored count.
        if (!TextUtils.isEmpty(s) && binding.firstCheckBox.isChecked()) {
            // Throws on text that is not a number.
            double sellOutCount = Double.parseDouble(s);
            specs.setSellOutCount(sellOutCount);
            // Typing "12.5" sets both the sell-out count and the surplus to 12.5.
            specs.setSurplus(sellOutCount);
        }
    }
}
