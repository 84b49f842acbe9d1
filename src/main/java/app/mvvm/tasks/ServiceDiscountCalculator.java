/*
 * Takes an order total and returns it minus the service discount for the current service discount
 * selection, applied once per total as an RxJava Function. With a selection,
 * ServiceDiscountManager computes results for the eligible products, the adapter shows them and
 * their prices are summed. With no selection the adapter is emptied and the discount stays zero.
 * The summed discount is also stored on serviceDiscountLiveData.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.ServiceDiscountManager;

import io.reactivex.functions.Function;

import kotlin.Pair;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDiscountCalculator implements Function {
    public final OrderSettlementViewModel viewModel;

    public ServiceDiscountCalculator(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        Double total = (Double) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Pair<DiscountFromServicesDto, Integer> value = orderSettlementViewModel.serviceDiscountSelectionLiveData.getValue();
        double discount = 0.0d;
        if (value != null) {
            ServiceDiscountManager instance = ServiceDiscountManager.INSTANCE;
            Iterable iterable = orderSettlementViewModel.products;
            ArrayList arrayList = new ArrayList();
            // Only products with a positive final count take part in the service discount.
            for (Object next : iterable) {
                if (((Product) next).getFinalCount() > 0.0d) {
                    arrayList.add(next);
                }
            }
            List<ServiceDiscountResult> list = ServiceDiscountManager.calculateServiceDiscounts(value, arrayList);
            orderSettlementViewModel.serviceDiscountAdapter.setData(list);
            // Prices are added only when results exist; otherwise the discount stays 0.0.
            if (AppUtils.isNotEmpty(list)) {
                for (ServiceDiscountResult price : list) {
                    // Plain double addition, e.g. results priced 2.0 and 3.5 give 5.5.
                    discount += price.getPrice();
                }
            }
        } else {
            orderSettlementViewModel.serviceDiscountAdapter.setData(Collections.emptyList());
        }
        // setValue requires the main thread, so this function must be applied there.
        orderSettlementViewModel.serviceDiscountLiveData.setValue(Double.valueOf(discount));
        // A null total throws here, after the adapter and LiveData have already been updated.
        Intrinsics.checkNotNull(total);
        // e.g. a total of 50.0 with a discount of 5.5 returns 44.5.
        return Double.valueOf(PosHelper.subtractDecimal(total, discount).doubleValue());
    }
}
