/*
 * Whatever the watched LiveData emits is ignored; each change only makes the ordering view model's
 * productList notify its observers again with the value it already holds.
 */
package app.ui.listener3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

public final class OrderingFragmentObserver implements Observer {
    public final OrderingFragment orderingFragment;

    public OrderingFragmentObserver(OrderingFragment orderingFragment) {
        this.orderingFragment = orderingFragment;
    }

    @Override
    public final void onChanged(Object o) {
        MutableLiveData liveData = orderingFragment.viewModel.productList;
        // Re-emit the current value so its observers refresh
        liveData.setValue(liveData.getValue());
    }
}
