/*
 * Rx mapping step that adds the selected taxes to an amount. It picks the products that are dishes
 * with a settlement count above zero and asks the view model to recalculate the selected taxes for
 * them. It then sums the recalculated tax amounts, shows the taxes in the tax adapter, and returns
 * the input amount plus that sum.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaxSumCalculator implements Function {
    public final OrderSettlementViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        double doubleValue = (Double) o;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        List<Tax> value = orderSettlementViewModel.selectedTaxes.getValue();
        Iterable products = orderSettlementViewModel.products;
        ArrayList arrayList = new ArrayList();
        Iterator it = products.iterator();
        // only dishes that are still being settled are taxed
        while (it.hasNext()) {
            Object next = it.next();
            Product product = (Product) next;
            if (product.isDishes() && product.getSettlementCount() > 0.0d) {
                arrayList.add(next);
            }
        }
        // Recalculation must run before the sum below, which reads each tax's updated getSum.
        orderSettlementViewModel.recalculateTaxes(value, arrayList);
        double taxSum = 0.0d;
        // A null or empty tax selection adds nothing, so the input amount becomes the result.
        if (AppUtils.isNotEmpty(value)) {
            Intrinsics.checkNotNull(value);
            Iterator<Tax> taxIterator = value.iterator();
            while (taxIterator.hasNext()) {
                taxSum += taxIterator.next().getSum();
            }
        }
        // A null selection shows an empty list rather than passing null to the adapter.
        orderSettlementViewModel.taxAdapter.setItems(value == null ? new ArrayList<>() : value);
        // Example: an amount of 100.0 with taxes summing 8.0 and 2.0 returns 110.0, added through
        // BigDecimal.
        return Double.valueOf(PosHelper.addDecimal(doubleValue, taxSum).doubleValue());
    }

    public TaxSumCalculator(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }
}
