/*
 * Returns a Boolean telling whether an order holds at least one payment with type code 3, 11, 8, 9
 * or 10.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.vip.model.AntiOrderService;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import java.util.Objects;

public final class HasPaymentTypeFunction implements Function {
    public final OrderAntiSettlementViewModel viewModel;

    public HasPaymentTypeFunction(OrderAntiSettlementViewModel orderAntiSettlementViewModel) {
        this.viewModel = orderAntiSettlementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderAntiSettlementViewModel viewModel = this.viewModel;
        OrderDto dto = (OrderDto) obj;
        AntiOrderService antiOrderService = viewModel.settlementRepository;
        // Throws NullPointerException when the view model's settlementRepository is unset, before
        // any payment is read.
        Objects.requireNonNull(antiOrderService);
        Iterable payments = dto.getPayments();
        boolean found = false;
        int memberPayment = 0;
        int onlinePayment = 0;
        // True when the order holds a payment of type 3, 11, 8, 9 or 10
        for (Payment payment : (Iterable<Payment>) payments) {
            // Type 3 or 11 sets memberPayment to 1. Types 8, 9 and 10 set onlinePayment to 2. Any
            // other type leaves both unchanged.
            if (payment.getType() == 3 || payment.getType() == 11) {
                memberPayment = 1;
            }
            if (payment.getType() != 10 && payment.getType() != 9 && payment.getType() != 8) {
                continue;
            }
            onlinePayment = 2;
        }
        // Any set flag makes the sum positive. For example, a single type 9 payment gives 0 + 2 =
        // 2 and returns true. With no matching payment the sum is 0 and found, still false, is
        // returned.
        return memberPayment + onlinePayment > 0 ? true : found;
    }
}
