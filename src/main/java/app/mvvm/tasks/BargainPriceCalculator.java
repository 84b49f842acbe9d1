/*
 * Turns an order total into the amount left after bargain, single-item and member discounts. It
 * reads the bargain selections and the product list from the settlement view model. As an RxJava
 * Function it runs once per total, and it also posts the three discount sums to the view model's
 * LiveData, so observers see them as a side effect.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.vip.model.BargainDiscountHelper;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class BargainPriceCalculator implements Function {
    public final OrderSettlementViewModel viewModel;

    public BargainPriceCalculator(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        Double total = (Double) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Intrinsics.checkNotNullParameter(total, "it");
        List<Pair<BargainPriceDiscountDto, Integer>> value = orderSettlementViewModel.bargainSelectionsLiveData.getValue();
        double singleDiscount = 0.0d;
        double bargainDiscount;
        // The bargain discount is computed only when bargain selections exist; otherwise it stays
        // 0.0.
        if (AppUtils.isNotEmpty(value)) {
            BargainDiscountHelper bargainDiscountHelper = BargainDiscountHelper.instance;
            bargainDiscount = BargainDiscountHelper.applyBargainDiscounts(value, orderSettlementViewModel.productListLiveData.getValue());
        } else {
            bargainDiscount = 0.0d;
        }
        Object productList = orderSettlementViewModel.productListLiveData.getValue();
        // The product list must be set; a null list throws here before any sums are taken.
        Intrinsics.checkNotNull(productList);
        double memberDiscount = 0.0d;
        for (Product product : (List<Product>) productList) {
            // Both running sums go through PosHelper.addDecimal and are turned back into double
            // after each product; an empty list leaves both at 0.0.
            singleDiscount = PosHelper.addDecimal(singleDiscount, ProductExtensionKt.getSingleDiscountPrice(product)).doubleValue();
            memberDiscount = PosHelper.addDecimal(memberDiscount, ProductExtensionKt.getAllMemberDiscountPrice(product)).doubleValue();
        }
        // postValue is used, so this can run off the main thread; observers receive the three
        // values later.
        orderSettlementViewModel.barginPriceDiscountLiveData.postValue(bargainDiscount);
        orderSettlementViewModel.singleDiscountLiveData.postValue(singleDiscount);
        orderSettlementViewModel.memberPriceDiscountLiveData.postValue(memberDiscount);
        // Total minus bargain, single-item and member discounts.
        BigDecimal sub = PosHelper.subtractDecimal(total, bargainDiscount);
        Intrinsics.checkNotNullExpressionValue(sub, "it.SUB(bargainPriceDiscount)");
        // Subtraction runs bargain, then single-item, then member, e.g. total 100.0 with discounts
        // 10.0, 5.0 and 3.0 returns 82.0.
        return Double.valueOf(PosHelper.subtractDecimal(FormatUtils.checkedDecimal(singleDiscount, sub, "it.SUB(bargainPriceDiscount).SUB(singleDiscount)"), memberDiscount).doubleValue());
    }
}
