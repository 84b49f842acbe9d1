/*
 * An Observer that ignores the changed value and redraws both the product list and the order
 * option list of the ordering fragment each time it fires.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

public final class OrderRefreshObserver implements Observer {
    public final OrderingFragment fragment;

    public OrderRefreshObserver(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.productAdapter.notifyDataSetChanged();
        this.fragment.orderOptionAdapter.notifyDataSetChanged();
    }
}
