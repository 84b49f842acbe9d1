/*
 * Applies a settlement amount to an order, as an RxJava Consumer over a Double. It stores the
 * amount after PosHelper.roundAmount. In the Id locale it adds the rounded-minus-raw difference to
 * the order's rounding. It then collects every product with finalCount above 0 from all listed
 * orders and passes them, with the order's rounding, to BillPrintUtil.applyRoundingPrice.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class OrderSettlementConsumer implements Consumer {
    public final OrderDto order;
    public final List orders;

    public OrderSettlementConsumer(OrderDto orderDto, List list) {
        this.order = orderDto;
        this.orders = list;
    }

    @Override
    public final void accept(Object obj) {
        OrderDto orderDto = this.order;
        List orders = this.orders;
        Double settlementSum = (Double) obj;
        Intrinsics.checkNotNullParameter(orderDto, "$order");
        Intrinsics.checkNotNull(settlementSum);
        // This must run before the difference below is computed, because getSettlementSum then
        // returns the rounded value.
        orderDto.setSettlementSum(PosHelper.roundAmount(settlementSum));
        if (LanguageCountry.isInId()) {
            Double rounding = orderDto.getRounding();
            // If roundAmount turned 12340.0 into 12300.0 and rounding was 0.0, the difference is
            // -40.0 and rounding becomes -40.0.
            BigDecimal SUB = PosHelper.subtractDecimal(orderDto.getSettlementSum(), settlementSum);
            Intrinsics.checkNotNullExpressionValue(SUB, "order.settlementSum.SUB(settlementSum)");
            orderDto.setRounding(PosHelper.addDecimal(rounding, SUB).doubleValue());
        }
        ArrayList arrayList = new ArrayList();
        // Products from all orders are gathered in list order. A null products list fails the
        // not-null check.
        for (Object item : orders) {
            OrderDto listedOrder = (OrderDto) item;
            List<Product> products = listedOrder.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "orderDto.products");
            arrayList.addAll(products);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object item : arrayList) {
            Product product = (Product) item;
            // Products whose finalCount is 0 or less are left out of the rounding spread.
            boolean counted = product.getFinalCount() > 0.0d;
            if (counted) {
                arrayList2.add(product);
            }
        }
        // Reads rounding after the locale adjustment, so any difference added above is included.
        BillPrintUtil.applyRoundingPrice(arrayList2, orderDto.getRounding());
    }
}
