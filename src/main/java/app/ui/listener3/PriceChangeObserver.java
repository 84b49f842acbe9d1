/*
 * Redraws the price line of the modify-price dialog whenever the observed discount rate changes,
 * showing the product's total price less that percentage.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.fragment.OrderingModifyPriceDialogFragment;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;

public final class PriceChangeObserver implements Observer {
    public final OrderingModifyPriceDialogFragment fragment;

    public PriceChangeObserver(OrderingModifyPriceDialogFragment orderingModifyPriceDialogFragment) {
        this.fragment = orderingModifyPriceDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrderingModifyPriceDialogFragment fragment = this.fragment;
        // A null rate would fail when unboxed by intValue below.
        Integer discountRate = (Integer) obj;
        DialogOrderingModifyPriceBinding binding = fragment.binding;
        TextView textView = binding.priceText;
        Object[] args = new Object[3];
        args[0] = AppHelper.getStringById(R.string.activity_product_edit_price);
        args[1] = ":";
        // For a total price of 200 and a rate of 10, the discount is 200 * 10 / 100 = 20 and the
        // shown price is 180; es-MX keeps two decimals, other locales none.
        double price = PosHelper.getProductTotalPrice(fragment.product);
        // price minus price * rate / 100, two decimals for es-MX
        args[2] = AppUtils.subtractWithScale(price,
                AppUtils.divideDefault(AppUtils.multiplyDefault(PosHelper.getProductTotalPrice(fragment.product), discountRate.intValue()).doubleValue(), 100.0)
                .doubleValue(), LanguageCountry.isEsMx() ? 2 : 0);
        // The three arguments fill %s%s%s in order, giving the label, the colon and the price with
        // no spaces between them, as in label:180.
        FormatUtils.formatToView(args, 3, "%s%s%s", "format(format, *args)", textView);
    }
}
