/*
 * An observer that recomputes the payable amount from payAmount and deposit whenever its source
 * changes. It passes both values to PosHelper.subtractDecimal and posts the result as a double to
 * payableAmount.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VipPayAmountObserver implements Observer {
    public final OrderVipPayViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderVipPayViewModel orderVipPayViewModel = this.viewModel;
        // The emitted Double is cast but not used; both operands are read fresh from their
        // LiveData, with null counting as 0.0.
        Double d = (Double) obj;
        Intrinsics.checkNotNullParameter(orderVipPayViewModel, "this$0");
        MutableLiveData mutableLiveData = orderVipPayViewModel.payableAmount;
        Double payAmount = orderVipPayViewModel.payAmount.getValue();
        Double deposit = orderVipPayViewModel.deposit.getValue();
        mutableLiveData.setValue(PosHelper.subtractDecimal(payAmount == null ? Double.valueOf(0.0d) : payAmount, deposit == null ? Double.valueOf(0.0d) : deposit).doubleValue());
    }

    public VipPayAmountObserver(OrderVipPayViewModel orderVipPayViewModel) {
        this.viewModel = orderVipPayViewModel;
    }
}
