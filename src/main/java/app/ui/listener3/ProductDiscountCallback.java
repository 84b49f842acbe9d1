/*
 * Clears the discount on the product being edited once a permission check passes, then reports the
 * change and closes the screen. The fragment's product has its discount flag, rate and cause
 * reset, and it is stamped with the authorizing user and the current session user. It is then
 * posted as an event that wraps a ProductPosition with the fragment's position, under code 34952
 * and the tag Order_Product_Edit_Discount.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductDiscountFragment;

import app.report.settlement.PermissionChecker;
import app.state.ProductPosition;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDiscountCallback implements PermissionChecker.PermissionCallback {
    public final EditOrderProductDiscountFragment fragment;

    public ProductDiscountCallback(EditOrderProductDiscountFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onAuthorized(String authorizedUserId) {
        EditOrderProductDiscountFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Product product = fragment.product;
        Product product1;
        Product product2;
        Product product3;
        Product product4;
        Product product5;
        // Each repeated null check tests the same local product. A null product throws the
        // uninitialized-property exception at this first check, so no field is changed and no
        // event is posted.
        if (product != null) {
            product1 = product;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            product1 = null;
        }
        product1.setIsDiscount(0);
        product2 = product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            product2 = null;
        }

        product2.setDiscountRate(0);
        product3 = product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            product3 = null;
        }

        product3.setDiscountCause("");
        product4 = product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            product4 = null;
        }
        // A null authorizing id is stored as an empty string, never as null.
        if (authorizedUserId == null) {
            authorizedUserId = "";
        }

        product4.setAuthorizedUserId(authorizedUserId);
        product5 = product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            product5 = null;
        }

        // The user id comes from SessionState.currentUser, which must be set or this line throws.
        product5.setUserId(SessionState.currentUser.getId());

        product4 = product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            product4 = null;
        }

        int pos = fragment.getPosition();

        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(product4, pos), 34952, "Order_Product_Edit_Discount"));
        // The event is posted before the hosting activity finishes, so receivers get the edit even
        // as the screen closes.
        fragment.requireActivity().finish();
    }
}
