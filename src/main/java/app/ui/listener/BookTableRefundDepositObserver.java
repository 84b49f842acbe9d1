/*
 * Shared stateless observer instance for refund deposit LiveData; each change is cast to Double,
 * so a value of any other type throws ClassCastException.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableRefundDepositActivity;

public final class BookTableRefundDepositObserver implements Observer {
    public static final BookTableRefundDepositObserver INSTANCE = new BookTableRefundDepositObserver();

    @Override
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
    }
}
