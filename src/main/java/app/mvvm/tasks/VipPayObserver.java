package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.bean.util.PosHelper;

/**
 * The emitted value is ignored. Any change recomputes the member card share of the payment: the
 * payable amount left after points, capped at the usable card balance and never below 0. canPay
 * holds whether the card balance alone covers the payable amount, so no cash is needed.
 */
public final class VipPayObserver implements Observer<Object> {
    public final OrderVipPayViewModel viewModel;

    public VipPayObserver(OrderVipPayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        double balance = viewModel.getTotalBalance();
        Double payable = viewModel.payableAmount.getValue();
        Double points = viewModel.pointsAmount.getValue();
        double payableValue = payable == null ? 0.0d : payable;
        double rest = PosHelper.subtractDecimal(payableValue, points == null ? 0.0d : points).doubleValue();
        viewModel.vipPayAmount.setValue(Math.max(0.0d, Math.min(balance, rest)));
        viewModel.canPay.setValue(viewModel.canUseMemberCard() && balance >= payableValue);
    }
}
