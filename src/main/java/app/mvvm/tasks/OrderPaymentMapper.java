package app.mvvm.tasks;

import android.os.Handler;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

/**
 * Maps an order to true when PosHelper.findFirstPayment picks a payment from its payment list, and to
 * false when it returns null.
 */
public final class OrderPaymentMapper implements Function<OrderDto, Boolean> {
    public static final OrderPaymentMapper INSTANCE = new OrderPaymentMapper();

    @Override
    public final Boolean apply(OrderDto order) {
        Payment payment = PosHelper.findFirstPayment(order.getPayments());
        Handler handler = ExtUtilKt.mainHandler;
        return AppUtils.isNotEmpty(payment);
    }

}
