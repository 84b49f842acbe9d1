/*
 * Observer on the price dialog's mode that seeds the matching input from the product whenever the
 * mode changes. Mode 0 fills priceInput, mode 1 fills quantityInput with the discount rate, and
 * null or any other mode leaves both inputs unchanged.
 */
package app.ui.listener3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingModifyPriceDialogFragment;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyPriceModeObserver implements Observer {
    public final OrderingModifyPriceDialogFragment fragment;

    public ModifyPriceModeObserver(OrderingModifyPriceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        OrderingModifyPriceDialogFragment fragment = this.fragment;
        Integer mode = (Integer)object;
        OrderingModifyPriceDialogFragment.Companion companion = OrderingModifyPriceDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Mode 0 sits in the else branch: null and every non-zero mode enter here, and only an
        // exact 1 does anything inside.
        if (mode == null || mode != 0) {
            if (mode != null && mode == 1) {
                // The discount rate goes into quantityInput; for example, a product with rate 80
                // sets quantityInput to 80.
                MutableLiveData<Integer> quantityInput = fragment.getQuantityInput();
                Product product1 = fragment.product;
                // product is a late-initialized field; if it is still unset, the
                // uninitialized-property exception is thrown and the null assignment after it is
                // never reached.
                if (product1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    product1 = null;
                }
                int discountRate = product1.getDiscountRate();
                quantityInput.setValue(discountRate);
            }
        } else {
            MutableLiveData<Double> priceInput = fragment.getPriceInput();
            Product product = fragment.product;
            if (product == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                product = null;
            }
            // A revision price of 0.0 counts as no revision. For example, revision 0.0 with a
            // computed total of 25.5 puts 25.5 into priceInput, while revision 18.0 puts 18.0.
            boolean empty = product.getRevisionPrice() == 0.0;
            Product product2 = fragment.product;
            double price;
            if (empty) {
                if (product2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    product2 = null;
                }
                price = PosHelper.getProductTotalPrice(product2);
            } else {
                if (product2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    product2 = null;
                }
                price = product2.getRevisionPrice();
            }
            priceInput.setValue(price);
        }
    }
}
