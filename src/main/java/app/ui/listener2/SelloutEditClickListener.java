/*
 * Toggles a product's sell-out state from its edit row, keeping the SelloutDetailDto, the quantity
 * input and the row's icons in step. Switching off zeroes both stored counts. Switching on reads
 * the quantity field, defaulting it to 1, and writes that number into both surplus and sell-out
 * count.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;

import app.check.util.AppUtils;
import kotlin.jvm.internal.Ref;

// 点击切换单品的沽清状态
public final class SelloutEditClickListener implements View.OnClickListener {
    public final SelloutDetailDto selloutDetail;
    public final ItemEditOrderProductSelloutBinding binding;
    public final EditOrderProductSelloutMaterialAdapter adapter;

    public SelloutEditClickListener(SelloutDetailDto selloutDetail, ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding, EditOrderProductSelloutMaterialAdapter editOrderProductSelloutMaterialAdapter) {
        this.selloutDetail = selloutDetail;
        this.binding = itemEditOrderProductSelloutBinding;
        this.adapter = editOrderProductSelloutMaterialAdapter;
    }

    @Override
    public final void onClick(View view) {
        SelloutDetailDto selloutDetail = this.selloutDetail;
        ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding = this.binding;
        EditOrderProductSelloutMaterialAdapter editOrderProductSelloutMaterialAdapter = this.adapter;
        // Only a detail that is sold out and has a positive surplus gets switched off. One marked
        // sold out with surplus 0 falls to the else branch and is switched on again from the
        // input.
        if (selloutDetail.getIsSellout() == 1 && selloutDetail.getSurplus() > 0.0d) {
            AppUtils.hideKeyboard(itemEditOrderProductSelloutBinding.quantityInput);
            selloutDetail.setIsSellout(0);
            selloutDetail.setCompatSellOutCount(0.0);
            selloutDetail.setSurplus(0.0);
            // setSelloutIcons receives 2 in this off branch and 0 in the on branch below.
            editOrderProductSelloutMaterialAdapter.setSelloutIcons(2, itemEditOrderProductSelloutBinding);
        } else {
            String input = itemEditOrderProductSelloutBinding.quantityInput.getText().toString();
            // An empty field is treated as quantity 1 and written back, so the stored count and
            // the visible text agree; empty input gives surplus and sell-out count 1.0.
            if (TextUtils.isEmpty(input)) {
                input = "1";
                itemEditOrderProductSelloutBinding.quantityInput.setText("1");
            }
            selloutDetail.setIsSellout(1);
            // The parsed value goes into both compat sell-out count and surplus, the same pair
            // NumberEditTextWatcher updates while typing.
            double parseDouble = Double.parseDouble(input);
            selloutDetail.setCompatSellOutCount(parseDouble);
            selloutDetail.setSurplus(parseDouble);
            editOrderProductSelloutMaterialAdapter.setSelloutIcons(0, itemEditOrderProductSelloutBinding);
        }
    }
}
