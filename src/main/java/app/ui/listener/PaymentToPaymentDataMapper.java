/*
 * Stateless Kotlin function that maps an order Payment to PaymentData. Type 10 is handled
 * differently from all other types.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import app.bean.util.PosHelper;
import app.business.SessionState;
import kotlin.jvm.functions.Function1;

public final class PaymentToPaymentDataMapper implements Function1 {
    public static final PaymentToPaymentDataMapper INSTANCE = new PaymentToPaymentDataMapper();

    @Override
    public final Object invoke(Object payment) {
        Payment p = (Payment) payment;
        // For type 10, the amount is value times the shop's integral conversion and the third
        // field keeps the raw value. For example, value 5 with conversion 100 gives 500.0 and 5.0.
        // Other types pass the value and 0.0.
        return new PaymentData(p.getType(),
                p.getType() == 10 ? PosHelper.multiplyDecimal(Double.valueOf(p.getValue()), Integer.valueOf(SessionState.getShop().getMemberPaymentSetting().getIntegralConversion())).doubleValue() : p.getValue(),
                p.getType() == 10 ? p.getValue() : 0.0,
                p.getDeposit());
    }
}
