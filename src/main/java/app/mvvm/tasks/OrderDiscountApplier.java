/*
 * RxJava step in the settlement chain that takes the running total and returns it minus the
 * current whole-order discount. When a discount option is set in settlementLiveData, it computes
 * the discount amount from the products' total and passes it, with the eligible products, to
 * BillPrintUtil. It then records the amount on the order as a single Discount entry plus a percent
 * or fixed field. Without an option it zeroes those order fields. Either way, the amount is posted
 * to discountLiveData.
 */
package app.mvvm.tasks;

import java.util.Collections;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.model.setting.DiscountOption;
import app.report.settlement.BillPrintUtil;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDiscountApplier implements Function<Double, Double> {
    public final OrderSettlementViewModel viewModel;
    public final OrderDto order;

    @Override
    public final Double apply(Double total) {
        OrderSettlementViewModel orderSettlementViewModel = viewModel;
        OrderDto orderDto = order;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Intrinsics.checkNotNullParameter(orderDto, "$order");
        DiscountOption discountOption = orderSettlementViewModel.settlementLiveData.getValue();
        double currentDiscountAmount = 0.0;
        if (discountOption != null) {
            ArrayList arrayList = new ArrayList();
            // The option computes its amount from updateProductsTotal over the current product
            // list, not from the total passed into apply.
            currentDiscountAmount = discountOption.applyDiscount(orderSettlementViewModel.updateProductsTotal(orderSettlementViewModel.productListLiveData.getValue()));
            List<Product> value = orderSettlementViewModel.productListLiveData.getValue();
            ArrayList arrayList2 = null;
            if (value != null) {
                arrayList2 = new ArrayList();
                for (Product product : value) {
                    // Only products with final discount enabled and a positive final count take
                    // part. arrayList2 stays null when the product list is null.
                    if (product.isFinalDiscountEnable() && product.getFinalCount() > 0.0d) {
                        arrayList2.add(product);
                    }
                }
            }
            BillPrintUtil.applyDiscountPrice(arrayList2, currentDiscountAmount);
            Discount discount = new Discount();
            discount.setName(discountOption.getName());
            discount.setPrice(currentDiscountAmount);
            arrayList.add(discount);
            orderDto.setDiscounts(arrayList);
            if (discountOption instanceof DiscountOption.PercentDiscount) {
                DiscountOption.PercentDiscount percentDiscount = (DiscountOption.PercentDiscount) discountOption;
                // The int cast drops any fraction, so a percent amount of 8.5 is stored on the
                // order as 8 while the Discount keeps 8.5.
                orderDto.setDiscountZK((int) percentDiscount.amount);
                discount.setValue(percentDiscount.amount);
            } else if (discountOption instanceof DiscountOption.FixedDiscount) {
                orderDto.setDiscountJM(((DiscountOption.FixedDiscount) discountOption).amount);
            }
        } else {
            orderDto.setDiscountZK(0);
            orderDto.setDiscountJM(0.0);
            orderDto.setDiscounts(Collections.emptyList());
        }
        // postValue lets this step run off the main thread. A missing option posts 0.0.
        orderSettlementViewModel.discountLiveData.postValue(currentDiscountAmount);
        Intrinsics.checkNotNull(total);
        // Example: a total of 100 and a discount of 15 return 85. A null total throws at the check
        // above.
        return PosHelper.subtractDecimal(total, currentDiscountAmount).doubleValue();
    }

    public OrderDiscountApplier(OrderSettlementViewModel viewModel, OrderDto order) {
        this.viewModel = viewModel;
        this.order = order;
    }
}
