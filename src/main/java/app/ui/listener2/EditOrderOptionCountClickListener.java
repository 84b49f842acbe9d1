/*
 * Handles a click on an order option: for the default option it lowers the count in the row's
 * input by one, keeping it at least one and adjusting sellout stock only when the count drops, and
 * for any other option it makes that option the default by position.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionGroupAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.vip.model.SelloutStockHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EditOrderOptionCountClickListener implements View.OnClickListener {
    public final Option option;
    public final ViewHolder holder;
    public final EditOrderProductOptionGroupAdapter adapter;
    public final int position;

    public EditOrderOptionCountClickListener(Option option, ViewHolder viewHolder, EditOrderProductOptionGroupAdapter editOrderProductOptionGroupAdapter, int position) {
        this.option = option;
        this.holder = viewHolder;
        this.adapter = editOrderProductOptionGroupAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Option option = this.option;
        ViewHolder viewHolder = this.holder;
        EditOrderProductOptionGroupAdapter editOrderProductOptionGroupAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
        Intrinsics.checkNotNullParameter(editOrderProductOptionGroupAdapter, "this$0");
        if (option.getIsDefault() == 1) {
            // Decrease the count, never below the minimum
            int count;
            try {
                // The count is read from the input text, and text that is not a whole number ends
                // the click with no change.
                count = Integer.parseInt(((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            int minCount = 1;
            int decreased = count - 1;
            if (option.getIsDefault() != 1) {
                minCount = 0;
            }
            // For example, an input of 3 gives 2, adjusts stock by minus one for the product's
            // compat count and shows 2, while an input of 1 gives 0, below the minimum, so stock
            // is left alone and 1 is written back.
            if (decreased >= minCount) {
                SelloutStockHelper selloutStockHelper = SelloutStockHelper.INSTANCE;
                Specs specs = editOrderProductOptionGroupAdapter.getSpecs();
                Intrinsics.checkNotNullExpressionValue(option, "item");
                SelloutStockHelper.adjustOptionCount(specs, option, -1, editOrderProductOptionGroupAdapter.getProduct().getCompatCount());
                count = decreased;
            } else {
                count = minCount;
            }
            ((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.setText(String.valueOf(count));
            option.setCount(count);
            return;
        }
        editOrderProductOptionGroupAdapter.setDefaultOption(position);
    }
}
