/*
 * Takes an order sum from an Rx chain and computes a rounding difference for it. It spreads that
 * difference over the products of the given orders and returns the rounded sum. The difference is
 * also stored on the single order passed to the constructor, not on each order in the list.
 */
package app.vip.model;

import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoundingSumMapper
implements Function {
    public final List orderList;
    public final OrderDto orderDto;

    @Override
    public final Object apply(Object object) {
        List orderList = this.orderList;
        OrderDto orderDto = this.orderDto;
        double sum1 = ((Double)object).doubleValue();
        Intrinsics.checkNotNullParameter(orderList, "$orderList");
        double roundingDifference = BillPrintUtil.calcRoundingDifference(sum1);
        ArrayList allProducts = new ArrayList();
        for (OrderDto order : (List<OrderDto>) orderList) {
            List<Product> products = order.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "orderDto.products");
            allProducts.addAll(products);
        }
        ArrayList allProducts2 = new ArrayList();
        for (Object product : allProducts) {
            // Only products with a positive final count are kept, so lines with a zero or negative
            // count never receive part of the rounding.
            if (!(((Product)product).getFinalCount() > 0.0)) continue;
            allProducts2.add(product);
        }
        BillPrintUtil.applyRoundingPrice(allProducts2, roundingDifference);
        orderDto.setRounding(roundingDifference);
        // The result is the sum plus the difference. For example, a sum of 10.03 with a difference
        // of -0.03 returns 10.0.
        return sum1 + roundingDifference;
    }

    public RoundingSumMapper(List list, OrderDto orderDto) {
        this.orderList = list;
        this.orderDto = orderDto;
    }
}
