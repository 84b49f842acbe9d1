package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;

/**
 * Any emitted value, true or false, makes the fragment's product adapter redraw its whole list.
 */
public final class SellOutAdapterObserver implements Observer<Boolean> {
    public final SellOutFragment fragment;
    public SellOutAdapterObserver(SellOutFragment sellOutFragment) {
        this.fragment = sellOutFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.fragment.productAdapter.notifyDataSetChanged();
    }
}
