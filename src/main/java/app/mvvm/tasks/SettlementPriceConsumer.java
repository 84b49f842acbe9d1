/*
 * Consumer for the computed settlement price. It clamps the price to zero or more, rounds it and
 * publishes it as the final settlement price. When LanguageCountry.isInId() holds, it also adds
 * the rounding difference to a running rounding total. Finally it notifies the second-screen
 * presentation, when one exists, that the order changed.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;

import app.bean.util.PosHelper;
import app.secondscreen.presentation.SecondScreenPresentation;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Consumer;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SettlementPriceConsumer implements Consumer {
    public final MutableLiveData finalPriceLive;
    public final MutableLiveData roundingLive;
    public final OrderSettlementViewModel viewModel;

    @Override
    public final void accept(Object o) {
        MutableLiveData finalPrice = this.finalPriceLive;
        MutableLiveData rounding = this.roundingLive;
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        double price = (Double) o;
        Intrinsics.checkNotNullParameter(finalPrice, "$totalFinalSettlementPrice");
        Intrinsics.checkNotNullParameter(rounding, "$rounding");
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        // Negative prices are raised to 0.0 before rounding, so a price of -5.0 is published as
        // 0.0.
        double roundAmount = PosHelper.roundAmount(RangesKt.coerceAtLeast(price, 0.0d));
        finalPrice.setValue(Double.valueOf(roundAmount));
        if (LanguageCountry.isInId()) {
            // accumulate the difference caused by rounding
            BigDecimal subtractDecimal = PosHelper.subtractDecimal(roundAmount, price);
            // An unset rounding value counts as 0.0, so the first call stores just this
            // difference.
            Double value = (Double) rounding.getValue();
            Intrinsics.checkNotNullExpressionValue(subtractDecimal, "toIntRounding");
            rounding.setValue(Double.valueOf(PosHelper.addDecimal(value == null ? 0.0d : value.doubleValue(), subtractDecimal).doubleValue()));
        }
        // The second screen is read from a static field that is null when no presentation exists,
        // and the update is skipped in that case.
        SecondScreenPresentation secondScreenPresentation = PosHelper.secondScreenView;
        if (secondScreenPresentation != null) {
            secondScreenPresentation.onOrderUpdated(orderSettlementViewModel, false);
        }
    }

    public SettlementPriceConsumer(MutableLiveData finalPriceLive, MutableLiveData roundingLive, OrderSettlementViewModel orderSettlementViewModel) {
        this.finalPriceLive = finalPriceLive;
        this.roundingLive = roundingLive;
        this.viewModel = orderSettlementViewModel;
    }
}
