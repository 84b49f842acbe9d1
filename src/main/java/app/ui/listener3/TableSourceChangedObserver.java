/*
 * Observer of the table source's change timestamp. Each new value makes the table fragment switch
 * its status fragment.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;

public final class TableSourceChangedObserver implements Observer {
    public final ShopTableFragment fragment;

    public TableSourceChangedObserver(ShopTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is neither a Long nor null fails this cast.
        Long time = (Long) value;
        fragment.switchStatusFragment();
    }
}
