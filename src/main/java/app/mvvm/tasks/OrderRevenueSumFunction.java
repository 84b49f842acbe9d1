/*
 * Sums revenue over a list of orders. For every product of every order, it multiplies the item
 * price by the count minus the refunded quantity using PosHelper's decimal helpers. The products
 * are added into a running double, which is returned boxed, and an empty list returns 0.0.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public final class OrderRevenueSumFunction implements Function {
    public static final OrderRevenueSumFunction INSTANCE = new OrderRevenueSumFunction();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null input list throws here before any work is done.
        Intrinsics.checkNotNullParameter(list, "input");
        Iterator it = list.iterator();
        double d = 0.0d;
        // Sum of item price times the quantity left after refunds, over all orders
        while (it.hasNext()) {
            for (Product product : ((OrderDto) it.next()).getProducts()) {
                Double total = d;
                Intrinsics.checkNotNullExpressionValue(product, "product");
                Double itemPrice = ProductExtensionKt.getItemPrice(product);
                // The quantity still charged: a count of 3 with 1 refunded gives 2, and a fully
                // refunded line adds zero.
                BigDecimal subtractDecimal = PosHelper.subtractDecimal(product.getCompatCount(), product.getCompatRefundQuantity());
                Intrinsics.checkNotNullExpressionValue(subtractDecimal, "product.compatCount.SUB(\u2026uct.compatRefundQuantity)");
                BigDecimal lineAmount = PosHelper.multiplyDecimal(itemPrice, subtractDecimal);
                Intrinsics.checkNotNullExpressionValue(lineAmount, "product.getItemPrice().M\u2026ct.compatRefundQuantity))");
                // The total is held as a double and goes through BigDecimal on each product. For
                // example, a total of 10.0 plus a price of 2.5 times (3 - 1) gives 15.0.
                d = PosHelper.addDecimal(total, lineAmount).doubleValue();
            }
        }
        return d;
    }
}
