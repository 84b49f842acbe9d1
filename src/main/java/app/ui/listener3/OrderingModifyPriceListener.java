/*
 * Permission callback for the modify-price dialog. Once authorized, it hands the dialog's product,
 * its position and the entered price to modifyProductPrice on the pending OrderingDialogs request,
 * then closes the dialog.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingModifyPriceDialogFragment;

import app.report.settlement.OrderingDialogs;
import app.report.settlement.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingModifyPriceListener implements PermissionChecker.PermissionCallback {
    public final OrderingModifyPriceDialogFragment fragment;

    @Override
    public final void onAuthorized(String s) {
        OrderingModifyPriceDialogFragment fragment = this.fragment;
        OrderingModifyPriceDialogFragment.Companion companion = OrderingModifyPriceDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderingDialogs manage = fragment.getPendingRequest();
        // A missing pending request throws UninitializedPropertyAccessException; the following
        // throw null is never reached.
        if (manage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manage");
            throw null;
        }
        DialogOrderingModifyPriceBinding binding = fragment.binding;
        // The same throw rule applies when the binding has not been set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Product product = binding.getProduct();
        int intValue = fragment.getPosition();
        Object value = fragment.getPriceInput().getValue();
        // The price input must hold a value; it is read as a Number and converted to double, so
        // both integer and floating values are accepted.
        Intrinsics.checkNotNull(value);
        manage.modifyProductPrice(product, intValue, ((Number) value).doubleValue());
        // Dismissed only after modifyProductPrice returns, so a throw there leaves the dialog
        // open.
        fragment.dismiss();
    }

    public OrderingModifyPriceListener(OrderingModifyPriceDialogFragment fragment) {
        this.fragment = fragment;
    }
}
