/*
 * Handles the plus tap on an option row. For a default option it reads the count from the row's
 * input, checks maxQty, and asks SelloutStockHelper to take one more unit of stock. Only when that
 * succeeds does it raise the count in the input and in the option. A non-default option instead
 * forwards the tap to the row frame's click handler.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.vip.model.SelloutStockHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OrderOptionIncrementClickListener implements View.OnClickListener {

    public final Option option;
    public final ViewHolder holder;
    public final EditOrderProductOptionAdapter adapter;

    public OrderOptionIncrementClickListener(Option option, ViewHolder holder, EditOrderProductOptionAdapter adapter) {
        this.option = option;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Option option = this.option;
        ViewHolder viewHolder = holder;
        EditOrderProductOptionAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only default options are counted here; for others the else branch clicks the row frame
        // instead.
        if (option.getIsDefault() == 1) {
            // The count is read back from the input text; empty or non-numeric text ignores the tap.
            int count;
            try {
                count = Integer.parseInt(((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // A maxQty of 0 or less sets no cap, and with maxQty 3 a count of 3 stays at 3.
            if (option.getMaxQty() <= 0 || option.getMaxQty() > count) {
                SelloutStockHelper selloutStockHelper = SelloutStockHelper.INSTANCE;
                Specs specs = adapter.getSpecs();
                Intrinsics.checkNotNullExpressionValue(option, "item");
                // Asks the helper to adjust the option by +1 for the product's count; when it
                // returns false, neither the text nor the option changes.
                if (SelloutStockHelper.adjustOptionCount(specs, option, 1, adapter.getProduct().getCompatCount())) {
                    // The new count is written to the input, the cursor is moved to its end, and
                    // the same value is stored on the option so both stay equal.
                    int newCount = count + 1;
                    ((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.setText(String.valueOf(newCount));
                    ((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.setSelection(String.valueOf(newCount).length());
                    option.setCount(newCount);
                }
            }
        } else {
            ((ItemEditOrderProductOptionBinding) viewHolder.binding).frame.callOnClick();
        }
    }
}
