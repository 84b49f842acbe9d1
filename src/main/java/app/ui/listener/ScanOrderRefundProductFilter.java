/*
 * Predicate for the scan-order refund screen that is true while a product's compat count differs
 * from its refund quantity plus its order refund quantity. For example, count 2 with 1 + 1
 * refunded gives false.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class ScanOrderRefundProductFilter implements Function1 {
    public static final ScanOrderRefundProductFilter INSTANCE = new ScanOrderRefundProductFilter();

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        return product.getCompatCount() != product.getCompatRefundQuantity() + product.getOrderCompatRefundQuantity();
    }
}
