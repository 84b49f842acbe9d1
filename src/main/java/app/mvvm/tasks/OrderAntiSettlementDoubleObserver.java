/*
 * Recomputes the view model's receiptedPrice each time a new deposit price is observed. The new
 * value is that deposit plus the value of every payment in the payment adapter.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import java.util.ArrayList;

public final class OrderAntiSettlementDoubleObserver implements Observer {
    public final OrderAntiSettlementViewModel viewModel;

    public OrderAntiSettlementDoubleObserver(OrderAntiSettlementViewModel orderAntiSettlementViewModel) {
        this.viewModel = orderAntiSettlementViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderAntiSettlementViewModel viewModel = this.viewModel;
        Double depositPrice = (Double) obj;
        MediatorLiveData settlementTotal = viewModel.receiptedPrice;
        // Unboxing throws NullPointerException if null is emitted. SettlementTotalObserver instead
        // treats a missing deposit as zero.
        double depositValue = depositPrice;
        double paymentSum = 0.0;
        for (Payment payment : viewModel.getPaymentAdapter().payments) {
            paymentSum += payment.getValue();
        }
        // For example, a deposit of 10.0 with payments of 5.0 and 2.5 sets 17.5. setValue must be
        // called on the main thread.
        settlementTotal.setValue(depositValue + paymentSum);
    }
}
