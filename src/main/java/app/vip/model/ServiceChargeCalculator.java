/*
 * Rx mapping step that adds automatic service charges to an order amount. It calculates the
 * charges from the products and the first order's table, stores the charge results on the given
 * order, and returns the amount plus their sum.
 */
package app.vip.model;

import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;

import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ServiceChargeCalculator implements Function {

    public final List orderList;
    public final List products;
    public final OrderDto orderDto;

    public ServiceChargeCalculator(List orderList, List products, OrderDto orderDto) {
        this.orderList = orderList;
        this.products = products;
        this.orderDto = orderDto;
    }

    @Override
    public final Object apply(Object o) {
        List orderList = this.orderList;
        List products = this.products;
        OrderDto orderDto = this.orderDto;
        double amount = (Double) o;
        Intrinsics.checkNotNullParameter(orderList, "$orderList");
        Intrinsics.checkNotNullParameter(products, "$products");
        // This list stays empty when no charges apply, so in mode 2 the order receives an empty
        // result list and the amount is returned unchanged.
        List arrayList = CollectionsKt.emptyList();
        // The order list must hold at least one entry. Only its first order decides the mode and
        // supplies the table id.
        OrderDto orderDto2 = (OrderDto) orderList.get(0);
        boolean z2 = orderDto2 != null && orderDto2.getMode() == 2;
        double chargeTotal = 0.0d;
        // Service charges are only added when the first order is not in mode 2
        if (!z2) {
            arrayList = BillPrintUtil.calcServiceChargeResults(0, products, null, ((OrderDto) orderList.get(0)).getTableUuid());
            Intrinsics.checkNotNullExpressionValue(arrayList, "getAutoSelectServiceCharge(orderList, products)");
            if (AppUtils.isNotEmpty(arrayList)) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Example: an amount of 100.0 with charges of 5.0 and 3.0 gives a charge total
                    // of 8.0 and a result of 108.0.
                    chargeTotal += ((ServiceChargeResult) it.next()).getAmount();
                }
            }
        }
        orderDto.setServiceChargeResults(arrayList);
        return amount + chargeTotal;
    }
}
