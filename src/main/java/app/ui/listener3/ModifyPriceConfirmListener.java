/*
 * After the permission check passes, applies the value from the fragment's quantity input to the
 * product at the fragment's position through the fragment's pending request, then closes the
 * dialog.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingModifyPriceDialogFragment;

import app.report.settlement.OrderingDialogs;
import app.report.settlement.PermissionChecker;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyPriceConfirmListener implements PermissionChecker.PermissionCallback {
    public final OrderingModifyPriceDialogFragment fragment;

    public ModifyPriceConfirmListener(OrderingModifyPriceDialogFragment orderingModifyPriceDialogFragment) {
        this.fragment = orderingModifyPriceDialogFragment;
    }

    @Override
    public final void onAuthorized(String str) {
        OrderingModifyPriceDialogFragment fragment = this.fragment;
        OrderingDialogs manage = fragment.getPendingRequest();
        DialogOrderingModifyPriceBinding binding = fragment.binding;
        Product product = binding.getProduct();
        // The position comes from the fragment's delegated position property.
        int position = fragment.getPosition();
        // The input must hold a number: a null value throws from checkNotNull, and a fractional
        // one is cut to its integer part by intValue, so 3.7 becomes 3.
        Object value = fragment.getQuantityInput().getValue();
        Intrinsics.checkNotNull(value);
        manage.modifyProductDiscount(product, position, ((Number) value).intValue());
        fragment.dismiss();
    }
}
