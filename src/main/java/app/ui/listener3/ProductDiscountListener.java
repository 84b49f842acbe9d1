/*
 * Runs once the discount permission is granted: validates the typed discount rate, writes it with
 * the cause and the approving and current user onto the fragment's product, posts the change as an
 * event with the product's position, and closes the screen.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductDiscountFragment;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.PermissionChecker;
import app.state.ProductPosition;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductDiscountListener implements PermissionChecker.PermissionCallback {
    public final EditOrderProductDiscountFragment fragment;

    public ProductDiscountListener(EditOrderProductDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthorized(String authorizedUserId) {
        EditOrderProductDiscountFragment fragment = this.fragment;
        String discount = StringsKt.trim(fragment.binding.etDiscount.getText().toString()).toString();
        // Blank input and a plain 0 are rejected with a warning toast; other text must parse as an
        // int, so 12.5 or letters throw NumberFormatException, while 00 passes and stores a rate
        // of 0.
        if (!Intrinsics.areEqual(discount, "") && !Intrinsics.areEqual(discount, "0")) {
            fragment.product.setDiscountRate(Integer.valueOf(discount).intValue());
            fragment.product.setIsDiscount(1);
            fragment.product.setDiscountCause(StringsKt.trim(fragment.binding.etDiscountCause.getText().toString())
                    .toString());
            // A null approving user id is stored as an empty string.
            fragment.product.setAuthorizedUserId(authorizedUserId == null ? "" : authorizedUserId);
            fragment.product.setUserId(SessionState.currentUser.getId());
            AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(fragment.product, fragment.getPosition()), 34952, "Order_Product_Edit_Discount"));
            ToastUtils.show(fragment.getString(R.string.save_success));
            fragment.requireActivity().finish();
        } else {
            fragment.requireContext();
            ToastUtils.show(fragment.getResources().getString(R.string.activity_main_order_dialog_edit_discount_rate_null));
        }
    }
}
