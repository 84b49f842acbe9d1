/*
 * Recomputes two amounts in the VIP pay view model on any change; the changed value itself is not
 * read. leftAmount starts from payAmount, takes in the VIP and points amounts through
 * PosHelper.subtractDecimal, then each of six payment values through FormatUtils.checkedDecimal,
 * and finally the deposit through subtractDecimal. changeAmount starts from payableAmount and
 * takes in only the VIP and points amounts. Any value not yet set is treated as 0.0.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class VipPayTotalObserver implements Observer {
    public final OrderVipPayViewModel orderVipPayViewModel;

    public VipPayTotalObserver(OrderVipPayViewModel orderVipPayViewModel) {
        this.orderVipPayViewModel = orderVipPayViewModel;
    }

    @Override
    public final void onChanged(Object t) {
        OrderVipPayViewModel orderVipPayViewModel = this.orderVipPayViewModel;
        // remainingAmount is the view model's leftAmount and is written at the end of the first
        // calculation.
        MutableLiveData remainingAmount = orderVipPayViewModel.leftAmount;
        Double settlementSum = orderVipPayViewModel.payAmount.getValue();
        double zero = 0.0;
        Double defaultAmount = 0.0;
        // An unset payAmount counts as 0.0 rather than failing; the same fallback applies to every
        // amount read below.
        Double settlementValue = settlementSum == null ? defaultAmount : settlementSum;
        Double vipAmount = orderVipPayViewModel.vipPayAmount.getValue();
        BigDecimal subtractDecimal = PosHelper.subtractDecimal(settlementValue, vipAmount == null ? defaultAmount : vipAmount);
        Intrinsics.checkNotNullExpressionValue(subtractDecimal, "settlementSum.value ?: 0\u2026B(vipAmount.value ?: 0.0)");
        Double pointsAmount = orderVipPayViewModel.pointsAmount.getValue();
        BigDecimal subtractDecimal2 = PosHelper.subtractDecimal(subtractDecimal, pointsAmount == null ? defaultAmount : pointsAmount);
        Intrinsics.checkNotNullExpressionValue(subtractDecimal2, "settlementSum.value ?: 0\u2026ointsAmount.value ?: 0.0)");
        // A null Payment contributes 0.0, the same as a payment of zero.
        Payment cashPayment = orderVipPayViewModel.cashPayment.getValue();
        // Cash, card, UnionPay, alipay, voucher and other payments are fed in turn through
        // checkedDecimal with the running balance.
        BigDecimal checkedDecimal = FormatUtils.checkedDecimal(cashPayment != null ? cashPayment.getValue() : 0.0, subtractDecimal2, "settlementSum.value ?: 0\u2026ment.value?.value ?: 0.0)");
        Payment cardPayment = orderVipPayViewModel.cardPayment.getValue();
        BigDecimal checkedDecimal2 = FormatUtils.checkedDecimal(cardPayment != null ? cardPayment.getValue() : 0.0, checkedDecimal, "settlementSum.value ?: 0\u2026ment.value?.value ?: 0.0)");
        // The value here is read from unionPayPayment.
        Payment wechatPayment = orderVipPayViewModel.unionPayPayment.getValue();
        BigDecimal checkedDecimal3 = FormatUtils.checkedDecimal(wechatPayment != null ? wechatPayment.getValue() : 0.0, checkedDecimal2, "settlementSum.value ?: 0\u2026ment.value?.value ?: 0.0)");
        Payment alipayPayment = orderVipPayViewModel.alipayPayment.getValue();
        BigDecimal checkedDecimal4 = FormatUtils.checkedDecimal(alipayPayment != null ? alipayPayment.getValue() : 0.0, checkedDecimal3, "settlementSum.value ?: 0\u2026ment.value?.value ?: 0.0)");
        Payment couponPayment = orderVipPayViewModel.voucherPayment.getValue();
        BigDecimal checkedDecimal5 = FormatUtils.checkedDecimal(couponPayment != null ? couponPayment.getValue() : 0.0, checkedDecimal4, "settlementSum.value ?: 0\u2026ment.value?.value ?: 0.0)");
        Payment otherPayment = orderVipPayViewModel.otherPayment.getValue();
        BigDecimal checkedDecimal6 = FormatUtils.checkedDecimal(otherPayment != null ? otherPayment.getValue() : zero, checkedDecimal5, "settlementSum.value ?: 0\u2026ment.value?.value ?: 0.0)");
        Double deductionAmount = orderVipPayViewModel.deposit.getValue();
        // LiveData.setValue is only allowed on the main thread, where observers are notified.
        // leftAmount is set before changeAmount.
        remainingAmount.setValue(PosHelper.subtractDecimal(checkedDecimal6, deductionAmount == null ? defaultAmount : deductionAmount).doubleValue());
        // changeAmount ignores the entered payments and the deposit. If subtractDecimal takes
        // the second value from the first, shouldPay 100.0, vip 30.0 and points 5.0 give 65.0.
        MutableLiveData mutableLiveData = orderVipPayViewModel.changeAmount;
        Double shouldPayAmount = orderVipPayViewModel.payableAmount.getValue();
        Double shouldPayValue = shouldPayAmount == null ? defaultAmount : shouldPayAmount;
        // vipPayAmount and pointsAmount are read a second time for this calculation rather than
        // reused from above.
        Double vipAmount2 = orderVipPayViewModel.vipPayAmount.getValue();
        BigDecimal subtractDecimal3 = PosHelper.subtractDecimal(shouldPayValue, vipAmount2 == null ? defaultAmount : vipAmount2);
        Intrinsics.checkNotNullExpressionValue(subtractDecimal3, "shouldPayAmount.value?:0\u2026B(vipAmount.value ?: 0.0)");
        Double pointsAmount2 = orderVipPayViewModel.pointsAmount.getValue();
        mutableLiveData.setValue(PosHelper.subtractDecimal(subtractDecimal3, pointsAmount2 != null ? pointsAmount2 : defaultAmount).doubleValue());
    }
}
