/*
 * Shows or hides the open-cashbox item of the table info popup menu to match each boolean the
 * observed data emits. A null value leaves the item as it was.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

public final class ShopTableMenuVisibilityObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final Boolean b = (Boolean)o;
        if (b != null) {
            this.fragment.popupMenu.getMenu().findItem(R.id.menu_table_info_open_cashbox).setVisible(b);
        }
    }

    public ShopTableMenuVisibilityObserver(final ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }
}
