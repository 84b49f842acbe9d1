/*
 * Recomputes receiptedPrice whenever the observed source changes. It ignores the emitted value and
 * reads the deposit price straight from the view model, then adds every payment in the payment
 * adapter.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import java.util.ArrayList;

public final class SettlementTotalObserver implements Observer {
    public final OrderAntiSettlementViewModel viewModel;

    public SettlementTotalObserver(OrderAntiSettlementViewModel orderAntiSettlementViewModel) {
        this.viewModel = orderAntiSettlementViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderAntiSettlementViewModel viewModel = this.viewModel;
        MediatorLiveData settlementTotal = viewModel.receiptedPrice;
        Double value = viewModel.depositPrice.getValue();
        double paymentSum = 0.0;
        // A deposit price not yet set counts as 0.0, so the total is then just the payment sum.
        // For example, a deposit of 20.0 with payments of 5.0 and 3.0 gives 28.0. setValue below
        // must run on the main thread.
        double depositPrice = value == null ? 0.0 : value;
        for (Payment payment : viewModel.getPaymentAdapter().payments) {
            paymentSum += payment.getValue();
        }
        // Total is the deposit price plus all payments made so far
        settlementTotal.setValue(depositPrice + paymentSum);
    }
}
