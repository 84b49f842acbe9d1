/*
 * An Observer that makes the sell-out fragment redraw both its category list and its product list
 * each time the observed LiveData changes.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;

public final class SellOutDataObserver implements Observer {
    public final SellOutFragment fragment;

    public SellOutDataObserver(SellOutFragment sellOutFragment) {
        this.fragment = sellOutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SellOutFragment sellOutFragment = this.fragment;
        // The payload must be a Boolean or null, or the cast throws. Its value does not change
        // which adapters are refreshed.
        Boolean bool = (Boolean) obj;
        sellOutFragment.categoryAdapter.notifyDataSetChanged();
        sellOutFragment.productAdapter.notifyDataSetChanged();
    }
}
