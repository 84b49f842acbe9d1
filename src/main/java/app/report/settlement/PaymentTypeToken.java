/*
 * Named Gson TypeToken subclass whose generic argument carries the Payment type.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.google.gson.reflect.TypeToken;

public final class PaymentTypeToken extends TypeToken<Payment> {

}
