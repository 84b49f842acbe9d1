/*
 * Handles the reset action on a sell-out spec row by flipping the SelloutDetailDto between two
 * states. Both paths hide the keyboard first, zero the sell-out count and surplus, and then ask
 * the adapter to redraw the row's icons with a mode number. Nothing in this handler reads the
 * quantity input's text.
 */
package app.ui.listener2;

import android.view.View;

import app.check.util.AppUtils;
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SelloutResetListener implements View.OnClickListener {
    public final ItemEditOrderProductSelloutBinding binding;
    public final SelloutDetailDto selloutDetail;
    public final EditOrderProductSelloutSpecAdapter adapter;

    public SelloutResetListener(ItemEditOrderProductSelloutBinding binding, SelloutDetailDto selloutDetail, EditOrderProductSelloutSpecAdapter adapter) {
        this.binding = binding;
        this.selloutDetail = selloutDetail;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(selloutDetail, "$selloutDetail");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The keyboard is dismissed before any state change, on both paths.
        AppUtils.hideKeyboard(binding.quantityInput);
        // Only a detail that is marked sold out and has no surplus left (surplus of zero or less)
        // is cleared back to not sold out, with icon mode 2.
        if (selloutDetail.getIsSellout() == 1 && selloutDetail.getSurplus() <= 0.0) {
            selloutDetail.setIsSellout(0);
            selloutDetail.setCompatSellOutCount(0);
            selloutDetail.setSurplus(0);
            adapter.setSelloutIcons(2, binding);
        } else {
            // Every other case is marked sold out with zero count and zero surplus, and icons are
            // drawn with mode 1. An already-sold-out detail that still has a positive surplus is
            // also reset to zero this way.
            selloutDetail.setIsSellout(1);
            selloutDetail.setCompatSellOutCount(0);
            selloutDetail.setSurplus(0);
            adapter.setSelloutIcons(1, binding);
        }
    }
}
