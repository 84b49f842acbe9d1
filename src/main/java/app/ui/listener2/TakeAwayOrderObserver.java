package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes the first loaded scan order to the adapter's order callback.
 */
public final class TakeAwayOrderObserver implements Observer<List<ScanTakeAwayOrderDto>> {
        public TakeAwayOrderObserver(TakeAwayDynamicAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(List<ScanTakeAwayOrderDto> list) {
            // Only element 0 is used. An empty list or a missing callback throws here and is only
            // printed, so no callback runs.
            try {
                this.adapter.orderCallback.onOrderLoaded(list.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        public final TakeAwayDynamicAdapter adapter;
    }
