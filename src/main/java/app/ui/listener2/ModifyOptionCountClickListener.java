/*
 * Opens a dialog for typing an option's count, with an upper limit drawn from stock and the
 * option's own maximum. Before that, a non-default option first clicks its row frame. The
 * available stock from SelloutStockHelper is divided by the product's count and added to the
 * option's current count. That total, capped at 9999, is then tightened by maxQty when maxQty is
 * smaller.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.fragment.ModifyOptionCountDialogFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.vip.model.SelloutStockHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyOptionCountClickListener implements View.OnClickListener {
    public final Option option;
    public final ViewHolder holder;
    public final EditOrderProductOptionAdapter adapter;
    public final int position;

    public ModifyOptionCountClickListener(Option option, ViewHolder viewHolder, EditOrderProductOptionAdapter editOrderProductOptionAdapter, int position) {
        this.option = option;
        this.holder = viewHolder;
        this.adapter = editOrderProductOptionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Option option = this.option;
        ViewHolder viewHolder = this.holder;
        EditOrderProductOptionAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // For a non-default option the row frame's own click handler runs before the dialog opens.
        int isDefault = option.getIsDefault();
        int one = 1;
        if (isDefault != 1) {
            ((ItemEditOrderProductOptionBinding) viewHolder.binding).frame.callOnClick();
        }
        Specs specs = adapter.getSpecs();
        Intrinsics.checkNotNullExpressionValue(option, "item");
        SelloutStockHelper selloutStockHelper = SelloutStockHelper.INSTANCE;
        // The remaining stock of this option within the adapter's specs is what bounds the count.
        double remainingStock = SelloutStockHelper.getAvailableQuantity(specs, option);
        double maxCount = 9999.0;
        double available;
        // 9.9999999E07 marks an option without a stock limit
        if ((remainingStock == 9.9999999E07 ? 1 : 0) != 0) {
            available = 9999.0;
        } else {
            // Stock is shared across the product's count, so it is divided by that count with
            // scale 2; e.g. 20 left with a product count of 2 gives 10.
            available = ExtUtilKt.divide(remainingStock, adapter.getProduct().getCompatCount(), 2, 1);
        }
        // Above 9999 the limit stays 9999; otherwise it is the available stock plus the option's
        // current count, e.g. 10 available with count 2 gives 12.
        if (!(available > 9999.0)) {
            maxCount = ExtUtilKt.addHalfUp(available, option.getCount());
        }
        // The limit is truncated to a whole number, so 12.5 becomes 12.
        int maxCountInt = (int) maxCount;
        int maxQty = option.getMaxQty();
        // maxQty wins only when it lies between 1 and one less than the stock limit: maxQty 5 with
        // limit 12 gives 5, while maxQty 0 or 20 gives 12.
        int limit = (int) ((1 > maxQty || maxQty >= maxCountInt ? 0 : one) != 0 ? option.getMaxQty() : maxCount);
        ModifyOptionCountDialogFragment.Companion companion = ModifyOptionCountDialogFragment.Companion;
        String displayName = option.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "item.displayName");
        // The dialog gets the option's display name, the limit, this row's position and -1, and is
        // shown on the adapter's fragment manager.
        companion.newInstance(displayName, limit, position, -1).show(adapter.getFm(), "ModifyOptionCountDialogFragment");
    }
}
