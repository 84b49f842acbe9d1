/*
 * Keeps a mediator live data pointed at the order list for the currently selected take-away tab.
 * Whenever a source it observes changes, it reads the selected tab index from the adapter's view
 * model and copies that tab's order list value into the mediator.
 */
package app.ui.listener2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayTabObserver implements Observer {
    public final MediatorLiveData liveData;
    public final TakeAwayDynamicAdapter adapter;

    public TakeAwayTabObserver(MediatorLiveData liveData, TakeAwayDynamicAdapter adapter) {
        this.liveData = liveData;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        // Held as MutableLiveData, which MediatorLiveData extends, so setValue is reachable.
        MutableLiveData this_apply = this.liveData;
        TakeAwayDynamicAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Tabs map 0 to new, 1 to preparing, 2 to ready and 3 to delivering orders; any other
        // index, including null, gives completed orders, so tab 4 or an unset tab yields the
        // completed list.
        Integer tab = adapter.getVm().getSelectedIndex().getValue();
        // Only the source's current value is copied, which may be null if that list has not been
        // loaded.
        this_apply.setValue((tab != null && tab.intValue() == 0) ?
                adapter.getVm().getNewOrders().getValue() : (tab != null && tab.intValue() == 1) ?
                adapter.getVm().getPreparingOrders().getValue() : (tab != null && tab.intValue() == 2) ?
                adapter.getVm().getReadyOrders().getValue() : (tab != null && tab.intValue() == 3) ?
                adapter.getVm().getDeliveringOrders().getValue() : adapter.getVm().getCompletedOrders().getValue());
    }
}
