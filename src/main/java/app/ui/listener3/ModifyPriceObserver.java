/*
 * Listens for a new price as a Double and rebuilds the modify-price dialog title from three parts:
 * the dish-discount label, a colon and a percentage. A product whose total is zero shows "100%"
 * and skips the division. Otherwise the percentage comes from the gap between the product total
 * and the new price, relative to the total.
 */
package app.ui.listener3;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingModifyPriceDialogFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the dish-discount label and the share cut from the product total by the new price into
 * the dialog title, as DiscountPercentObserver does.
 */
public final class ModifyPriceObserver implements Observer {
    public final OrderingModifyPriceDialogFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OrderingModifyPriceDialogFragment fragment = this.fragment;
        Double it = (Double) obj;
        OrderingModifyPriceDialogFragment.Companion companion = OrderingModifyPriceDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DialogOrderingModifyPriceBinding binding = fragment.binding;
        // binding is a late-initialized property. Reading it before the fragment sets it raises
        // Kotlin's uninitialized-property exception instead of a NullPointerException; product is
        // guarded the same way below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.titleText;
        int resId = R.string.pos_discount_dish;
        Object[] objArr = new Object[3];
        objArr[0] = AppHelper.getStringById(resId);
        objArr[1] = ":";
        Product product = fragment.product;
        String str = null;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        // This is an exact comparison with 0.0. A total of 0 shows "100%" whatever the new price
        // is, which also keeps the division below from dividing by zero.
        if (PosHelper.getProductTotalPrice(product) == 0.0) {
            str = "100%";
        } else {
            StringBuilder sb = new StringBuilder();
            Product product2 = fragment.product;
            if (product2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            double productTotalPrice = PosHelper.getProductTotalPrice(product2);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // subtractHalfUp gives total − it. A new price above the total makes the result
            // negative: total 50 and price 60 give a difference of −10, then −10 / 50 × 100 = −20.
            double difference = ExtUtilKt.subtractHalfUp(productTotalPrice, it);
            Product product3 = fragment.product;
            if (product3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            // Computes (total − it) / total × 100, then appends '%'. Example: total 50 and it 40
            // give 10 / 50 × 100 = 20 before formatting.
            str = sb.append(ExtUtilKt.formatDecimal(ExtUtilKt.multiply(ExtUtilKt.divide(difference, PosHelper.getProductTotalPrice(product3), 4), 100.0, 2))).append('%')
                    .toString();
        }
        objArr[2] = str;
        // The three parts are joined by "%s%s%s" with nothing between them, so the label, ":" and
        // "20%" come out as label:20%.
        FormatUtils.formatToView(objArr, 3, "%s%s%s", "format(format, *args)", textView);
    }

    public ModifyPriceObserver(OrderingModifyPriceDialogFragment orderingModifyPriceDialogFragment) {
        this.fragment = orderingModifyPriceDialogFragment;
    }
}
