/*
 * Toggles a sell-out spec row between not sold out and sold out with a quantity. It reads the
 * quantity from the row's input field, writes the result into the SelloutDetailDto, and then has
 * the adapter redraw the icons with a mode number. The keyboard is hidden only when the row is
 * cleared.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.View;

import app.check.util.AppUtils;
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelloutToggleListener implements View.OnClickListener {
    public final SelloutDetailDto selloutDetail;
    public final ItemEditOrderProductSelloutBinding binding;
    public final EditOrderProductSelloutSpecAdapter adapter;

    public SelloutToggleListener(SelloutDetailDto selloutDetail, ItemEditOrderProductSelloutBinding binding, EditOrderProductSelloutSpecAdapter adapter) {
        this.selloutDetail = selloutDetail;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(selloutDetail, "$selloutDetail");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Clearing happens only when the detail is sold out and its surplus is above zero. A
        // sold-out detail with zero surplus falls into the else branch and is marked sold out
        // again, using the field's value.
        if (selloutDetail.getIsSellout() == 1 && selloutDetail.getSurplus() > 0) {
            AppUtils.hideKeyboard(binding.quantityInput);
            selloutDetail.setIsSellout(0);
            selloutDetail.setCompatSellOutCount(0);
            selloutDetail.setSurplus(0);
            adapter.setSelloutIcons(2, binding);
        } else {
            String surplus = binding.quantityInput.getText().toString();
            // An empty field is filled with "1", and that value is also shown to the user. So
            // marking with an empty input gives a count and surplus of 1.0.
            if (TextUtils.isEmpty(surplus)) {
                surplus = "1";
                binding.quantityInput.setText(surplus);
            }
            selloutDetail.setIsSellout(1);
            // Count and surplus get the same parsed value; text that cannot be parsed becomes 0.0.
            // For example, "3.5" sets both to 3.5, and "abc" sets both to 0.0 while still marking
            // the detail sold out.
            selloutDetail.setCompatSellOutCount(ExtUtilKt.getParseDoubleOrZero(surplus));
            selloutDetail.setSurplus(ExtUtilKt.getParseDoubleOrZero(surplus));
            adapter.setSelloutIcons(0, binding);
        }
    }
}
