/*
 * A permission callback for the order-product packet edit dialog. After authorization succeeds, it
 * applies the edit through OrderingDialogs using the captured binding, product and type, then
 * closes the dialog.
 */
package app.report.settlement;

import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.DialogEditOrderProductPacketBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

public final class ProductPacketConfirmListener implements PermissionChecker.PermissionCallback {
    public final DialogEditOrderProductPacketBinding binding;
    public final ViewDialog dialog;
    public final Product product;
    public final int type;
    public final OrderingDialogs orderingDialogs;

    public ProductPacketConfirmListener(OrderingDialogs orderingDialogs, DialogEditOrderProductPacketBinding dialogEditOrderProductPacketBinding, Product product, int i, ViewDialog viewDialog) {
        this.orderingDialogs = orderingDialogs;
        this.binding = dialogEditOrderProductPacketBinding;
        this.product = product;
        this.type = i;
        this.dialog = viewDialog;
    }

    @Override
    public final void onAuthorized(String str) {
        this.orderingDialogs.applyPacketEdit(this.binding, this.product, this.type);
        this.dialog.dismiss();
    }
}
