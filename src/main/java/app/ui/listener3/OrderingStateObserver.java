/*
 * Turns the supermarket ordering view model inactive when the observed flag becomes false; a true
 * value leaves it unchanged, and a null value fails when unboxed.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

public final class OrderingStateObserver implements Observer {
    public final SupermarketOrderingFragment fragment;

    public OrderingStateObserver(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean state = (Boolean) obj;
        if (!state) {
            fragment.getViewModel().active.setValue(false);
        }
    }
}
