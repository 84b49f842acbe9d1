package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;

import app.check.util.AppUtils;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Toggles the sold-out state of the SelloutDetailDto held in selloutDetail.element. Both branches
 * reset the count and surplus to 0, so any typed count is discarded.
 */
public final class EditOrderProductSelloutClickListener implements View.OnClickListener {
    public final ItemEditOrderProductSelloutBinding binding;
    public final ObjectRef selloutDetail;
    public final EditOrderProductSelloutMaterialAdapter adapter;

    public EditOrderProductSelloutClickListener(ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding, ObjectRef objectRef, EditOrderProductSelloutMaterialAdapter editOrderProductSelloutMaterialAdapter) {
        this.binding = itemEditOrderProductSelloutBinding;
        this.selloutDetail = objectRef;
        this.adapter = editOrderProductSelloutMaterialAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden from the count field before either branch runs.
        AppUtils.hideKeyboard(this.binding.etSelloutCount);
        // Sold out with nothing left: clear the sold-out state, otherwise mark the item as sold out
        if (((SelloutDetailDto) this.selloutDetail.element).getIsSellout() == 1 && ((SelloutDetailDto) this.selloutDetail.element).getSurplus() <= 0.0) {
            ((SelloutDetailDto) this.selloutDetail.element).setIsSellout(0);
            ((SelloutDetailDto) this.selloutDetail.element).setCompatSellOutCount(0.0);
            ((SelloutDetailDto) this.selloutDetail.element).setSurplus(0.0);
            // 2 redraws the row as not sold out.
            this.adapter.updateSelloutView(2, this.binding);
        } else {
            ((SelloutDetailDto) this.selloutDetail.element).setIsSellout(1);
            ((SelloutDetailDto) this.selloutDetail.element).setCompatSellOutCount(0.0);
            ((SelloutDetailDto) this.selloutDetail.element).setSurplus(0.0);
            // 1 redraws the row as sold out. An item already sold out but with surplus above 0
            // lands here, stays sold out and has its surplus reset to 0.
            this.adapter.updateSelloutView(1, this.binding);
        }
    }
}
