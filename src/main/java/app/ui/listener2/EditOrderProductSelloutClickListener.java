package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;

import app.check.util.AppUtils;

/**
 * Toggles the sold-out state of the SelloutDetailDto held in selloutDetail. Both branches
 * reset the count and surplus to 0, so any typed count is discarded.
 */
public final class EditOrderProductSelloutClickListener implements View.OnClickListener {
    public final ItemEditOrderProductSelloutBinding binding;
    public final SelloutDetailDto selloutDetail;
    public final EditOrderProductSelloutMaterialAdapter adapter;

    public EditOrderProductSelloutClickListener(ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding, SelloutDetailDto objectRef, EditOrderProductSelloutMaterialAdapter editOrderProductSelloutMaterialAdapter) {
        this.binding = itemEditOrderProductSelloutBinding;
        this.selloutDetail = objectRef;
        this.adapter = editOrderProductSelloutMaterialAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden from the count field before either branch runs.
        AppUtils.hideKeyboard(this.binding.etSelloutCount);
        // Sold out with nothing left: clear the sold-out state, otherwise mark the item as sold out
        if (this.selloutDetail.getIsSellout() == 1 && this.selloutDetail.getSurplus() <= 0.0) {
            this.selloutDetail.setIsSellout(0);
            this.selloutDetail.setCompatSellOutCount(0.0);
            this.selloutDetail.setSurplus(0.0);
            // 2 redraws the row as not sold out.
            this.adapter.setSelloutIcons(2, this.binding);
        } else {
            this.selloutDetail.setIsSellout(1);
            this.selloutDetail.setCompatSellOutCount(0.0);
            this.selloutDetail.setSurplus(0.0);
            // 1 redraws the row as sold out. An item already sold out but with surplus above 0
            // lands here, stays sold out and has its surplus reset to 0.
            this.adapter.setSelloutIcons(1, this.binding);
        }
    }
}
