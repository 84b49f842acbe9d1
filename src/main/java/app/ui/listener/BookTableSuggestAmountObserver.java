/*
 * Supplies a stateless Double observer through one shared instance.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableRefundDepositActivity;

/**
 * 预约退押金金额的观察者，收到变化时不做处理
 */
public final class BookTableSuggestAmountObserver implements Observer<Double> {
    /**
     * Because the class has no fields, this one object can be registered with any number of
     * LiveData sources.
     */
    public static final BookTableSuggestAmountObserver INSTANCE = new BookTableSuggestAmountObserver();

    @Override
    public final void onChanged(Double d) {
    }
}
