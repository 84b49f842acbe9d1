package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the generic List of Payment type at runtime, so Gson can build Payment items
 * despite erasure.
 */
public final class PaymentListType extends TypeToken<List<? extends Payment>> {
}
