/*
 * Handles the minus control of an editable order-product option row. For a default option it reads
 * the typed count, lowers it by one but not below one, writes the result back into the field and
 * updates the Option. Stock bookkeeping through SelloutStockHelper runs only when the count really
 * drops. A tap on a non-default option is passed to the row's frame click instead.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.vip.model.SelloutStockHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EditOrderProductOptionClickListener implements View.OnClickListener {
    public final Option option;
    public final ViewHolder holder;
    public final EditOrderProductOptionAdapter adapter;

    public EditOrderProductOptionClickListener(Option option,
                                               ViewHolder viewHolder,
                                               EditOrderProductOptionAdapter editOrderProductOptionAdapter) {
        this.option = option;
        this.holder = viewHolder;
        this.adapter = editOrderProductOptionAdapter;
    }

    @Override
    public final void onClick(View view) {
        Option option = this.option;
        ViewHolder viewHolder = this.holder;
        EditOrderProductOptionAdapter editOrderProductOptionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
        Intrinsics.checkNotNullParameter(editOrderProductOptionAdapter, "this$0");
        int count;
        // A non-default option does not use the counter: the else branch fires the frame's click
        // and reuses whatever that handler does.
        if (option.getIsDefault() == 1) {
            // A field that is empty or not a number ignores the tap.
            int decreasedCount;
            try {
                decreasedCount = Integer.parseInt(((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.getText().toString()) - 1;
            } catch (NumberFormatException e) {
                return;
            }
            // Inside this branch isDefault is 1, so the floor is always 1.
            int minCount = option.getIsDefault() == 1 ? 1 : 0;
            // Example: a field of "3" gives 2, which is kept, and the stock helper is told of one
            // fewer option against the product's compat count. A field of "1" gives 0, which is
            // raised to 1 and leaves stock untouched.
            if (decreasedCount < minCount) {
                count = minCount;
            } else {
                count = decreasedCount;
                SelloutStockHelper.adjustOptionCount(editOrderProductOptionAdapter.getSpecs(), option, -1, editOrderProductOptionAdapter.getProduct().getCompatCount());
            }
            ((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.setText(String.valueOf(count));
            ((ItemEditOrderProductOptionBinding) viewHolder.binding).countInput.setSelection(String.valueOf(count).length());
            // The Option's count is set only after the field is rewritten and the cursor is moved
            // to the end of the new text.
            option.setCount(count);
        } else {
            ((ItemEditOrderProductOptionBinding) viewHolder.binding).frame.callOnClick();
        }
    }
}
