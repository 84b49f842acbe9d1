/*
 * An RxJava observer that, for each emitted item, adds the scanned take-away orders captured at
 * construction to the fragment's view model. The emitted value itself is never read, so the list
 * is fixed when the observer is built; errors are only printed.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class TakeAwayOrderObserver implements Observer {
    public final List<ScanTakeAwayOrderDto> orders;
    public final TakeAwayDynamicFragment fragment;

    @Override
    public void onError(final Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final Object t) {
        try {
            for (final ScanTakeAwayOrderDto order : this.orders) {
                // Only orders that have not timed out are handed to the view model.
                if (!order.isOutTime()) {
                    this.fragment.getViewModel().addOrder(order);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TakeAwayOrderObserver(final List<? extends ScanTakeAwayOrderDto> list, final TakeAwayDynamicFragment fragment2) {
        this.orders = (List<ScanTakeAwayOrderDto>) list;
        this.fragment = fragment2;
    }
}
