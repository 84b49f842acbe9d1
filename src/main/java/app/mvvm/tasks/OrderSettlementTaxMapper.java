/*
 * Takes an amount emitted by an RxJava stream and returns it plus the summed tax of the view
 * model's selected taxes. First it asks the view model to recalculate those taxes against just the
 * dishes with a positive settlement count. After summing, it stores the selected tax list on the
 * held order. Each emission therefore also recomputes the view model's taxes and updates the order
 * as side effects.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderSettlementTaxMapper implements Function {
    public final OrderSettlementViewModel viewModel;
    public final OrderDto order;

    //region --method--
    public OrderSettlementTaxMapper(OrderSettlementViewModel viewModel, OrderDto order) {
        this.viewModel = viewModel;
        this.order = order;
    }
    //endregion

    @Override
    public final Object apply(final Object p1) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        OrderDto orderDto = this.order;
        Double n = (Double) p1;
        final double doubleValue = n;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Intrinsics.checkNotNullParameter(orderDto, "$order");
        final List<Tax> selectedTaxes = orderSettlementViewModel.selectedTaxes.getValue();
        final Object list2 = orderSettlementViewModel.productListLiveData.getValue();
        // productListLiveData must hold a list here or this throws.
        Intrinsics.checkNotNull(list2);
        ArrayList arrayList = new ArrayList();
        for (final Object next : (Iterable) list2) {
            final Product product = (Product) next;
            // Only dishes with a settlement count above zero feed the recalculation; a dish with
            // count 0 or any non-dish product is left out.
            if (product.isDishes() && product.getSettlementCount() > 0.0) {
                arrayList.add(next);
            }
        }
        // Must run before the loop below, which reads each tax's sum after this call.
        orderSettlementViewModel.recalculateTaxes(selectedTaxes, arrayList);
        double total = 0.0;
        // With no selected taxes the total stays 0, so an input of 80 returns 80; with tax sums 5
        // and 3 it returns 88.
        if (AppUtils.isNotEmpty(selectedTaxes)) {
            Intrinsics.checkNotNull(selectedTaxes);
            final Iterator<Tax> iterator3 = selectedTaxes.iterator();
            while (iterator3.hasNext()) {
                total += iterator3.next().getSum();
            }
        }
        // selectedTaxes is handed to the order even when it is null or empty.
        orderDto.setTaxes(selectedTaxes);
        return PosHelper.addDecimal(doubleValue, total).doubleValue();
    }
}
