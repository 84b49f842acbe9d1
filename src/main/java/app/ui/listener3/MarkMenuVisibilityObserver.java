/*
 * Observer that sets the visibility of the popup menu item with id mark from each emitted Boolean.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import java.util.Objects;

public final class MarkMenuVisibilityObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    public MarkMenuVisibilityObserver(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        Boolean visible = (Boolean) value;
        // A null fragment fails here at once, before the menu is touched.
        Objects.requireNonNull(fragment);
        // A null value is skipped, so the item keeps whatever visibility it had before.
        if (visible != null) {
            fragment.popupMenu.getMenu().findItem(R.id.mark).setVisible(visible.booleanValue());
        }
    }
}
