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

/**
 * Takes an order total and returns it minus the bargain, single-item and member discounts. Each
 * discount is posted to its own LiveData along the way.
 */
public final class BargainPriceCalculator implements Function {
    public final OrderSettlementViewModel viewModel;

    public BargainPriceCalculator(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        Double d2 = (Double) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Intrinsics.checkNotNullParameter(d2, "it");
        List<Pair<BargainPriceDiscountDto, Integer>> value = orderSettlementViewModel.bargainSelectionsLiveData.getValue();
        double d3 = 0.0d;
        double applyBargainDiscounts;
        // With no bargain selections, the bargain discount is zero.
        if (AppUtils.isNotEmpty(value)) {
            BargainDiscountHelper bargainDiscountHelper = BargainDiscountHelper.instance;
            applyBargainDiscounts = BargainDiscountHelper.applyBargainDiscounts(value, orderSettlementViewModel.productListLiveData.getValue());
        } else {
            applyBargainDiscounts = 0.0d;
        }
        // productListLiveData must hold a list here.
        Object productList = orderSettlementViewModel.productListLiveData.getValue();
        Intrinsics.checkNotNull(productList);
        double d5 = 0.0d;
        for (Product product : (List<Product>) productList) {
            // Both sums go through PosHelper.addDecimal rather than plain double addition.
            d3 = PosHelper.addDecimal(d3, ProductExtensionKt.getSingleDiscountPrice(product)).doubleValue();
            d5 = PosHelper.addDecimal(d5, ProductExtensionKt.getAllMemberDiscountPrice(product)).doubleValue();
        }
        // These are posted asynchronously, while the returned total is computed at once.
        orderSettlementViewModel.barginPriceDiscountLiveData.postValue(applyBargainDiscounts);
        orderSettlementViewModel.singleDiscountLiveData.postValue(d3);
        orderSettlementViewModel.memberPriceDiscountLiveData.postValue(d5);
        // Total minus bargain, single-item and member discounts.
        BigDecimal sub = PosHelper.subtractDecimal(d2, applyBargainDiscounts);
        Intrinsics.checkNotNullExpressionValue(sub, "it.SUB(bargainPriceDiscount)");
        // Example: total 100, bargain 10, single-item 5, member 2 gives 83.
        return Double.valueOf(PosHelper.subtractDecimal(FormatUtils.checkedDecimal(d3, sub, "it.SUB(bargainPriceDiscount).SUB(singleDiscount)"), d5).doubleValue());
    }
}
