/*
 * Switches a product's sell-out state from an order edit row, using the row's quantity input as
 * the remaining amount when marking. A detail flagged as sold out with a positive surplus is
 * cleared and shown with icon state 2; every other detail is flagged with the typed quantity as
 * both count and surplus and shown with state 0.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.check.util.AppUtils;
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelloutToggleClickListener implements View.OnClickListener {
    public final SelloutDetailDto selloutDetail;
    public final ItemEditOrderProductSelloutBinding binding;
    public final EditOrderProductSelloutOptionAdapter adapter;

    public SelloutToggleClickListener(SelloutDetailDto selloutDetailRef, ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding, EditOrderProductSelloutOptionAdapter editOrderProductSelloutOptionAdapter) {
        this.selloutDetail = selloutDetailRef;
        this.binding = itemEditOrderProductSelloutBinding;
        this.adapter = editOrderProductSelloutOptionAdapter;
    }

    @Override
    public void onClick(View view) {
        SelloutDetailDto selloutDetailRef = this.selloutDetail;
        ItemEditOrderProductSelloutBinding itemEditOrderProductSelloutBinding = this.binding;
        EditOrderProductSelloutOptionAdapter editOrderProductSelloutOptionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(selloutDetailRef, "$selloutDetail");
        Intrinsics.checkNotNullParameter(editOrderProductSelloutOptionAdapter, "this$0");
        // Default quantity used when the input is empty; the same text is also written into the
        // input so the row shows what was stored.
        String quantityText = "1";
        if (selloutDetailRef.getIsSellout() == 1 && selloutDetailRef.getSurplus() > 0.0d) {
            // The keyboard is closed only on this clearing branch; the marking branch leaves it as
            // it is.
            AppUtils.hideKeyboard(itemEditOrderProductSelloutBinding.quantityInput);
            selloutDetailRef.setIsSellout(0);
            selloutDetailRef.setCompatSellOutCount(0.0d);
            selloutDetailRef.setSurplus(0.0d);
            Intrinsics.checkNotNullExpressionValue(itemEditOrderProductSelloutBinding, "this");
            editOrderProductSelloutOptionAdapter.setSelloutIcons(2, itemEditOrderProductSelloutBinding);
            return;
        }
        String inputText = itemEditOrderProductSelloutBinding.quantityInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            itemEditOrderProductSelloutBinding.quantityInput.setText("1");
        } else {
            quantityText = inputText;
        }
        selloutDetailRef.setIsSellout(1);
        // Count and surplus get the same parsed value; when it is above 0, the next click sees
        // flag 1 with a positive surplus and clears the detail.
        selloutDetailRef.setCompatSellOutCount(ExtUtilKt.getParseDoubleOrZero(quantityText));
        selloutDetailRef.setSurplus(ExtUtilKt.getParseDoubleOrZero(quantityText));
        Intrinsics.checkNotNullExpressionValue(itemEditOrderProductSelloutBinding, "this");
        editOrderProductSelloutOptionAdapter.setSelloutIcons(0, itemEditOrderProductSelloutBinding);
    }
}
