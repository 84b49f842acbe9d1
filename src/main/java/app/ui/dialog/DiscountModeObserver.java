/*
 * Observer of an integer mode for an OrderingModifyPriceDialog that resets the dialog's values
 * from its product. Mode 0 resets the price, mode 1 writes the product's discount rate into the
 * dialog's mode LiveData, and any other value, including null, changes nothing.
 */
package app.ui.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.bean.util.PosHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountModeObserver implements Observer {
    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderingModifyPriceDialog orderingModifyPriceDialog = this.viewModel;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(orderingModifyPriceDialog, "this$0");
        if (num == null || num.intValue() != 0) {
            if (num != null && num.intValue() == 1) {
                orderingModifyPriceDialog.mode.setValue(Integer.valueOf(orderingModifyPriceDialog.product.getDiscountRate()));
                return;
            }
            return;
        }
        // Example: a revision price of 12.5 sets price to 12.5; a revision price of 0.0 sets it to
        // PosHelper.getProductTotalPrice(product) instead.
        MutableLiveData<Double> mutableLiveData = orderingModifyPriceDialog.price;
        boolean noRevisionPrice = true;
        if (!(orderingModifyPriceDialog.product.getRevisionPrice() == 0.0)) {
            noRevisionPrice = false;
        }
        Product product = orderingModifyPriceDialog.product;
        // A revision price of zero means none was set, so fall back to the product total
        mutableLiveData.setValue(Double.valueOf(!noRevisionPrice ? product.getRevisionPrice() : PosHelper.getProductTotalPrice(product)));
    }

    public DiscountModeObserver(OrderingModifyPriceDialog orderingModifyPriceDialog) {
        this.viewModel = orderingModifyPriceDialog;
    }
}
