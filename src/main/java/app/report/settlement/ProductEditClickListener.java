/*
 * On click, posts an event that wraps the product and its list position under code 0 and the tag
 * "Order_Product_Edit", then dismisses the dialog.
 */
package app.report.settlement;

import android.view.View;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.state.ProductPosition;
import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

public final class ProductEditClickListener implements View.OnClickListener {
    public final Product product;
    /**
     * The position supplied by the caller, passed on unchanged inside the event.
     */
    public final int position;
    public final ViewDialog dialog;

    public ProductEditClickListener(Product product, int position, ViewDialog dialog) {
        this.product = product;
        this.position = position;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // The event is posted before the dialog is dismissed.
        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(this.product, this.position), 0, "Order_Product_Edit"));
        this.dialog.dismiss();
    }
}
