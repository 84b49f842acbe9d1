/*
 * Singleton function that maps a Payment to a PaymentData of type, amount, a second amount and
 * deposit. For type 10, the amount is the payment value multiplied by the current shop's integral
 * conversion setting through PosHelper.multiplyDecimal, and the raw value goes in the second slot.
 * Every other type passes its value through and puts 0.0 in the second slot.
 */
package app.ui.listener;

import app.bean.util.PosHelper;
import app.business.SessionState;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class PaymentToPaymentDataMapper2 implements Function1 {
    /**
     * The mapper holds no state, so this one shared instance serves every call.
     */
    public static final PaymentToPaymentDataMapper2 instance = new PaymentToPaymentDataMapper2();

    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return new PaymentData(payment.getType(), payment.getType() == 10 ? PosHelper.multiplyDecimal(
                Double.valueOf(payment.getValue()),
                Integer.valueOf(SessionState.getShop().getMemberPaymentSetting().getIntegralConversion())).doubleValue() : payment.getValue(),
                payment.getType() == 10 ? payment.getValue() : 0.0, payment.getDeposit());
    }
}
