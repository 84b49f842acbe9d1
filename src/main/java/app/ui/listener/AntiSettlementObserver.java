/*
 * A single shared LiveData observer that casts each emitted value to Double and reads the
 * anti-settlement screen's default index.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementKActivity;

public final class AntiSettlementObserver implements Observer {
    public static final AntiSettlementObserver instance = new AntiSettlementObserver();

    @Override
    public final void onChanged(Object value) {
        Double amount = (Double) value;
        int defaultIndex = OrderAntiSettlementKActivity.defaultIndex;
    }
}
