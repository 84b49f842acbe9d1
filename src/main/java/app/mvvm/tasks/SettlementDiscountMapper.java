/*
 * Applies the settlement-level discount to an order amount. When a discount option is selected, it
 * is evaluated against the products' total and spread over the eligible products. The result is
 * then published to discountLiveData and subtracted from the incoming amount.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.model.setting.DiscountOption;
import app.report.settlement.BillPrintUtil;
import app.bean.util.PosHelper;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Objects;

public final class SettlementDiscountMapper implements Function {
    public final OrderSettlementViewModel orderSettlementViewModel;

    public SettlementDiscountMapper(OrderSettlementViewModel orderSettlementViewModel) {
        this.orderSettlementViewModel = orderSettlementViewModel;
    }

    @Override
    public final Object apply(Object o) {
        final OrderSettlementViewModel orderSettlementViewModel = this.orderSettlementViewModel;
        Double amount = (Double) o;
        DiscountOption value = orderSettlementViewModel.settlementLiveData.getValue();
        double dApplyDiscount = 0.0d;
        // With no selected option the discount stays zero, and it is still published so observers
        // see the cleared value.
        if (value != null) {
            double totalPrice = orderSettlementViewModel.updateProductsTotal(orderSettlementViewModel.products);
            dApplyDiscount = value.applyDiscount(totalPrice);
            ArrayList discountableProducts = new ArrayList<>();
            for (Object item : orderSettlementViewModel.products) {
                Product product = (Product) item;
                // Only products with final discount enabled and a positive final count share the
                // discount; all others keep their prices.
                if (product.isFinalDiscountEnable() && product.getFinalCount() > 0.0d) {
                    discountableProducts.add(item);
                }
            }
            BillPrintUtil.applyDiscountPrice(discountableProducts, dApplyDiscount);
        }
        orderSettlementViewModel.discountLiveData.setValue(dApplyDiscount);
        // A null amount fails here, after the discount has already been published.
        Objects.requireNonNull(amount);
        // For example, an amount of 80.0 with a discount of 8.0 returns 72.0.
        return PosHelper.subtractDecimal(amount, dApplyDiscount).doubleValue();
    }
}
