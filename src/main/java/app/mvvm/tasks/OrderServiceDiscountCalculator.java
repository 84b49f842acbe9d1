/*
 * Turns the original amount due into the amount after service discounts, as an RxJava Function
 * over a Double. When a service-discount selection is present, it calculates discounts for the
 * products still counted, stores them on the order and sums their prices. Otherwise it stores an
 * empty list and uses 0. The sum is posted to serviceDiscountLiveData and subtracted from the
 * input. For example, a due of 50.0 with discounts of 5.0 and 3.0 returns 42.0.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.ServiceDiscountManager;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderServiceDiscountCalculator implements Function {
    public final OrderSettlementViewModel viewModel;
    public final OrderDto order;

    public OrderServiceDiscountCalculator(OrderSettlementViewModel orderSettlementViewModel, OrderDto orderDto) {
        this.viewModel = orderSettlementViewModel;
        this.order = orderDto;
    }

    @Override
    public final Object apply(Object obj) {
        double d;
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        OrderDto orderDto = this.order;
        Double originDue = (Double) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Intrinsics.checkNotNullParameter(orderDto, "$order");
        Pair<DiscountFromServicesDto, Integer> value = orderSettlementViewModel.serviceDiscountSelectionLiveData.getValue();
        // find applicable service discounts for the selected products that are still counted
        if (value != null) {
            ServiceDiscountManager serviceDiscountManager = ServiceDiscountManager.INSTANCE;
            // The product list may be null; that null is passed on to calculateServiceDiscounts
            // instead of an empty list.
            List<Product> products = (List<Product>) orderSettlementViewModel.productListLiveData.getValue();
            ArrayList countedProducts;
            if (products != null) {
                countedProducts = new ArrayList();
                for (Object next : products) {
                    // Only products with finalCount above 0 count, so products whose count is 0 or
                    // negative get no service discount.
                    if (((Product) next).getFinalCount() > 0.0d) {
                        countedProducts.add(next);
                    }
                }
            } else {
                countedProducts = null;
            }
            List<ServiceDiscountResult> arrayList = ServiceDiscountManager.calculateServiceDiscounts(value, countedProducts);
            // The order keeps exactly the list returned for this calculation, replacing earlier
            // results.
            orderDto.setServiceDiscounts(arrayList);
            d = 0.0d;
            // Guards the loop so that an empty or absent result leaves the sum at 0.0.
            if (AppUtils.isNotEmpty(arrayList)) {
                Iterator<ServiceDiscountResult> it = arrayList.iterator();
                while (it.hasNext()) {
                    d += it.next().getPrice();
                }
            }
        } else {
            // Collections.emptyList is immutable, so code that later adds to the order's service
            // discounts would throw UnsupportedOperationException.
            orderDto.setServiceDiscounts(Collections.emptyList());
            d = 0.0d;
        }
        // postValue delivers later on the main thread, and if several posts arrive before
        // delivery, observers see only the last value.
        orderSettlementViewModel.serviceDiscountLiveData.postValue(Double.valueOf(d));
        // A null due amount throws here, after the discount has already been posted and stored.
        Intrinsics.checkNotNull(originDue);
        // remove all discount from amount due
        return Double.valueOf(PosHelper.subtractDecimal(originDue, d).doubleValue());
    }
}
