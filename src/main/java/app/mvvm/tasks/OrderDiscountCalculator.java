/*
 * RxJava step that takes the order total, adds up the bargain, single and member discounts, and
 * publishes each sum to its LiveData. It returns the total with all three taken off. The bargain
 * discount comes from BargainDiscountHelper over the selected bargain pairs and the products.
 * Single and member discounts are summed product by product through the product extension
 * functions.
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
import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDiscountCalculator implements Function<Double, Double> {
    public final OrderSettlementViewModel viewModel;

    public OrderDiscountCalculator(OrderSettlementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Double apply(Double totalSum) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(totalSum, "it");
        // 汇总砍价、单品和会员折扣
        double bargainDiscount = 0.0;
        double singleDiscount = 0.0;
        double memberDiscount = 0.0;

        // 处理砍价折扣
        List<Pair<BargainPriceDiscountDto, Integer>> bargainSelections = viewModel.bargainSelectionsLiveData.getValue();
        // With no bargain selections, bargainDiscount stays 0.0 and the helper is not called.
        if (AppUtils.isNotEmpty(bargainSelections)) {
            BargainDiscountHelper helper = BargainDiscountHelper.instance;
            bargainDiscount = BargainDiscountHelper.applyBargainDiscounts(
                bargainSelections,
                viewModel.products
            );
        }

        // 计算单次和会员折扣
        for (Product product : viewModel.products) {
            // Each step goes through PosHelper.addDecimal and back to double, so the sums use its
            // arithmetic rather than plain double addition.
            singleDiscount = PosHelper.addDecimal(singleDiscount, ProductExtensionKt.getSingleDiscountPrice(product)).doubleValue();
            // Member discounts sum the same way as single discounts. An empty product list leaves
            // both sums at 0.0.
            memberDiscount = PosHelper.addDecimal(memberDiscount, ProductExtensionKt.getAllMemberDiscountPrice(product)).doubleValue();
        }

        // setValue needs the main thread, so apply must run there. Observers of these values see
        // the new sums before the total is returned.
        viewModel.barginPriceDiscountLiveData.setValue(bargainDiscount);
        viewModel.singleDiscountLiveData.setValue(singleDiscount);
        viewModel.memberPriceDiscountLiveData.setValue(memberDiscount);

        // 计算扣除折扣后的金额
        BigDecimal sub = PosHelper.subtractDecimal(totalSum, bargainDiscount);
        Intrinsics.checkNotNullExpressionValue(sub, "it.SUB(bargainPriceDiscount)");
        // The member discount is subtracted from what FormatUtils.checkedDecimal returns for sub
        // and the single discount.
        return PosHelper.subtractDecimal(
            FormatUtils.checkedDecimal(
                singleDiscount,
                sub,
                "it.SUB(bargainPriceDiscount).SUB(singleDiscount)"
            ), memberDiscount
        ).doubleValue();
    }
}
