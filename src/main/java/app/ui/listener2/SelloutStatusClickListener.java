/*
 * Toggles a product's sell-out state from the status control of an order edit row and updates the
 * row's icons through the adapter. The keyboard is closed first, then the SelloutDetailDto is
 * changed in place, then setSelloutIcons is called with a state code: 2 after clearing, 1 after
 * marking. Both branches zero the sell-out count and the surplus.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.check.util.AppUtils;
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelloutStatusClickListener implements View.OnClickListener {
    public final ItemEditOrderProductSelloutBinding binding;
    public final SelloutDetailDto selloutDetail;
    public final EditOrderProductSelloutOptionAdapter adapter;

    public SelloutStatusClickListener(ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding, SelloutDetailDto selloutDetailRef, EditOrderProductSelloutOptionAdapter editOrderProductSelloutOptionAdapter) {
        this.binding = itemEditOrderProductSelloutBinding;
        this.selloutDetail = selloutDetailRef;
        this.adapter = editOrderProductSelloutOptionAdapter;
    }

    @Override
    public void onClick(View view) {
        ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding = this.binding;
        SelloutDetailDto selloutDetailRef = this.selloutDetail;
        EditOrderProductSelloutOptionAdapter editOrderProductSelloutOptionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(selloutDetailRef, "$selloutDetail");
        Intrinsics.checkNotNullParameter(editOrderProductSelloutOptionAdapter, "this$0");
        AppUtils.hideKeyboard(itemEditOrderProductSelloutBinding.quantityInput);
        // Only a detail already flagged as sold out with no surplus left is cleared; any other
        // state, such as flag 1 with surplus 3.0, or flag 0, is marked sold out below.
        if (selloutDetailRef.getIsSellout() == 1 && selloutDetailRef.getSurplus() <= 0.0d) {
            selloutDetailRef.setIsSellout(0);
            selloutDetailRef.setCompatSellOutCount(0.0d);
            selloutDetailRef.setSurplus(0.0d);
            Intrinsics.checkNotNullExpressionValue(itemEditOrderProductSelloutBinding, "this");
            editOrderProductSelloutOptionAdapter.setSelloutIcons(2, itemEditOrderProductSelloutBinding);
            return;
        }
        // Marked with count and surplus 0, so the next click on this control, seeing flag 1 and
        // surplus 0, clears it again.
        selloutDetailRef.setIsSellout(1);
        selloutDetailRef.setCompatSellOutCount(0.0d);
        selloutDetailRef.setSurplus(0.0d);
        Intrinsics.checkNotNullExpressionValue(itemEditOrderProductSelloutBinding, "this");
        editOrderProductSelloutOptionAdapter.setSelloutIcons(1, itemEditOrderProductSelloutBinding);
    }
}
