/*
 * Toggles one product option when its row is clicked. Selecting asks SelloutStockHelper to adjust
 * the stock count by one, against the adapter's specs and the product's compat count. The option
 * is marked default with count 1 only if that call returns true. Deselecting hands back the
 * option's whole count and clears it whatever the call returns. The count text and checkbox image
 * are then refreshed from the option.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import app.vip.model.SelloutStockHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductOptionClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.model.bean.order.Option option;
    public final com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter adapter;
    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;

    public OrderProductOptionClickListener(com.dramelio.recopos.mvvm.model.bean.order.Option option,
                                    com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter adapter,
                                    com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder) {
        this.option = option;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        com.dramelio.recopos.mvvm.model.bean.order.Option option = this.option;
        com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter adapter = this.adapter;
        com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        // isDefault 0 means the option is currently unselected; any other value takes the deselect
        // branch.
        if (option.getIsDefault() == 0) {
            Specs specs = adapter.getSpecs();
            Intrinsics.checkNotNullExpressionValue(option, "item");
            // If the adjust call returns false, the option stays unselected and the count text
            // keeps its old value, though the checkbox image is still redrawn below.
            if (SelloutStockHelper.adjustOptionCount(specs, option, 1, adapter.getProduct().getCompatCount())) {
                option.setIsDefault(1);
                option.setCount(1);
                ((ItemEditOrderProductOptionBinding) holder.binding).tvCount.setText(String.valueOf(option.getCount()));
            }
        } else {
            Specs specs = adapter.getSpecs();
            Intrinsics.checkNotNullExpressionValue(option, "item");
            // Passing the negative of the current count, e.g. -3 for an option holding 3, returns
            // everything the option held; the return value is ignored here.
            SelloutStockHelper.adjustOptionCount(specs, option, -option.getCount(), adapter.getProduct().getCompatCount());
            option.setIsDefault(0);
            option.setCount(0);
            ((ItemEditOrderProductOptionBinding) holder.binding).tvCount.setText("0");
        }
        ((ItemEditOrderProductOptionBinding) holder.binding).ivCheck.setImageResource(option.getIsDefault() == 1 ? R.mipmap.icon_check_box_checked : R.mipmap.icon_check_box_uncheck);
    }

}
