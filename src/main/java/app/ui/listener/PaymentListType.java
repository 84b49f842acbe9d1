package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The subclass keeps the ArrayList<Payment> type, which erasure would lose, so Gson can build a
 * typed list.
 */
public final class PaymentListType extends TypeToken<ArrayList<Payment>> {
}
