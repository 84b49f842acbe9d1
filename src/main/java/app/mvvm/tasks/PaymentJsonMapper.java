/*
 * Maps an OrderDto to true when PosHelper.findFirstPayment over its payments returns a value that
 * AppUtils.isNotEmpty accepts, as an androidx Function.
 */
package app.mvvm.tasks;

import android.os.Handler;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

public final class PaymentJsonMapper implements Function {
    public static final PaymentJsonMapper INSTANCE = new PaymentJsonMapper();

    @Override
    public final Object apply(Object obj) {
        // The payment list is passed as is, and only the first payment found decides the result.
        Payment findFirstPayment = PosHelper.findFirstPayment(((OrderDto) obj).getPayments());
        Handler handler = ExtUtilKt.mainHandler;
        return Boolean.valueOf(AppUtils.isNotEmpty(findFirstPayment));
    }
}
