/*
 * Turns an order amount into the amount left after buy-and-gift promotions. It computes the gift
 * discount from the view model's current selections and products, refreshes the product adapter,
 * publishes the discount, and returns the amount minus that discount.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.BuyGiftDiscountUtil;
import io.reactivex.functions.Function;
import kotlin.Pair;

import java.util.List;

public final class BuyGiftDiscountMapper implements Function {
    public final OrderSettlementViewModel orderSettlementViewModel;

    public BuyGiftDiscountMapper(OrderSettlementViewModel orderSettlementViewModel) {
        this.orderSettlementViewModel = orderSettlementViewModel;
    }

    @Override
    public final Object apply(Object o) {
        double discount;
        final OrderSettlementViewModel orderSettlementViewModel = this.orderSettlementViewModel;
        Double amount = (Double) o;
        List<Pair<BuyGiftDiscountDto, Integer>> value = orderSettlementViewModel.buyGiftSelectionsLiveData.getValue();
        // With no selections the discount is zero, so the amount comes back unchanged apart from
        // passing through decimal subtraction.
        if (AppUtils.isNotEmpty(value)) {
            BuyGiftDiscountUtil buyGiftDiscountUtil = BuyGiftDiscountUtil.INSTANCE;
            discount = BuyGiftDiscountUtil.calculateGiftDiscount(value, orderSettlementViewModel.products);
        } else {
            discount = 0.0d;
        }
        // The adapter is reset with the products on every call, even when no gift discount
        // applies.
        orderSettlementViewModel.productAdapter.setItems((List<Product>) orderSettlementViewModel.products);
        orderSettlementViewModel.barginPriceDiscountLiveData.setValue(discount);
        // The subtraction runs through BigDecimal; for example, 100.0 with a 12.5 discount returns
        // 87.5.
        return PosHelper.subtractDecimal(amount, discount).doubleValue();
    }
}
