/*
 * RxJava step that leaves the running price unchanged and, as a side effect, works out the
 * selected tip. The amount is rounded with PosHelper.roundAmount, stored on the Tip, and handed
 * with the products to BillPrintUtil.applyTipPrice. With no selected tip, nothing else happens.
 * Percent tips are taken from the total given at construction; outside the es-MX locale, that
 * total is first reduced by the discounts held in the view model.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;

import io.reactivex.functions.Function;
import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TipAmountCalculator implements Function<Double, Double> {
    public final OrderSettlementViewModel viewModel;
    /**
     * The order total captured when the step is built. The price argument of apply does not feed
     * the tip.
     */
    public final double totalSum;

    public TipAmountCalculator(OrderSettlementViewModel viewModel, double totalSum) {
        this.viewModel = viewModel;
        this.totalSum = totalSum;
    }

    @Override
    public final Double apply(Double price) {
        double priceValue = price;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // 计算小费金额
        Tip currentTip = viewModel.selectedTip.getValue();
        if (currentTip != null) {
            double tipAmount = calculateTipAmount(currentTip);
            currentTip.setTipAmount(PosHelper.roundAmount(tipAmount));
            BillPrintUtil.applyTipPrice((List<Product>) viewModel.products, currentTip.getTipAmount());
        }
        return priceValue;
    }

    private double calculateTipAmount(Tip tip) {
        // Type 1 is a percentage of the base amount. Any other type uses the tip value as the
        // amount itself.
        if (tip.getTipType() == 1) {
            double baseAmount = totalSum;
            
            // 非 es-MX 地区时，先扣除各项折扣
            if (!LanguageCountry.isEsMx()) {
                // The single-discount and buy-gift LiveData must already hold values, since
                // checkNotNull throws on null.
                Double singleDiscount = viewModel.singleDiscountLiveData.getValue();
                Intrinsics.checkNotNull(singleDiscount);
                BigDecimal afterSingle = PosHelper.subtractDecimal(baseAmount, singleDiscount);
                Intrinsics.checkNotNullExpressionValue(afterSingle, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
                BigDecimal afterMember = FormatUtils.liveDataDecimal(viewModel.memberPriceDiscountLiveData, afterSingle,
                        "totalSumValue\n          \u2026DiscountLiveData.value!!)");
                BigDecimal afterBargain = FormatUtils.liveDataDecimal(viewModel.barginPriceDiscountLiveData, afterMember,
                        "totalSumValue\n          \u2026DiscountLiveData.value!!)");
                Double buyGiftDiscount = viewModel.buyGiftDiscountLiveData.getValue();
                Intrinsics.checkNotNull(buyGiftDiscount);
                baseAmount = PosHelper.subtractDecimal(afterBargain, buyGiftDiscount).doubleValue();
            }
            
            // 按百分比计算小费
            BigDecimal totalAmount = PosHelper.multiplyDecimal(baseAmount, tip.getTipValue());
            Intrinsics.checkNotNullExpressionValue(totalAmount, "if (LanguageCountry.isEs\u2026    ).MUL(value.tipValue)");

            // Example: a base of 200 and a tip value of 10 give 2000, which divided by 100 is 20.
            return PosHelper.divideDecimal(totalAmount, 100.0).doubleValue(); // 百分比转换为小数
        }
        return tip.getTipValue();
    }
}
