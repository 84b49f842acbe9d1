package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Accepts the first scan order that passed the checks, through the adapter's view model.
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
            // Only element 0 is used. An empty list throws here and is only printed, so nothing is
            // accepted.
            try {
                this.adapter.getVm().addOrder(list.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        public final TakeAwayDynamicAdapter adapter;
    }
