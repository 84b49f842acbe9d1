/*
 * Runs once permission is granted. It turns off the give flag on the fragment's product, records
 * who authorized the change and which session user made it, broadcasts the product with its
 * position as an edit event, and closes the hosting activity.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductGiveFragment;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.PermissionChecker;
import app.state.ProductPosition;

public final class EditGiveAuthorizedListener implements PermissionChecker.PermissionCallback {
    public final EditOrderProductGiveFragment fragment;

    @Override
    public final void onAuthorized(final String s) {
        final EditOrderProductGiveFragment fragment = this.fragment;
        final Product product = fragment.product;
        product.setIsGive(0);
        fragment.product.setGiveCause("");
        // A null authorizer id is stored as an empty string.
        fragment.product.setAuthorizedUserId(s == null ? "" : s);
        fragment.product.setUserId(SessionState.currentUser.getId());
        // Posted before the activity finishes. The event carries the edited product paired with
        // its position, code 34952 and the name Order_Product_Edit_Give.
        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(fragment.product, fragment.position), 34952, "Order_Product_Edit_Give"));
        fragment.requireActivity().finish();
    }

    public EditGiveAuthorizedListener(final EditOrderProductGiveFragment fragment) {
        this.fragment = fragment;
    }
}
