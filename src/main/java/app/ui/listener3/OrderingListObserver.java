/*
 * Re-emits the fragment view model's product list whenever the observed value changes; the
 * incoming value itself is ignored, only the change matters.
 */
package app.ui.listener3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

public final class OrderingListObserver implements Observer {
    public final OrderingFragment fragment;

    public OrderingListObserver(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // setValue is the main-thread LiveData setter, so this observer must be notified on the
        // main thread.
        MutableLiveData productList = fragment.viewModel.productList;
        // set the current value again so its observers refresh
        productList.setValue(productList.getValue());
    }
}
